/*
 * Builds the Forge config spec once, in a static block, under a "flashlight" section. Each value
 * is kept as a static handle that Flashlight reads on every key press.
 */
package com.pelreno.test;

import net.minecraftforge.common.ForgeConfigSpec;

public class FlashlightConfig {
	public static ForgeConfigSpec COMMON_CONFIG;
	public static ForgeConfigSpec.IntValue MAX_RADIUS;
	public static ForgeConfigSpec.IntValue MAX_DISTANCE;
	public static ForgeConfigSpec.IntValue SLEEP_TIME;
	static{
		ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();
		COMMON_BUILDER.comment("Flashlight Config").push("flashlight");//Title
		//max radius
		MAX_RADIUS=COMMON_BUILDER.comment("The max radius flashlight can light.").comment("You can set this to a higher value, but it would cause more lag.").defineInRange("max_radius", 5, 0, Integer.MAX_VALUE);
		MAX_DISTANCE=COMMON_BUILDER.comment("The max distance flashlight can light.").comment("You can set this to a higher value, but it would cause more lag.").defineInRange("max_distance", 8, 0, Integer.MAX_VALUE);
		// Defaults are 5 for the radius, 8 for the distance and 200 ms between rerenders. The
		// sleep time is clamped to 0–1000, while the other two only have a lower bound of 0.
		SLEEP_TIME=COMMON_BUILDER.comment("Time between every flashlight update. (Milliseconds)").comment("You can set this to a lower value, or even zero, but it would cause PLENTY more FPS reduce.").defineInRange("sleep_time", 200, 0, 1000);
		COMMON_BUILDER.pop();
		COMMON_CONFIG = COMMON_BUILDER.build();
	}
}
