// Stand-in for Minecraft 1.12.2 (not the game): a world of solid blocks and air; light values stored per EnumSkyBlock; no light sources, no propagation.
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

    public boolean func_180500_c(EnumSkyBlock type, BlockPos pos) { // checkLightFor: recorded; the block takes the light its neighbours give it, not propagated further
        checked.add(pos);
        int light = 0;
        for (BlockPos side : new BlockPos[] {pos.func_177977_b(), pos.func_177984_a(), pos.func_177978_c(), pos.func_177968_d(), pos.func_177976_e(), pos.func_177974_f()}) {
            light = Math.max(light, func_175642_b(type, side) - 1);
        }
        light(type).put(pos, func_175623_d(pos) ? light : 0);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) { // isAirBlock
        return !solid.contains(pos);
    }

    public boolean func_175665_u(BlockPos pos) { // isBlockFullCube
        return solid.contains(pos);
    }
}
