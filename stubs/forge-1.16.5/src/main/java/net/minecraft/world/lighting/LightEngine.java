// Stand-in for Minecraft 1.16.5 (not the game): light levels stored by position and read back; no light propagation.
package net.minecraft.world.lighting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;

public class LightEngine {
    private final Map<Long, Integer> levels = new HashMap<>();
    public final List<BlockPos> checked = new ArrayList<>(); // the blocks handed to checkBlock

    public void func_215476_a(long pos, int level) { // setLevel
        levels.put(pos, level);
    }

    public void func_215617_a(BlockPos pos) { // checkBlock: recorded, not propagated
        checked.add(pos);
    }

    public int func_215611_b(BlockPos pos) { // getLightFor
        return levels.getOrDefault(pos.func_218275_a(), 0);
    }
}
