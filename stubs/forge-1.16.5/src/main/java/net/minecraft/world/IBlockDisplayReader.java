// Stand-in for Minecraft 1.16.5 (not the game): what reads a world's blocks and light.
package net.minecraft.world;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.lighting.WorldLightManager;

public interface IBlockDisplayReader {
    WorldLightManager func_225524_e_(); // getLightManager

    default int func_226658_a_(LightType type, BlockPos pos) { // getLightFor
        return func_225524_e_().func_215569_a(type).func_215611_b(pos);
    }
}
