/*
 * Builds a Forge config spec in a static initializer with a "flashlight" section holding two
 * non-negative integers: max_radius, default 5, and max_distance, default 8. Flashlight registers
 * the spec and reads both values.
 */
package com.pelreno.test;

import net.minecraftforge.common.ForgeConfigSpec;

public class FlashlightConfig {

    public static ForgeConfigSpec COMMON_CONFIG;
    public static ForgeConfigSpec.IntValue MAX_RADIUS;
    public static ForgeConfigSpec.IntValue MAX_DISTANCE;


    static {
        ForgeConfigSpec.Builder commonBuilder = new ForgeConfigSpec.Builder();


        commonBuilder.comment("Flashlight Config").push("flashlight");
        MAX_RADIUS = commonBuilder.comment("The max radius flashlight can light.")
                .defineInRange("max_radius", 5, 0, Integer.MAX_VALUE);
        MAX_DISTANCE = commonBuilder.comment("The max distance flashlight can light.")
        .defineInRange("max_distance", 8, 0, Integer.MAX_VALUE);

        // Closes the section that push opened, before build.
        commonBuilder.pop();

        COMMON_CONFIG = commonBuilder.build();
    }
}
