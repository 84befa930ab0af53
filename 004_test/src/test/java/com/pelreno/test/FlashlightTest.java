/*
 * JUnit checks for mod 004's threaded flashlight. A key press must start both workers, and a
 * render tick must publish their lit blocks and marked sections. Moving away must re-render the
 * sections lit before. Both threads must end on switch-off, even after they stopped on their own.
 * The entity override must give full block light to the player and to entities on lit blocks. The
 * ball and surround helpers are also checked. ClientLighting's static lists are reset before each
 * reload, so no test sees blocks or output from the one before.
 */
package com.pelreno.test;

import static org.junit.jupiter.api.Assertions.*;

import com.pelreno.test.client.ClientLighting;
import com.pelreno.test.client.LightingThread;
import com.pelreno.test.core.EntityRendererManagerOverride;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.LightType;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Game;

class FlashlightTest {
    private ClientPlayerEntity player;

    @BeforeEach
    void load() throws Exception {
        Files.deleteIfExists(Paths.get("run", "config", "flashlight.toml"));
        ClientLighting.run = false;
        ClientLighting.lightedBlocks.clear();
        // Assigns new list objects, so any list an earlier thread still holds is not the one
        // polled here.
        ClientLighting.output = new ArrayList<>();
        ClientLighting.outputSections = new ArrayList<>();
        Game.load(Flashlight.class);
        player = Game.smallWorld();
    }

    @Test
    void keyRunsBothThreadsAndARenderTickPublishesTheirWork() throws Exception {
        Game.pressKey(GLFW.GLFW_KEY_I);
        Example.awaitThreads();
        Game.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        assertTrue(ClientLighting.lightedBlocks.contains(new BlockPos(5, 65, 0)));
        // Lit x may reach 5, so blocks at x 5 itself count as lit, but none lie beyond it.
        assertTrue(ClientLighting.lightedBlocks.stream().allMatch(pos -> pos.func_177958_n() <= 5));
        // marked holds section coordinates; block y 64 to 65 lies in section y 4, since 64 / 16 =
        // 4.
        assertTrue(Minecraft.func_71410_x().field_71438_f.marked.contains(Arrays.asList(0, 4, 0)));
        Game.pressKey(GLFW.GLFW_KEY_I);
        Flashlight.lightingThread.join(5000);
        Flashlight.sectionThread.join(5000);
        // Both threads must end within five seconds of switching off.
        assertFalse(Flashlight.lightingThread.isAlive() || Flashlight.sectionThread.isAlive());
        assertTrue(ClientLighting.lightedBlocks.isEmpty());
    }

    @Test
    void movingAwayReRendersTheSectionsLitBefore() throws Exception {
        Game.pressKey(GLFW.GLFW_KEY_I);
        Example.awaitThreads();
        // Called directly, instead of through a render tick, to push the current sections to the
        // renderer before the player moves.
        ClientLighting.notifyLightChanged();
        WorldRenderer renderer = Minecraft.func_71410_x().field_71438_f;
        // Moves the player to x -40.5 facing -x, so the beam no longer reaches the section at x 0.
        Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(Minecraft.func_71410_x().field_71441_e, new Vector3d(-40.5, 64, 0.5), new Vector3d(-1, 0, 0));
        // Waits until the section thread has emptied outputSections for the new position.
        for (int i = 0; i < 1000 && !ClientLighting.outputSections.isEmpty(); i++) Thread.sleep(10);
        // Clearing marked first means section (0,4,0) below was marked by this call, as a section
        // lit before and no longer lit.
        renderer.marked.clear();
        ClientLighting.notifyLightChanged();
        assertTrue(renderer.marked.contains(Arrays.asList(0, 4, 0)));
        Game.pressKey(GLFW.GLFW_KEY_I);
    }

    @Test
    void keyAfterTheWorkersStoppedTheLightStopsTheirThreads() throws Exception {
        Game.pressKey(GLFW.GLFW_KEY_I);
        // Keeps the threads started by this press, since the fields may point to new threads after
        // a later press.
        Thread lighting = Flashlight.lightingThread, section = Flashlight.sectionThread;
        // With no player, the workers are expected to clear run on their own; the loop waits up to
        // ten seconds for that.
        Minecraft.func_71410_x().field_71439_g = null;
        for (int i = 0; i < 1000 && ClientLighting.run; i++) Thread.sleep(10);
        Minecraft.func_71410_x().field_71439_g = player;
        // Pressing while run is already false must still stop the old threads.
        Game.pressKey(GLFW.GLFW_KEY_I);
        lighting.join(5000);
        section.join(5000);
        assertFalse(lighting.isAlive() || section.isAlive());
        Game.pressKey(GLFW.GLFW_KEY_I);
    }

    @Test
    void entitiesOnLitBlocksAndThePlayerGetFullBlockLightWhileOn() {
        BlockPos lit = new BlockPos(2, 64, 0), dark = new BlockPos(2, 64, 3);
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        // Gives the dark block a stored block light of 7 in the engine, keyed by its packed long
        // position.
        world.func_225524_e_().func_215569_a(LightType.BLOCK).func_215476_a(dark.func_218275_a(), 7);
        Entity onLit = new Entity(world, new Vector3d(2.5, 64, 0.5), 0), onDark = new Entity(world, new Vector3d(2.5, 64, 3.5), 0);
        EntityRendererManager manager = new EntityRendererManager();
        ClientLighting.lightedBlocks.add(lit);
        ClientLighting.run = true;
        // While run is true, the player is drawn with block light 15, packed as 15 << 4 = 240.
        assertEquals(15 << 4, EntityRendererManagerOverride.getPackedLight(manager, player, 0));
        assertEquals(15 << 4, EntityRendererManagerOverride.getPackedLight(manager, onLit, 0));
        // An entity off the lit set keeps the world's value, 7 << 4 = 112.
        assertEquals(7 << 4, EntityRendererManagerOverride.getPackedLight(manager, onDark, 0));
        ClientLighting.run = false;
        // With run off, the lit block's stored light, 0 here, is used.
        assertEquals(0, EntityRendererManagerOverride.getPackedLight(manager, onLit, 0));
    }

    @Test
    void ballAndSurroundRules() {
        assertEquals(Arrays.asList(new BlockPos(-1, 0, 0), new BlockPos(0, -1, 0), new BlockPos(0, 0, -1), new BlockPos(0, 0, 0),
                new BlockPos(0, 0, 1), new BlockPos(0, 1, 0), new BlockPos(1, 0, 0)),
                LightingThread.getBall(new Vector3d(0.5, 0.5, 0.5), 1));
        ClientWorld world = new ClientWorld();
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(LightingThread.noBlockSurround(world, pos));
        world.solid.add(new BlockPos(1, 65, 1));
        // (1,65,1) differs from (0,64,0) on all three axes, so a corner neighbour alone makes the
        // surround non-empty.
        assertFalse(LightingThread.noBlockSurround(world, pos));
    }
}
