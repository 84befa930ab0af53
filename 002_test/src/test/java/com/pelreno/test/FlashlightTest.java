/*
 * JUnit checks for mod 002. They cover item and model registration, and the flashlight toggling
 * CLighting.run with a chat line for each use. They check that a tick lights only air in front of
 * the first solid block, that config events reach ModConfig only for this mod's id, and that the
 * diamond and the invisible light light the player's block. The ball and line helpers must return
 * exact block lists.
 */
package com.pelreno.test;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.junit.jupiter.api.BeforeEach;
import standin.Game;

class FlashlightTest {
    private EntityPlayer player;
    private World world;

    @BeforeEach
    void load() throws Exception {
        Game.load(Test.class);
        CLighting.run = false;
        player = Game.smallWorld();
        world = Minecraft.func_71410_x().field_71441_e;
        // All single-tick assertions below are made with update_time at 0.
        Game.changeConfig(Test.MODID, "update_time", "0");
    }

    /**
     * Posts one START client tick and returns the positions holding block light 15 afterwards.
     */
    private Set<BlockPos> tick() {
        Game.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        return world.blocksAt(EnumSkyBlock.BLOCK, 15);
    }

    @org.junit.jupiter.api.Test
    void loadRegistersTheItemsWithTheirModels() {
        assertTrue(Game.item("test:nmdiamond") instanceof DiamondIngot && Game.item("test:invisiblelight") instanceof InvisibleLight
                && Game.item("test:flashlight") instanceof Flashlight);
        assertTrue(ModelLoader.MISSING.isEmpty());
    }

    @org.junit.jupiter.api.Test
    void usingTheFlashlightSwitchesTheLightOnAndOff() {
        Game.useOn("test:flashlight", new BlockPos(2, 63, 0));
        assertTrue(CLighting.run);
        assertFalse(tick().isEmpty());
        Game.useOn("test:flashlight", new BlockPos(2, 63, 0));
        assertFalse(CLighting.run);
        assertTrue(tick().isEmpty());
        // Each use adds one chat line: the first for switching on, the second for switching off.
        assertEquals(Arrays.asList("OPEN Flash Light", "OFF Flash Light"), player.chat);
    }

    @org.junit.jupiter.api.Test
    void tickLightsTheBeamUpToTheFirstSolidBlock() {
        Game.useOn("test:flashlight", new BlockPos(2, 63, 0));
        Set<BlockPos> lit = tick();
        assertTrue(lit.contains(new BlockPos(4, 65, 0)));
        // Every lit position must be air and lie before the wall at x 5.
        assertTrue(lit.stream().allMatch(pos -> world.func_175623_d(pos) && pos.func_177958_n() < 5));
    }

    @org.junit.jupiter.api.Test
    void configChangeReachesModConfigThroughOnConfigChanged() {
        Game.changeConfig(Test.MODID, "max_r", "3");
        assertEquals(3, ModConfig.max_r);
        // Stores 7 and then posts an event for another mod id; max_r must stay 3, because only
        // this mod's id triggers a sync.
        ConfigManager.store(Test.MODID, "max_r", "7");
        Game.post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertEquals(3, ModConfig.max_r);
        // Sets max_r back to 7, since ModConfig is static and later tests would otherwise see 3.
        Game.changeConfig(Test.MODID, "max_r", "7");
    }

    @org.junit.jupiter.api.Test
    void diamondAndInvisibleLightLightThePlayersBlock() {
        Game.eat("test:nmdiamond");
        assertEquals(15, world.func_175642_b(EnumSkyBlock.SKY, player.func_180425_c()));
        Game.use("test:invisiblelight");
        assertEquals(15, world.func_175642_b(EnumSkyBlock.BLOCK, player.func_180425_c()));
        ItemStack offHand = player.offHandItem = new ItemStack(Game.item("test:invisiblelight"));
        // Using the item with OFF_HAND must return that hand's own stack, checked by identity.
        assertSame(offHand, Game.item("test:invisiblelight").func_77659_a(world, player, EnumHand.OFF_HAND).result);
    }

    @org.junit.jupiter.api.Test
    void ballAndLineRules() {
        // The radius-1 ball around (0.5,0.5,0.5) is the centre block and its six face neighbours,
        // sorted by x, then y, then z.
        assertEquals(Arrays.asList(new BlockPos(-1, 0, 0), new BlockPos(0, -1, 0), new BlockPos(0, 0, -1), new BlockPos(0, 0, 0),
                new BlockPos(0, 0, 1), new BlockPos(0, 1, 0), new BlockPos(1, 0, 0)),
                CLighting.getBall(new Vec3d(0.5, 0.5, 0.5), 1));
        // From x 0.5 to x 2.5 the line gives blocks 1 and 2; the start block is left out.
        assertEquals(Arrays.asList(new BlockPos(1, 0, 0), new BlockPos(2, 0, 0)), CLighting.getLineOrdered(new Vec3d(0.5, 0.5, 0.5), new Vec3d(2.5, 0.5, 0.5)));
    }
}
