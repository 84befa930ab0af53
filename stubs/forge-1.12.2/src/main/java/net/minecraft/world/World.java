// Stand-in for Minecraft 1.12.2 (not the game): a world of solid blocks and air; light values stored per EnumSkyBlock, no propagation.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.util.math.BlockPos;

public class World {
    public boolean field_72995_K; // isRemote
    public final Set<BlockPos> solid = new HashSet<>(); // every other block is air
    private final Map<BlockPos, Integer> skyLight = new HashMap<>(), blockLight = new HashMap<>();
    public final List<BlockPos> checked = new ArrayList<>(); // the blocks handed to checkLightFor

    private Map<BlockPos, Integer> light(EnumSkyBlock type) {
        return type == EnumSkyBlock.SKY ? skyLight : blockLight;
    }

    public void func_175653_a(EnumSkyBlock type, BlockPos pos, int value) { // setLightFor
        light(type).put(pos, value);
    }

    public int func_175642_b(EnumSkyBlock type, BlockPos pos) { // getLightFor
        return light(type).getOrDefault(pos, 0);
    }

    /** The host's part: the blocks that hold the light value. */
    public Set<BlockPos> blocksAt(EnumSkyBlock type, int value) {
        return light(type).entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).collect(Collectors.toSet());
    }

    public boolean func_180500_c(EnumSkyBlock type, BlockPos pos) { // checkLightFor: recorded, not propagated
        checked.add(pos);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) { // isAirBlock
        return !solid.contains(pos);
    }

    public boolean func_175665_u(BlockPos pos) { // isBlockFullCube
        return solid.contains(pos);
    }
}
