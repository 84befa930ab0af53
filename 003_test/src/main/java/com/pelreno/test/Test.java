/*
 * Registers the mod and a client-only key binding (default key I) that switches the ClientLighting
 * flashlight loop on and off. Each press flips the shared ClientLighting.run flag, and turning it
 * off clears the lights the loop placed. Config changes for this mod id are synced so
 * ClientLighting, which copies the config values every tick, picks up edits while running.
 */
package com.pelreno.test;

import com.pelreno.test.client.ClientLighting;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import org.lwjgl.input.Keyboard;

@Mod(modid = Test.MODID, name = Test.NAME, version = Test.VERSION, useMetadata = true)
@Mod.EventBusSubscriber(modid = Test.MODID)
public class Test
{
    public static final String NAME = "TestMod";
    public static final String MODID = "test";
    public static final String VERSION = "1.0";

    /**
     * Null until init runs on the client; onKeyPress reads it.
     */
    public static KeyBinding openLight;

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
        if (event.getModID().equals(Test.MODID)) {
            // Only this mod's changes are synced; events for other mods are ignored.
            ConfigManager.sync(Test.MODID, Config.Type.INSTANCE);
        }
    }

    @Mod.EventHandler
    public static void init(FMLInitializationEvent event)
    {
        if (event.getSide().isServer()) return; // Key bindings are client-only; a dedicated server has no such classes.
        openLight = new KeyBinding("key.switchlight", Keyboard.KEY_I, "key.flashlight");
        ClientRegistry.registerKeyBinding(openLight);
    }

    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {
        if (openLight.func_151468_f()) {
            // onUpdate checks this flag at the start of every client tick.
            ClientLighting.run = !ClientLighting.run;
            // Lights must be removed here, because onUpdate returns early while run is false and
            // would never clear them.
            if (ClientLighting.run == false) ClientLighting.cleanLights();
        }
    }
}
