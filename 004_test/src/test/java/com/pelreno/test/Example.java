package com.pelreno.test;

import com.pelreno.test.client.ClientLighting;
import com.pelreno.test.core.BlockDisplayReaderOverride;
import com.pelreno.test.core.EntityRendererManagerOverride;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import org.lwjgl.glfw.GLFW;
import standin.Game;

/**
 * Starts mod 004 as the game would: Forge loads it, the player stands before a wall and presses I; the two threads work and a frame is rendered.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        Game.load(Flashlight.class);
        System.out.println("Loaded: max_radius " + FlashlightConfig.MAX_RADIUS.get() + ", max_distance " + FlashlightConfig.MAX_DISTANCE.get() + ", sleep_time "
                + FlashlightConfig.SLEEP_TIME.get() + " from run/config/flashlight.toml; key I registered: " + ClientRegistry.KEY_BINDINGS.contains(Flashlight.openLight));
        ClientPlayerEntity player = Game.smallWorld();
        Game.pressKey(GLFW.GLFW_KEY_I);
        // Waits for both outputs before the render tick, which publishes what the threads have
        // produced.
        awaitThreads();
        Game.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        System.out.println("Key I: flashlight on, " + ClientLighting.lightedBlocks.size() + " blocks lit, "
                + Minecraft.func_71410_x().field_71438_f.marked.size() + " sections marked for re-render");
        printLight(new BlockPos(4, 65, 0), "beside the wall");
        printLight(new BlockPos(6, 64, 0), "behind the wall");
        // Packed light holds block light in bits 4 to 7, so block light 15 packs to 240 and packed
        // >> 4 & 15 recovers 15.
        int packed = EntityRendererManagerOverride.getPackedLight(new EntityRendererManager(), player, 0);
        System.out.println("Player drawn with packed light " + packed + " (block light " + (packed >> 4 & 15) + ")");
        Game.pressKey(GLFW.GLFW_KEY_I);
        // join without a timeout blocks until each thread has ended after the light was switched
        // off.
        Flashlight.lightingThread.join();
        Flashlight.sectionThread.join();
        System.out.println("Key I: flashlight off, both threads stopped, " + ClientLighting.lightedBlocks.size() + " blocks lit");
        // Read again after switching off, when lightedBlocks is expected to be empty.
        printLight(new BlockPos(4, 65, 0), "beside the wall");
    }

    /** Waits up to ten seconds for the threads' first results. */
    static void awaitThreads() throws InterruptedException {
        // Polls every 10 ms, at most 1000 times, until both lists are non-empty; it returns either
        // way, so callers go on even if a thread produced nothing.
        for (int i = 0; i < 1000 && (ClientLighting.output.isEmpty() || ClientLighting.outputSections.isEmpty()); i++) Thread.sleep(10);
    }

    private static void printLight(BlockPos pos, String where) {
        int light = BlockDisplayReaderOverride.getLightFor(Minecraft.func_71410_x().field_71441_e, LightType.BLOCK, pos);
        System.out.println("Block light at " + pos + " (" + where + "): " + light);
    }
}
