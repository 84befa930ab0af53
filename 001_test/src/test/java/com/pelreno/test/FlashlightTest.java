package com.pelreno.test;

import static org.junit.jupiter.api.Assertions.*;

import com.pelreno.test.client.ClientLighting;
import com.pelreno.test.core.BlockDisplayReaderOverride;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.LightType;
import net.minecraft.world.lighting.LightEngine;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;
import standin.Game;

class FlashlightTest {
    /**
     * Relative to the working directory: run/config/flashlight.toml.
     */
    private static final Path CONFIG = Paths.get("run", "config", "flashlight.toml");

    @BeforeEach
    void load() throws Exception {
        // Removes a file that keyPressReadsTheConfigFile may have left if it failed before its own
        // delete, so its values can't leak into other tests.
        Files.deleteIfExists(CONFIG);
        // run is static and outlives each test; clearing it makes the first key press of a test
        // switch the light on, not off.
        ClientLighting.run = false;
        Game.load(Flashlight.class);
        Game.smallWorld();
    }

    @Test
    void keyLightsTheBlocksBesideTheWallAndNoneBehindItThenClears() {
        Game.pressKey(GLFW.GLFW_KEY_I);
        Game.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        assertTrue(ClientLighting.run);
        assertTrue(ClientLighting.lightedBlocks.contains(new BlockPos(4, 65, 0)));
        // The small world's wall stands at x 5, so no lit block may be in or behind it.
        assertTrue(ClientLighting.lightedBlocks.stream().allMatch(pos -> pos.func_177958_n() < 5));
        Game.pressKey(GLFW.GLFW_KEY_I);
        assertFalse(ClientLighting.run);
        assertTrue(ClientLighting.lightedBlocks.isEmpty());
    }

    @Test
    void turningAwayGivesTheBlocksLitBeforeALightUpdate() {
        Game.pressKey(GLFW.GLFW_KEY_I);
        Game.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        // before is a reference, not a copy, so it keeps the first tick's blocks only if the next
        // tick assigns a new list.
        List<BlockPos> before = ClientLighting.lightedBlocks;
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        // Replaces the player with one at (0.5, 64, 0.5) looking along -x, away from the wall, so
        // the beam no longer reaches (4,65,0).
        Minecraft.func_71410_x().field_71439_g = new ClientPlayerEntity(world, new Vector3d(0.5, 64, 0.5), new Vector3d(-1, 0, 0));
        LightEngine engine = world.func_225524_e_().func_215569_a(LightType.BLOCK);
        // Clearing checked first means that whatever it holds afterwards was added by the next
        // tick alone.
        engine.checked.clear();
        Game.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START));
        assertFalse(ClientLighting.lightedBlocks.contains(new BlockPos(4, 65, 0)));
        // Every block lit before must have been handed to the block light engine for a check, so
        // its light is recomputed once it is no longer lit.
        assertTrue(engine.checked.containsAll(before));
        Game.pressKey(GLFW.GLFW_KEY_I);
    }

    @Test
    void overrideGivesFullLightOnlyToLitBlocksWhileOn() {
        // A fresh ClientWorld with no stored light, so each 0 below is the world's own value.
        ClientWorld world = new ClientWorld();
        BlockPos lit = new BlockPos(1, 2, 3);
        ClientLighting.lightedBlocks.add(lit);
        ClientLighting.run = true;
        assertEquals(15, BlockDisplayReaderOverride.getLightFor(world, LightType.BLOCK, lit));
        assertEquals(0, BlockDisplayReaderOverride.getLightFor(world, LightType.BLOCK, new BlockPos(1, 2, 4)));
        ClientLighting.run = false;
        assertEquals(0, BlockDisplayReaderOverride.getLightFor(world, LightType.BLOCK, lit));
    }

    @Test
    void keyPressReadsTheConfigFile() throws Exception {
        // Writes radius 2 and distance 4 before reloading, so the asserted values come from the
        // file.
        Files.write(CONFIG, Arrays.asList("[flashlight]", "max_radius = 2", "max_distance = 4"));
        Game.load(Flashlight.class);
        Game.pressKey(GLFW.GLFW_KEY_I);
        // maxR and maxDistance are asserted only after a key press, which is when the file's
        // values are expected to be copied in.
        assertEquals(2, ClientLighting.maxR);
        assertEquals(4, ClientLighting.maxDistance);
        Files.delete(CONFIG);
    }

    @Test
    void lineStepsThroughEachBlockOnceAfterTheStart() {
        // From x 0.5 to x 3.5 the line crosses blocks x 1, 2 and 3 in that order; the start block
        // x 0 is left out.
        assertEquals(Arrays.asList(new BlockPos(1, 0, 0), new BlockPos(2, 0, 0), new BlockPos(3, 0, 0)),
                ClientLighting.getLineOrdered(new Vector3d(0.5, 0.5, 0.5), new Vector3d(3.5, 0.5, 0.5)));
    }

    @Test
    void noBlockSurroundLooksAtAllTwentySixNeighbours() {
        ClientWorld world = new ClientWorld();
        BlockPos pos = new BlockPos(0, 64, 0);
        assertTrue(ClientLighting.noBlockSurround(world, pos));
        // (1,65,1) differs from (0,64,0) on all three axes, so only a check covering corner
        // neighbours, not just the six faces, can see it.
        world.solid.add(new BlockPos(1, 65, 1));
        assertFalse(ClientLighting.noBlockSurround(world, pos));
    }
}
