// Stand-in for Minecraft 1.16.5 (not the game): the client's player.
package net.minecraft.client.entity.player;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;

public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(ClientWorld world, Vector3d position, Vector3d look) {
        super(world, position, look);
    }
}
