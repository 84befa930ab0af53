// Stand-in for Minecraft 1.16.5 (not the game): three whole coordinates, as standin.Coordinates holds them.
package net.minecraft.util.math.vector;

import standin.Coordinates;

public class Vector3i extends Coordinates {
    public Vector3i(int x, int y, int z) {
        super(x, y, z);
    }
}
