/*
 * Toggles a client-side flashlight with a key and starts or stops the two worker threads that
 * compute it. Each press flips ClientLighting.run and copies the current config values into
 * ClientLighting. It then either starts a fresh LightingThread and SectionThread, or interrupts
 * both and forces one last rerender. The threads and ClientLighting's render-tick handler share
 * only these static fields.
 */
package com.pelreno.test;

import com.pelreno.test.client.ClientLighting;
import com.pelreno.test.client.LightingThread;
import com.pelreno.test.client.SectionThread;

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

@Mod(Flashlight.MOD_ID)
@Mod.EventBusSubscriber(Dist.CLIENT) 
public class Flashlight
{
    public static final String NAME = "TestMod";
    public static final String MOD_ID = "flashlight";
    public static final String VERSION = "1.0";
    
    
    public static KeyBinding openLight = new KeyBinding("key.switchlight", KeyConflictContext.IN_GAME, KeyModifier.NONE, InputMappings.Type.KEYSYM, GLFW.GLFW_KEY_I, "key.flashlight");
    public static LightingThread lightingThread;
    public static SectionThread sectionThread;


    public Flashlight() 
    {
    	ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, FlashlightConfig.COMMON_CONFIG, "flashlight.toml");//Register client config file.
    }
    
    @SubscribeEvent
    public static void onKeyPress(InputEvent.KeyInputEvent event) {//Trigger event when key pressed.
    	if(openLight.func_151468_f()) {//openLight.isPressed();
    		ClientLighting.run=!ClientLighting.run;//Toggle run status.
        	// Config is read only here, so edits to the file take effect on the next toggle, not
        	// while the light is on.
        	ClientLighting.maxDistance=FlashlightConfig.MAX_DISTANCE.get();//Read config.
        	ClientLighting.maxR=FlashlightConfig.MAX_RADIUS.get();
        	ClientLighting.sleepTime=FlashlightConfig.SLEEP_TIME.get();
        	if(ClientLighting.run) {//Is on.
        		// Both threads are always created together below, so a non-null lightingThread
        		// means sectionThread is set as well.
        		if(lightingThread!=null) {//Threads left running after they turned the light off themselves.
        			lightingThread.interrupt();
        			sectionThread.interrupt();
        		}
        		lightingThread=new LightingThread();//Start new threads.
        		lightingThread.start();
        		sectionThread=new SectionThread();
        		sectionThread.start();
        	}else {//Is off.
        		// Interrupting only sets each thread's flag; their loops test isInterrupted at the
        		// top, so each exits after its current pass.
        		lightingThread.interrupt();//Stop threads.
        		sectionThread.interrupt();
        		// This runs before the clear so notifyLightChanged can still rerender the sections
        		// of the blocks lit last time; the clear then empties the list it just refilled.
        		ClientLighting.notifyLightChanged();//Force rerender.
        		ClientLighting.lightedBlocks.clear();//Clear array.
        	}
    	}
    }
}
