// Stand-in for Minecraft 1.16.5 (not the game): a vector of three doubles.
package net.minecraft.util.math.vector;

public class Vector3d {
    public final double field_72450_a, field_72448_b, field_72449_c; // x y z

    public Vector3d(double x, double y, double z) {
        field_72450_a = x;
        field_72448_b = y;
        field_72449_c = z;
    }

    public Vector3d func_178788_d(Vector3d v) { // subtract
        return new Vector3d(field_72450_a - v.field_72450_a, field_72448_b - v.field_72448_b, field_72449_c - v.field_72449_c);
    }

    public Vector3d func_178787_e(Vector3d v) { // add
        return new Vector3d(field_72450_a + v.field_72450_a, field_72448_b + v.field_72448_b, field_72449_c + v.field_72449_c);
    }

    public double func_72433_c() { // length
        return Math.sqrt(field_72450_a * field_72450_a + field_72448_b * field_72448_b + field_72449_c * field_72449_c);
    }
}
