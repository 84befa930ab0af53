/*
 * Forge @Config holder whose three static int settings, update_time, max_r and max_distance, are
 * each limited by RangeInt and carry comment text for the config.
 */
package com.pelreno.test;

import net.minecraftforge.common.config.Config;

@Config(modid= Test.MODID)
public class ModConfig{
    @Config.Comment("MSeconds sleep at every flashlight update. (Range:0 to 10000)(Default=2000)")
    @Config.RangeInt(min=0,max=10000)
    public static int update_time=500;
    @Config.RangeInt(min=1,max=100)
    @Config.Comment("The max r of flashlights.(Range:1 to 100)(Default=2)")
    public static int max_r=7;
    @Config.RangeInt(min=1,max=1000)
    @Config.Comment("Max distance that flashlight can light.(Range:1 to 1000)(Default=3)")
    public static int max_distance=8;
}
