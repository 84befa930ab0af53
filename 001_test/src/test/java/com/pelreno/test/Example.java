package com.pelreno.test;

import com.pelreno.test.client.ClientLighting;
import com.pelreno.test.core.BlockDisplayReaderOverride;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;
import standin.Game;

/**
 * Starts mod 001 as the game would: Forge loads it, the player stands before a wall, presses I and a frame is rendered.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Game.load(Flashlight.class);
        System.out.println("Loaded: max_radius " + FlashlightConfig.MAX_RADIUS.get() + ", max_distance " + FlashlightConfig.MAX_DISTANCE.get()
                + " from run/config/flashlight.toml; key I registered: " + ClientRegistry.KEY_BINDINGS.contains(Flashlight.openLight));
        Game.smallWorld();
        Game.pressKey(GLFW.GLFW_KEY_I);
        // lightedBlocks is read only after one START render tick has been posted, as the tests do.
        Game.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        System.out.println("Key I: flashlight " + (ClientLighting.run ? "on" : "off") + ", " + ClientLighting.lightedBlocks.size() + " blocks lit");
        // The tests assert that every lit block has x below 5, so (4,65,0) beside the wall is
        // expected lit and (6,64,0) behind it dark.
        printLight(new BlockPos(4, 65, 0), "beside the wall");
        printLight(new BlockPos(6, 64, 0), "behind the wall");
        Game.pressKey(GLFW.GLFW_KEY_I);
        System.out.println("Key I: flashlight " + (ClientLighting.run ? "on" : "off") + ", " + ClientLighting.lightedBlocks.size() + " blocks lit");
    }

    private static void printLight(BlockPos pos, String where) {
        // Reads through the override, not the world, so while run is true a block in lightedBlocks
        // reports 15 and any other block reports the world's own value.
        int light = BlockDisplayReaderOverride.getLightFor(Minecraft.func_71410_x().field_71441_e, LightType.BLOCK, pos);
        System.out.println("Block light at " + pos + " (" + where + "): " + light);
    }
}
