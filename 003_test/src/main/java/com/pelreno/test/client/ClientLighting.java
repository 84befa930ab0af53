/*
 * Makes a client-side flashlight. On each client tick while run is set, it clears the light it
 * placed on the previous tick. It then casts lines from the player's eye toward a hollow sphere
 * centred maxDistance ahead along the view, setting block light 15 on open positions along each
 * line. Every lit position is stored in lastBlocks so that cleanLights can reset it on the next
 * tick or when Test switches run off.
 */
package com.pelreno.test.client;

import com.pelreno.test.ModConfig;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumSkyBlock;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber
public class ClientLighting {
    public static long lastTime = 0;
    /**
     * These fields start from ModConfig when the class loads and are refreshed in onUpdate.
     */
    public static  double maxDistance = ModConfig.max_distance;
    public static int maxR = ModConfig.max_r;
    public static int sleeptime = ModConfig.update_time;
    public static  boolean run = false;
    public static Logger logger = Logger.getLogger("ClientLighting");
    /**
     * This list holds the positions lit on the last tick.
     */
    public static ArrayList<BlockPos> lastBlocks = new ArrayList<>();

    /**
     * Keeps whole-unit offsets from c whose squared distance lies between (r-1)^2 and r^2, giving
     * a shell one block thick. For example, with r=3, (2,2,1) at 9 is kept and (1,1,0) at 2 is
     * not. With r=0, nothing passes, since 0 is never at least 1.
     */
    public static ArrayList<BlockPos> getBall(Vec3d c, int r) {
        float x = (float)c.field_72450_a;
        float y = (float)c.field_72448_b;
        float z = (float)c.field_72449_c;

        ArrayList<BlockPos> blocks = new ArrayList<>();

        for (float i = x - r; i <= x + r; i++)
            for (float j = y - r; j <= y + r; j++)
                for (float k = z- r; k <= z + r; k++) {
                    double v = Math.pow(i - x, 2) + Math.pow(j - y, 2) + Math.pow(k - z, 2);
                    if (v <= Math.pow(r, 2) && v >= Math.pow(r-1, 2)) {
                        blocks.add(new BlockPos(i, j, k));
                    }
                }

        return blocks;
    }

    /**
     * Zeroes every stored position in one pass before running the second lighting call on any of
     * them.
     */
    public static void cleanLights(){
        WorldClient world = Minecraft.func_71410_x().field_71441_e;

        for (int i = 0; i < lastBlocks.size(); i++)
            world.func_175653_a(EnumSkyBlock.BLOCK, lastBlocks.get(i), 0);

        for (int i = 0; i < lastBlocks.size(); i++)
            world.func_180500_c(EnumSkyBlock.BLOCK, lastBlocks.get(i));
    }

    /**
     * Samples from v1 toward v2 in 0.9-block steps, flooring each sample to a block and dropping
     * consecutive repeats, so the blocks come out ordered from near to far. For example, a
     * distance of 2.0 samples 0.9 and 1.8 along the line, and v1 itself is never sampled.
     */
    public static ArrayList<BlockPos> getLineOrdered(Vec3d v1, Vec3d v2) {
        Vec3d v = v2.func_178788_d(v1);
        Vec3d lv = vecmul(v, 0.9 / v.func_72433_c());

        ArrayList<BlockPos> blocks = new ArrayList<>();
        BlockPos lastBlock = null;

        for (Vec3d pos = lv; pos.func_72433_c() <= v.func_72433_c(); pos = pos.func_178787_e(lv)) {
            BlockPos currentBlock = new BlockPos(Math.floor(pos.func_178787_e(v1).field_72450_a), Math.floor(pos.func_178787_e(v1).field_72448_b), Math.floor(pos.func_178787_e(v1).field_72449_c));
            if (currentBlock.equals(lastBlock)) continue;

            blocks.add(currentBlock);
            lastBlock = currentBlock;
        }

        return blocks;
    }

    public static Vec3d vecmul(Vec3d v, double x) {
        return new Vec3d(v.field_72450_a * x, v.field_72448_b * x, v.field_72449_c * x);
    }

    @SubscribeEvent
    public static void onUpdate(TickEvent.ClientTickEvent event) {
        if(!run) return;
        if(event.side==Side.CLIENT){
            // Re-reading the config here means edits synced by Test apply without a restart.
            maxDistance = ModConfig.max_distance;
            maxR = ModConfig.max_r;
            sleeptime = ModConfig.update_time;
            WorldClient world = Minecraft.func_71410_x().field_71441_e;
            if (world == null) return;
            EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

            // Cleaning last lights
            cleanLights();
            // A fresh list means this tick records only its own lit positions.
            lastBlocks = new ArrayList<>();

            Vec3d playerPos = player.func_174791_d();
            // Raises the start point to eye height.
            playerPos = new Vec3d(playerPos.field_72450_a, playerPos.field_72448_b + player.func_70047_e(), playerPos.field_72449_c);

            Vec3d lookVec = vecmul(player.func_70040_Z(), maxDistance);

            Vec3d lookPos = lookVec.func_178787_e(playerPos);

            ArrayList<BlockPos> ball = getBall(lookPos, maxR);

            for (int j = 0; j < ball.size(); j++) {
                // Each ray aims at the corner of the shell block.
                ArrayList<BlockPos> currentLine = getLineOrdered(playerPos, new Vec3d(ball.get(j)));

                for (int k = 0; k < currentLine.size(); k++) {
                    // Ends this ray at the first block the world test flags, so light stops there.
                    if (world.func_175665_u(currentLine.get(k))) break;

                    // Only light blocks that have at least one non-air neighbour
                    if (world.func_175623_d(currentLine.get(k).func_177977_b()) && world.func_175623_d(currentLine.get(k).func_177974_f()) && world.func_175623_d(currentLine.get(k).func_177984_a()) && world.func_175623_d(currentLine.get(k).func_177976_e())
                            && world.func_175623_d(currentLine.get(k).func_177978_c()) && world.func_175623_d(currentLine.get(k).func_177968_d())) continue;

                    world.func_175653_a(EnumSkyBlock.BLOCK, currentLine.get(k), 15);
                    lastBlocks.add(currentLine.get(k));
                }
            }
        }
    }
}
