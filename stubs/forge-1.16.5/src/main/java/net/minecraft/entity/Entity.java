// Stand-in for Minecraft 1.16.5 (not the game): an entity has a world, a position and an eye height.
package net.minecraft.entity;

import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class Entity {
    private final World world;
    private final Vector3d position;
    private final float eyeHeight;

    public Entity(World world, Vector3d position, float eyeHeight) {
        this.world = world;
        this.position = position;
        this.eyeHeight = eyeHeight;
    }

    public Vector3d func_213303_ch() { // getPositionVec
        return position;
    }

    public float func_70047_e() { // getEyeHeight
        return eyeHeight;
    }

    public Vector3d func_241842_k(float partialTicks) { // getLightPosition: the eyes
        return position.func_178787_e(new Vector3d(0, eyeHeight, 0));
    }

    public World func_130014_f_() { // getEntityWorld
        return world;
    }
}
