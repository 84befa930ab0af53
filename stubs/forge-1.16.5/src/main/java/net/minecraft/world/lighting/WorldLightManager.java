// Stand-in for Minecraft 1.16.5 (not the game): one light engine for each light type.
package net.minecraft.world.lighting;

import net.minecraft.world.LightType;

public class WorldLightManager {
    private final LightEngine sky = new LightEngine(), block = new LightEngine();

    public LightEngine func_215569_a(LightType type) { // getLightEngine
        return type == LightType.SKY ? sky : block;
    }
}
