package com.pelreno.test;

import com.pelreno.test.client.ClientLighting;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.Keyboard;
import standin.Game;

/**
 * Starts mod 005 as the game would: Forge loads it, the player stands before a wall, presses I, then uses the flashlight, the diamond and the invisible light.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Game.load(Test.class);
        System.out.println("Registered test:nmdiamond, test:invisiblelight, test:flashlight: " + (Game.item("test:nmdiamond") != null && Game.item("test:invisiblelight") != null
                && Game.item("test:flashlight") != null) + "; missing models: " + ModelLoader.MISSING.size() + "; key I registered: " + ClientRegistry.KEY_BINDINGS.contains(Test.openLight));
        EntityPlayer player = Game.smallWorld();
        World world = Minecraft.func_71410_x().field_71441_e;
        // update_time is set to 0 before any tick is posted, as in every test setup.
        Game.changeConfig(Test.MODID, "update_time", "0");
        Game.pressKey(Keyboard.KEY_I);
        printLit(world, "Key I: flashlight " + (ClientLighting.run ? "on" : "off"));
        Game.pressKey(Keyboard.KEY_I);
        // Counted without a tick; the tests show the set is already empty right after the key
        // turns the light off.
        System.out.println("Key I: flashlight " + (ClientLighting.run ? "on" : "off") + ", " + world.blocksAt(EnumSkyBlock.BLOCK, 15).size() + " blocks hold block light 15");
        // Using the flashlight on the floor block in front of the player toggles the same flag the
        // key does.
        Game.useOn("test:flashlight", new BlockPos(2, 63, 0));
        printLit(world, "Flashlight used: flashlight " + (ClientLighting.run ? "on" : "off"));
        Game.useOn("test:flashlight", new BlockPos(2, 63, 0));
        // Counted with no tick after the second use.
        System.out.println("Flashlight used: " + world.blocksAt(EnumSkyBlock.BLOCK, 15).size() + " blocks hold block light 15");
        Game.eat("test:nmdiamond");
        System.out.println("Ate test:nmdiamond: sky light at the player's block " + world.func_175642_b(EnumSkyBlock.SKY, player.func_180425_c()));
        Game.use("test:invisiblelight");
        System.out.println("Used test:invisiblelight: block light at the player's block " + world.func_175642_b(EnumSkyBlock.BLOCK, player.func_180425_c()));
    }

    private static void printLit(World world, String what) {
        // Lighting is applied on a START client tick, so one is posted before counting.
        Game.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Blocks with x of 5 or more are in or behind the wall.
        System.out.println(what + ", tick: " + world.blocksAt(EnumSkyBlock.BLOCK, 15).size() + " blocks hold block light 15, "
                + world.blocksAt(EnumSkyBlock.BLOCK, 15).stream().filter(pos -> pos.func_177958_n() >= 5).count() + " of them in or behind the wall at x 5");
    }
}
