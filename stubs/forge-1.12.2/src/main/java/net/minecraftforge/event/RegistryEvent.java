// Stand-in for Forge 14.23 (not Forge): the item registry event; a registry name used twice fails.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class RegistryEvent {
    public static class Register<T extends Item> extends RegistryEvent {
        public final Map<String, T> entries = new LinkedHashMap<>();

        public Register<T> getRegistry() { // the stand-in is its own registry
            return this;
        }

        @SafeVarargs
        public final void registerAll(T... values) {
            for (T value : values) {
                String name = String.valueOf(value.getRegistryName());
                if (entries.putIfAbsent(name, value) != null) throw new IllegalArgumentException("The name " + name + " has been registered twice");
            }
        }
    }
}
