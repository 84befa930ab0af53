// Stand-in for Minecraft 1.16.5 (not the game): a 16-block section of the world.
package net.minecraft.util.math;

import net.minecraft.util.math.vector.Vector3i;

public class SectionPos extends Vector3i {
    private SectionPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static SectionPos func_218167_a(BlockPos pos) { // from
        return new SectionPos(pos.func_177958_n() >> 4, pos.func_177956_o() >> 4, pos.func_177952_p() >> 4);
    }

    public int func_218149_a() { // getSectionX
        return func_177958_n();
    }

    public int func_218163_b() { // getSectionY
        return func_177956_o();
    }

    public int func_218148_c() { // getSectionZ
        return func_177952_p();
    }
}
