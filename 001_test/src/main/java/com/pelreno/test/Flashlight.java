/*
 * Registers the client config and toggles the flashlight from a key binding, copying config values
 * into ClientLighting's static fields on each toggle. When the toggle turns the light off, it asks
 * the light engine to re-check every lit block, then empties the lit list. ClientLighting reads
 * the same fields every render tick.
 */
package com.pelreno.test;

import com.pelreno.test.client.ClientLighting;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.client.util.InputMappings;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(Dist.CLIENT)
@Mod(Flashlight.MOD_ID)
public class Flashlight {
    public static final String NAME = "TestMod";
    public static final String MOD_ID = "flashlight";
    public static final String VERSION = "1.0";

    public static KeyBinding openLight = new KeyBinding("key.switchlight", KeyConflictContext.IN_GAME, KeyModifier.NONE, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_I, "key.flashlight");

    public Flashlight() {
        // Registers FlashlightConfig.COMMON_CONFIG as a CLIENT config stored in flashlight.toml.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, FlashlightConfig.COMMON_CONFIG, "flashlight.toml");
    }

    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {

        if (openLight.func_151468_f()) {
            ClientLighting.run = !ClientLighting.run;
            // The config is reread on every press, so edited values apply from the next toggle.
            ClientLighting.maxDistance = FlashlightConfig.MAX_DISTANCE.get();
            ClientLighting.maxR = FlashlightConfig.MAX_RADIUS.get();
            if (!ClientLighting.run) {
                // notifyLightChanged must run before clear, because it works from lightedBlocks;
                // clearing first would leave the old lit blocks with nothing to update them.
                ClientLighting.notifyLightChanged();
                ClientLighting.lightedBlocks.clear();
            }
        }

    }


}
