// Stand-in for Minecraft 1.12.2 (not the game): the client's fields that the mods read, set by standin.Game.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public WorldClient field_71441_e; // world
    public EntityPlayer field_71439_g; // player

    public static Minecraft func_71410_x() { // getMinecraft
        return INSTANCE;
    }
}
