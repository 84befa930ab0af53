// Stand-in for Minecraft 1.12.2 (not the game): the vanilla items the mods name.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    public static final Item field_151045_i = new Item().setRegistryName("minecraft:diamond"); // DIAMOND
}
