// Stand-in for Minecraft 1.16.5 (not the game): a world of solid blocks and air, with a light manager.
package net.minecraft.world;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.lighting.WorldLightManager;

public class World implements IBlockDisplayReader {
    public final Set<BlockPos> solid = ConcurrentHashMap.newKeySet(); // every other block is air
    private final WorldLightManager lightManager = new WorldLightManager();

    public boolean func_175623_d(BlockPos pos) { // isAirBlock
        return !solid.contains(pos);
    }

    public BlockState func_180495_p(BlockPos pos) { // getBlockState
        return new BlockState(solid.contains(pos));
    }

    public boolean isAreaLoaded(BlockPos center, int range) { // the whole stand-in world is loaded
        return true;
    }

    @Override
    public WorldLightManager func_225524_e_() {
        return lightManager;
    }
}
