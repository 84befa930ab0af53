// Stand-in for Minecraft 1.16.5 (not the game): packs block and sky light as the renderer takes them.
package net.minecraft.client.renderer;

public class LightTexture {
    public static int func_228451_a_(int blockLight, int skyLight) { // packLight
        return blockLight << 4 | skyLight << 20;
    }
}
