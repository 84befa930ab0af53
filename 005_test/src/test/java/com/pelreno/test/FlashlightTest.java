package com.pelreno.test;

import static org.junit.jupiter.api.Assertions.*;

import com.pelreno.test.client.ClientLighting;

import java.util.Arrays;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.input.Keyboard;
import standin.Game;

class FlashlightTest {
    private EntityPlayer player;
    private World world;

    @BeforeEach
    void load() throws Exception {
        Game.load(Test.class);
        ClientLighting.run = false;
        player = Game.smallWorld();
        world = Minecraft.func_71410_x().field_71441_e;
        Game.changeConfig(Test.MODID, "update_time", "0");
    }

    @org.junit.jupiter.api.Test
    void loadRegistersTheItemsAndTheKeySwitchesTheLight() {
        assertNotNull(Game.item("test:nmdiamond"));
        assertNotNull(Game.item("test:invisiblelight"));
        assertNotNull(Game.item("test:flashlight"));
        assertTrue(ModelLoader.MISSING.isEmpty());
        Game.pressKey(Keyboard.KEY_I);
        assertTrue(ClientLighting.run);
        Game.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        assertTrue(world.blocksAt(EnumSkyBlock.BLOCK, 15).contains(new BlockPos(4, 65, 0)));
        Game.pressKey(Keyboard.KEY_I);
        assertFalse(ClientLighting.run);
        // Switching off clears the level-15 blocks at once, with no further tick.
        assertTrue(world.blocksAt(EnumSkyBlock.BLOCK, 15).isEmpty());
    }

    @org.junit.jupiter.api.Test
    void usingTheFlashlightSwitchesTheLightOnAndOff() {
        Game.useOn("test:flashlight", new BlockPos(2, 63, 0));
        assertTrue(ClientLighting.run);
        Game.useOn("test:flashlight", new BlockPos(2, 63, 0));
        assertFalse(ClientLighting.run);
        // One chat line per use: the first for switching on, the second for switching off.
        assertEquals(Arrays.asList("OPEN Flash Light", "OFF Flash Light"), player.chat);
    }

    @org.junit.jupiter.api.Test
    void invisibleLightLightsThePlayersBlockAndKeepsTheStackOfItsHand() {
        Game.use("test:invisiblelight");
        assertEquals(15, world.func_175642_b(EnumSkyBlock.BLOCK, player.func_180425_c()));
        ItemStack offHand = player.offHandItem = new ItemStack(Game.item("test:invisiblelight"));
        // Using the item with OFF_HAND must return the off-hand stack itself, checked by identity.
        assertSame(offHand, Game.item("test:invisiblelight").func_77659_a(world, player, EnumHand.OFF_HAND).result);
    }

    @org.junit.jupiter.api.Test
    void dedicatedServerLoadRegistersNoKeyBinding() throws Exception {
        // Clears the key field and the registry first, so the null and the empty list below come
        // only from the server-side load.
        Test.openLight = null;
        ClientRegistry.KEY_BINDINGS.clear();
        Game.load(Test.class, Side.SERVER);
        assertNull(Test.openLight);
        assertTrue(ClientRegistry.KEY_BINDINGS.isEmpty());
    }

    @org.junit.jupiter.api.Test
    void configChangeReachesModConfigThroughOnConfigChanged() {
        Game.changeConfig(Test.MODID, "max_r", "3");
        assertEquals(3, ModConfig.max_r);
        // Sets max_r back to 7, since ModConfig's fields are static and later tests would
        // otherwise see 3.
        Game.changeConfig(Test.MODID, "max_r", "7");
    }
}
