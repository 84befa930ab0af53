package com.pelreno.test;

import static org.junit.jupiter.api.Assertions.*;

import com.pelreno.test.client.ClientLighting;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.BeforeEach;
import org.lwjgl.input.Keyboard;
import standin.Game;

class FlashlightTest {
    private World world;

    @BeforeEach
    void load() throws Exception {
        Game.load(Test.class);
        ClientLighting.run = false;
        Game.smallWorld();
        world = Minecraft.func_71410_x().field_71441_e;
    }

    private Set<BlockPos> tick() {
        Game.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        return world.blocksAt(EnumSkyBlock.BLOCK, 15);
    }

    @org.junit.jupiter.api.Test
    void keyLightsOnlyAirBesideABlockBeforeTheWallThenClears() {
        Game.pressKey(Keyboard.KEY_I);
        Set<BlockPos> lit = tick();
        assertTrue(lit.contains(new BlockPos(4, 65, 0)));
        // (3,65,0) is air with no solid face neighbour, so it stays dark, while (4,65,0) next to
        // the wall is lit.
        assertFalse(lit.contains(new BlockPos(3, 65, 0)));
        for (BlockPos pos : lit) {
            assertTrue(world.func_175623_d(pos) && pos.func_177958_n() < 5);
            // At least one of the six face neighbours of each lit block must be non-air.
            assertFalse(world.func_175623_d(pos.func_177977_b()) && world.func_175623_d(pos.func_177974_f()) && world.func_175623_d(pos.func_177984_a())
                    && world.func_175623_d(pos.func_177976_e()) && world.func_175623_d(pos.func_177978_c()) && world.func_175623_d(pos.func_177968_d()));
        }
        Game.pressKey(Keyboard.KEY_I);
        assertFalse(ClientLighting.run);
        assertTrue(world.blocksAt(EnumSkyBlock.BLOCK, 15).isEmpty());
    }

    @org.junit.jupiter.api.Test
    void dedicatedServerLoadRegistersNoKeyBinding() throws Exception {
        // Clears the key field and the registry first, so the null and the empty list below can
        // come only from the server-side load.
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
        // Sets max_r back to 7, since ModConfig is static.
        Game.changeConfig(Test.MODID, "max_r", "7");
    }
}
