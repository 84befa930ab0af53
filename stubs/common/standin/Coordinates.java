// Stand-in for Minecraft's Vec3i (1.12.2) and Vector3i (1.16.5), not the game: three whole coordinates, equal by value, shared by both stand-ins.
package standin;

public class Coordinates {
    private final int x, y, z;

    public Coordinates(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { // getX
        return x;
    }

    public int func_177956_o() { // getY
        return y;
    }

    public int func_177952_p() { // getZ
        return z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Coordinates && ((Coordinates) o).x == x && ((Coordinates) o).y == y && ((Coordinates) o).z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public String toString() {
        // Prints "[4, 65, 0]", unlike Minecraft's "BlockPos{x=4, y=65, z=0}".
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
