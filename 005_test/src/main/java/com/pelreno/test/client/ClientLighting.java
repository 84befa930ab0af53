/*
 * Lights the positions between the player and a ball ahead of where they look, redrawing them on
 * client ticks while run is true. Each update first resets the positions lit last time, which are
 * held in lastBlocks. It then builds a ball of positions around a point maxDistance along the look
 * vector and traces a line from the raised player position to each ball position. Along each line
 * it writes BLOCK light value 15 to every position up to the first one for which func_175623_d is
 * false. Settings are re-read from ModConfig on each update, and run is switched from KeyHandler
 * and Flashlight.
 */
package com.pelreno.test.client;

import com.pelreno.test.ModConfig;
import com.pelreno.test.Test;

import java.util.ArrayList;
import java.util.Date;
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

@Mod.EventBusSubscriber(modid = Test.MODID)
public class ClientLighting {
    /**
     * Wall-clock milliseconds at which the last update finished; the next update waits until
     * sleeptime more milliseconds have passed.
     */
    public static long lastTime = 0;
    public static double maxDistance = ModConfig.max_distance;
    // Radius of the lit ball around the point the player looks at
    public static int maxR = ModConfig.max_r;
    public static int sleeptime = ModConfig.update_time;
    /**
     * Master switch checked first in onUpdate; both KeyHandler and Flashlight write it.
     */
    public static boolean run = false;
    public static Logger logger = Logger.getLogger("ClientLighting");
    /**
     * Positions written in the last update, so that cleanLights resets exactly those; lines to
     * neighbouring ball positions overlap, so the list can hold duplicates.
     */
    public static ArrayList<BlockPos> lastBlocks = new ArrayList<>();
    /**
     * Steps one unit at a time from each centre coordinate minus r to plus r, keeping points
     * within distance r, so the grid follows the centre's fractional offset rather than block
     * corners. Example: r = 1 keeps the centre and its six axis neighbours, 7 positions; r = 0
     * keeps only the centre.
     */
    public static ArrayList<BlockPos> getBall(Vec3d center, int r) {
        float x = (float) center.field_72450_a;
        float y = (float) center.field_72448_b;
        float z = (float) center.field_72449_c;
        ArrayList<BlockPos> blocks = new ArrayList<>();
        for (float i = x - r; i <= x + r; i++) {
            for (float j = y - r; j <= y + r; j++) {
                for (float k = z - r; k <= z + r; k++) {
                    if (Math.pow(i - x, 2)
                            + Math.pow(j - y, 2)
                            + Math.pow(k - z, 2) <= Math.pow(r, 2)) {
                        blocks.add(new BlockPos(i, j, k));
                    }
                }
            }
        }
        return blocks;
    }

    /**
     * Needs field_71441_e to be non-null. The first pass writes 0 to every stored position, and
     * only then does the second pass call func_180500_c on each, so the second pass sees every old
     * value already cleared. The list itself is not emptied here.
     */
    public static void cleanLights() {
        WorldClient worldClient = Minecraft.func_71410_x().field_71441_e;
        for (int i = 0; i < lastBlocks.size(); i++) {
            worldClient.func_175653_a(EnumSkyBlock.BLOCK, lastBlocks.get(i), 0);
        }
        for (int i = 0; i < lastBlocks.size(); i++) {
            worldClient.func_180500_c(EnumSkyBlock.BLOCK, lastBlocks.get(i));
        }
    }

    /**
     * Samples from start toward end in half-unit steps and returns each distinct block in order,
     * dropping a sample whose block equals the previous one. Example: from (0.5,0.5,0.5) to
     * (0.5,0.5,2.5) the samples fall at z = 1.0, 1.5, 2.0 and 2.5, giving blocks z = 1 and z = 2.
     * When start equals end the step is NaN, the loop never runs, and the list is empty.
     */
    public static ArrayList<BlockPos> getLineOrdered(Vec3d start, Vec3d end) {
        Vec3d direction = end.func_178788_d(start);
        Vec3d step = vecmul(direction, 0.5 / direction.func_72433_c());
        ArrayList<BlockPos> blocks = new ArrayList<>();
        BlockPos lastBlock = null;
        Vec3d current = step;
        while (current.func_72433_c() <= direction.func_72433_c()) {
            Vec3d pos = current.func_178787_e(start);
            BlockPos currentBlock = new BlockPos(Math.floor(pos.field_72450_a), Math.floor(pos.field_72448_b), Math.floor(pos.field_72449_c));
            // Consecutive samples often land in one block; current must still advance before
            // continue, or the loop would not end.
            if (currentBlock.equals(lastBlock)) {
                current = current.func_178787_e(step);
                continue;
            }
            current = current.func_178787_e(step);
            blocks.add(currentBlock);
            lastBlock = currentBlock;
        }
        return blocks;
    }

    public static Vec3d vecmul(Vec3d vector, double a) {
        return new Vec3d(vector.field_72450_a * a, vector.field_72448_b * a, vector.field_72449_c * a);
    }

    @SubscribeEvent
    public static void onUpdate(TickEvent.ClientTickEvent event) {
        if (run) {
            if (event.side == Side.CLIENT) {
                // Runs at most once per sleeptime milliseconds of wall-clock time, no matter how
                // often ticks arrive.
                if (new Date().getTime() >= lastTime + sleeptime) {
                    // No world loaded, e.g. on the title screen
                    if (Minecraft.func_71410_x().field_71441_e == null || Minecraft.func_71410_x().field_71439_g == null) {
                        return;
                    }
                    // Moves lastTime an hour ahead, so the time check fails until the real finish
                    // time is stored at the end of this block.
                    lastTime = new Date().getTime() + 3600000;
                    // Re-read on each update, so config edits take effect on the next update.
                    maxDistance = ModConfig.max_distance;
                    maxR = ModConfig.max_r;
                    sleeptime = ModConfig.update_time;
                    WorldClient worldClient = Minecraft.func_71410_x().field_71441_e;
                    EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
                    // Old positions must be reset before lastBlocks is replaced, or nothing would
                    // track them any more.
                    cleanLights();
                    lastBlocks = new ArrayList<>();
                    Vec3d playerPos = player.func_174791_d();
                    // Adds player.func_70047_e() to y, so every line starts above the position
                    // returned by func_174791_d.
                    playerPos = new Vec3d(playerPos.field_72450_a, playerPos.field_72448_b + player.func_70047_e(), playerPos.field_72449_c);
                    Vec3d lookVec = vecmul(player.func_70040_Z(), maxDistance);
                    Vec3d lookPos = lookVec.func_178787_e(playerPos);
                    ArrayList<BlockPos> ball = getBall(lookPos, maxR);
                    for (int j = 0; j < ball.size(); j++) {
                        ArrayList<BlockPos> currentLine = getLineOrdered(playerPos, new Vec3d(ball.get(j)));
                        // Stops at the first position where func_175623_d is false, so each line
                        // writes only the unbroken run of positions nearest the player.
                        for (int k = 0; k < currentLine.size() && worldClient.func_175623_d(currentLine.get(k)); k++) {
                            worldClient.func_175653_a(EnumSkyBlock.BLOCK, currentLine.get(k), 15);
                            lastBlocks.add(currentLine.get(k));
                        }
                    }
                    lastTime = new Date().getTime();
                }
            }
        }
    }
}
