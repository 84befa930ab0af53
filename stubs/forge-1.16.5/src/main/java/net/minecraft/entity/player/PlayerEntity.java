// Stand-in for Minecraft 1.16.5 (not the game): a player looks along a unit vector.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    private final Vector3d look;

    public PlayerEntity(World world, Vector3d position, Vector3d look) {
        super(world, position, 1.62F);
        this.look = look;
    }

    /**
     * Fixed here; Minecraft derives it from pitch and yaw.
     */
    public Vector3d func_70040_Z() { // getLookVec
        return look;
    }
}
