/*
 * On every key input event, checks the mod's binding and, if it fired, flips ClientLighting.run,
 * copies the new state into Flashlight.opened, and resets the lit positions when switching off.
 */
package com.pelreno.test.client;

import com.pelreno.test.Test;
import com.pelreno.test.item.Flashlight;

import java.util.logging.Logger;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;

@Mod.EventBusSubscriber(modid = Test.MODID)
public class KeyHandler {
    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event){
        // Test.openLight is assigned only in Test.init on the client, so this handler relies on
        // that having run first.
        if(Test.openLight.func_151468_f()) {
            ClientLighting.run = !ClientLighting.run;
            Flashlight.opened = ClientLighting.run;
            if (!ClientLighting.run){
                ClientLighting.cleanLights();
            }
            Logger.getLogger("Test").info("pressed");
        }
    }
}
