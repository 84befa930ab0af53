// Stand-in for Minecraft 1.16.5 (not the game): the client's world.
package net.minecraft.client.world;

import net.minecraft.world.World;

public class ClientWorld extends World {
}
