// Stand-in for Minecraft 1.12.2 (not the game): a block position; coordinates are floored.
package net.minecraft.util.math;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z) {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public BlockPos(Vec3d v) {
        this(v.field_72450_a, v.field_72448_b, v.field_72449_c);
    }

    private BlockPos offset(int x, int y, int z) {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    public BlockPos func_177977_b() { // down
        return offset(0, -1, 0);
    }

    public BlockPos func_177974_f() { // east
        return offset(1, 0, 0);
    }

    public BlockPos func_177984_a() { // up
        return offset(0, 1, 0);
    }

    public BlockPos func_177976_e() { // west
        return offset(-1, 0, 0);
    }

    public BlockPos func_177978_c() { // north
        return offset(0, 0, -1);
    }

    public BlockPos func_177968_d() { // south
        return offset(0, 0, 1);
    }
}
