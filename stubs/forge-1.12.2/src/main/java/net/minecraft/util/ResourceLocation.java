// Stand-in for Minecraft 1.12.2 (not the game): a name "namespace:path"; the namespace is minecraft when none is given.
package net.minecraft.util;

public class ResourceLocation {
    public final String namespace, path;

    /**
     * Unlike the game, no lowercasing.
     */
    public ResourceLocation(String name) {
        int colon = name.indexOf(':');
        namespace = colon < 0 ? "minecraft" : name.substring(0, colon);
        path = name.substring(colon + 1);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
