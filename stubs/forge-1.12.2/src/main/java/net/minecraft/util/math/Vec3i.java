// Stand-in for Minecraft 1.12.2 (not the game): three whole coordinates, as standin.Coordinates holds them.
package net.minecraft.util.math;

import standin.Coordinates;

public class Vec3i extends Coordinates {
    public Vec3i(int x, int y, int z) {
        super(x, y, z);
    }
}
