package com.pelreno.test;

import net.minecraft.client.Minecraft;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;
import standin.Game;

/**
 * Starts mod 003 as the game would: Forge loads it, the player stands before a wall and presses I; each client tick lights the beam.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Game.load(Test.class);
        Game.smallWorld();
        World world = Minecraft.func_71410_x().field_71441_e;
        Game.pressKey(Keyboard.KEY_I);
        printLit(world, "Key I, tick with max_r " + ModConfig.max_r);
        // The config change reaches ModConfig.max_r, so the next tick lights with radius 3.
        Game.changeConfig(Test.MODID, "max_r", "3");
        printLit(world, "Tick with max_r " + ModConfig.max_r);
        Game.pressKey(Keyboard.KEY_I);
        // Counted without a tick after switching off.
        System.out.println("Key I again: " + world.blocksAt(EnumSkyBlock.BLOCK, 15).size() + " blocks hold block light 15");
    }

    private static void printLit(World world, String what) {
        // One START client tick applies the beam before counting.
        Game.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // A block counts here only if its y is not 64 and its x is not 4, so it lies off the floor
        // layer and the wall face.
        long inOpenAir = world.blocksAt(EnumSkyBlock.BLOCK, 15).stream().filter(pos -> pos.func_177956_o() != 64 && pos.func_177958_n() != 4).count();
        System.out.println(what + ": " + world.blocksAt(EnumSkyBlock.BLOCK, 15).size() + " blocks hold block light 15 (" + inOpenAir + " of them away from the floor and the wall), "
                + world.blocksAt(EnumSkyBlock.BLOCK, 15).stream().filter(pos -> pos.func_177958_n() >= 5).count() + " in or behind the wall at x 5");
    }
}
