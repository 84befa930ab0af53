/*
 * Mod entry class holding the name, id and version constants. onConfigChanged syncs ConfigManager
 * for this mod id only when the changed config belongs to this mod. That updates ModConfig's
 * static fields, which CLighting reads at its next update.
 */
package com.pelreno.test;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber(modid = Test.MODID)
@Mod(modid = Test.MODID, name = Test.NAME, version = Test.VERSION,useMetadata = true)
public class Test {
    public static final String NAME="TestMod";
    public static final String MODID = "test";
    public static final String VERSION = "1.0";

    @SubscribeEvent
    public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event){
        if(event.getModID().equals(MODID)){
            ConfigManager.sync(MODID, Config.Type.INSTANCE);
        }

    }
}
