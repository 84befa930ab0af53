/*
 * Toggle item for the flashlight. Each client-side use flips opened and CLighting.run, and
 * switching off undoes the light through CLighting.cleanLights. Each such use also stores the
 * player and world in static fields, which CLighting and Lighting read as their ray origin and
 * target world. A chat message reports the new state to the player.
 */
package com.pelreno.test;

import java.util.logging.Logger;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

/**
 * Named as Flashlight,Actually,it is a wand.
 */
@Mod.EventBusSubscriber(modid = Test.MODID)
public class Flashlight extends Item {
    public static final Object lock=new Object();

    /**
     * 手电筒是否开启
     */
    public static boolean opened;
    /**
     * Set on each client-side use and read by CLighting.onUpdate and Lighting.run.
     */
    public static EntityPlayer player;

    public static World world;
    public static Lighting lightingThread;
    /**
     * Each construction resets opened and replaces lightingThread with a new Lighting instance,
     * which is not started here.
     */
    public Flashlight() {
        super();
        opened = false;
        lightingThread = new Lighting();
    }

    @ParametersAreNonnullByDefault
    @Override
    public EnumActionResult onItemUseFirst(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        // Only the client branch changes state, matching CLighting, which acts on client ticks
        // only.
        if (worldIn.field_72995_K) {
            player = playerIn;
            world = worldIn;
            if (opened) {
                opened = false;
                CLighting.run=false;
                // run is cleared before cleaning so that later ticks do not light the positions
                // again.
                CLighting.cleanLights();
                Logger.getLogger("main").info("Switch off flashlight.");
                playerIn.func_145747_a(new TextComponentString("OFF Flash Light"));
            } else {
                opened = true;
                CLighting.run=true;
                Logger.getLogger("main").info("Switch on flashlight.");
                playerIn.func_145747_a(new TextComponentString("OPEN Flash Light"));
            }
        }

        // super receives the static player and world, which hold this call's arguments whenever
        // the branch above ran.
        return super.onItemUseFirst(player, world, pos, side, hitX, hitY, hitZ, hand);
    }
}
