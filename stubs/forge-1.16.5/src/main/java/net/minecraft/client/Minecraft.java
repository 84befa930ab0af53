// Stand-in for Minecraft 1.16.5 (not the game): the client's fields that the mods read, set by standin.Game.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.world.ClientWorld;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientWorld field_71441_e; // world
    public ClientPlayerEntity field_71439_g; // player
    public WorldRenderer field_71438_f; // worldRenderer

    public static Minecraft func_71410_x() { // getInstance
        return INSTANCE;
    }
}
