/*
 * While run is set, each render tick casts rays from the player's eye to every block on a
 * spherical shell. The shell is centred maxDistance along the look vector. It keeps open blocks
 * along each ray that touch a non-empty neighbour, and stores them in lightedBlocks.
 * notifyLightChanged runs on both the old and the new set so that the light engine re-checks both.
 * BlockDisplayReaderOverride reads run and lightedBlocks to report level 15. Flashlight.onKeyPress
 * sets run, maxDistance and maxR.
 */
package com.pelreno.test.client;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.lighting.LightEngine;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClientLighting {

    public static long lastTime = 0;
    /**
     * Stays 0 until the first toggle, which also sets run, so a tick never uses it before it is
     * assigned.
     */
    public static double maxDistance;
    public static int maxR;
    public static boolean run = false;
    public static Logger logger = Logger.getLogger("ClientLighting");


    /**
     * Returns positions whose squared offset from c lies in [(r-1)², r²], a shell one block thick.
     * With r=5, offsets from 4 to 5 blocks qualify. With r=0 the range [1, 0] is empty, so the
     * list is empty and nothing gets lit.
     */
    public static ArrayList<BlockPos> getBall(Vector3d c, int r) {
        float x = (float) c.field_72450_a, y = (float) c.field_72448_b, z = (float) c.field_72449_c;
        ArrayList<BlockPos> blocks = new ArrayList<>();


        for (float i = x - r; i <= x + r; i++) {
            for (float j = y - r; j <= y + r; j++) {
                for (float k = z - r; k <= z + r; k++) {
                    double v = Math.pow(i - x, 2) + Math.pow(j - y, 2) + Math.pow(k - z, 2);

                    if (v <= Math.pow(r, 2) && v >= Math.pow(r - 1, 2)) {
                        // Several float coordinates can build the same BlockPos, so repeats are
                        // skipped by a linear scan.
                        if (!blocks.contains(new BlockPos(i, j, k))) blocks.add(new BlockPos(i, j, k));
                    }
                }
            }
        }

        return blocks;
    }

    /**
     * Replaced as a whole on each tick rather than edited in place.
     */
    public static ArrayList<BlockPos> lightedBlocks = new ArrayList<>();

    /**
     * Two passes over the BLOCK light engine. The first calls func_215476_a with each packed
     * position and 15, and the second calls func_215617_a. Both passes skip positions that are not
     * loaded, and the method does nothing when there is no world.
     */
    public static void notifyLightChanged() {
        ClientWorld world = Minecraft.func_71410_x().field_71441_e;
        if (world == null) return;
        for (int i = 0; i < lightedBlocks.size(); i++) {
            if (world.isAreaLoaded(lightedBlocks.get(i), 0)) {
                ((LightEngine) world.func_225524_e_().func_215569_a(LightType.BLOCK)).func_215476_a(lightedBlocks.get(i).func_218275_a(), 15);
            }
        }
        for (int i = 0; i < lightedBlocks.size(); i++) {
            if (world.isAreaLoaded(lightedBlocks.get(i), 0)) {
                ((LightEngine) world.func_225524_e_().func_215569_a(LightType.BLOCK)).func_215617_a(lightedBlocks.get(i));
            }
        }
    }

    /**
     * Samples points from v1 toward v2 in steps of length 0.9, floors each point to a block, and
     * keeps new blocks in order of distance from v1. For a length of 3, samples fall at 0.9, 1.8
     * and 2.7, giving at most 3 blocks. Sampling starts one step out, so the block at v1 itself is
     * not sampled.
     */
    public static ArrayList<BlockPos> getLineOrdered(Vector3d v1, Vector3d v2) {
        Vector3d v = v2.func_178788_d(v1);
        Vector3d lv = vecmul(v, 0.9 / v.func_72433_c());
        ArrayList<BlockPos> blocks = new ArrayList<>();
        //智能跳步，避免重复导致lag
        BlockPos lastBlock = null;
        Vector3d lv1 = lv;
        while (lv1.func_72433_c() <= v.func_72433_c()) {
            Vector3d pos = lv1.func_178787_e(v1);
            BlockPos currentBlock = new BlockPos(Math.floor(pos.field_72450_a), Math.floor(pos.field_72448_b), Math.floor(pos.field_72449_c));
            // A step shorter than one block often lands in the same block twice; such steps only
            // advance.
            if (currentBlock.equals(lastBlock)) {
                lv1 = lv1.func_178787_e(lv);
                continue;
            }

            lv1 = lv1.func_178787_e(lv);
            if (!blocks.contains(currentBlock)) blocks.add(currentBlock);
            lastBlock = currentBlock;
        }
        return blocks;
    }

    public static Vector3d vecmul(Vector3d v, double x) {
        return new Vector3d(v.field_72450_a * x, v.field_72448_b * x, v.field_72449_c * x);
    }

    /**
     * Dot product of the two vectors.
     */
    public static double mul(Vector3d v1, Vector3d v2) {
        return v1.field_72450_a * v2.field_72450_a + v1.field_72448_b * v2.field_72448_b + v1.field_72449_c * v2.field_72449_c;
    }

    /**
     * Checks all 26 neighbours and returns false as soon as any of them makes world.func_175623_d
     * return false.
     */
    public static boolean noBlockSurround(World world, BlockPos pos) {
        boolean noBlockSurround = true;
        for (int i = -1; i < 2; i++) {
            for (int j = -1; j < 2; j++) {
                for (int k = -1; k < 2; k++) {
                    BlockPos current = new BlockPos(pos.func_177958_n() + i, pos.func_177956_o() + j, pos.func_177952_p() + k);
                    if (!current.equals(pos) && !world.func_175623_d(current)) {
                        noBlockSurround = false;
                        break;
                    }
                }
            }
        }
        return noBlockSurround;
    }

    @SubscribeEvent
    public static void onUpdate(TickEvent.RenderTickEvent event) {
        // START of the render tick only, so the work runs once per frame.
        if (run && event.side.isClient() && event.phase == TickEvent.Phase.START) {
            ClientWorld world = Minecraft.func_71410_x().field_71441_e;
            ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
            if (player == null || world == null) {
                // Switches the light off when there is no player or world, for example outside a
                // level, so later ticks do nothing until the key is pressed again.
                run = false;
                return;
            }
            Vector3d playerPos = player.func_213303_ch();
            playerPos = new Vector3d(playerPos.field_72450_a, playerPos.field_72448_b + player.func_70047_e(), playerPos.field_72449_c);
            Vector3d lookVec = vecmul(player.func_70040_Z(), maxDistance);
            // If func_70040_Z gives (0,0,1) and maxDistance is 8, the centre is 8 blocks along +z
            // from the raised playerPos.
            Vector3d lookPos = lookVec.func_178787_e(playerPos);
            ArrayList<BlockPos> ball = getBall(lookPos, maxR);
            ArrayList<BlockPos> blocks = new ArrayList<>();
            for (int j = 0; j < ball.size(); j++) {
                // Each ray ends at the integer corner of a shell block.
                ArrayList<BlockPos> currentLine = getLineOrdered(playerPos, new Vector3d(ball.get(j).func_177958_n(), ball.get(j).func_177956_o(), ball.get(j).func_177952_p()));
                // The walk stops at the first block whose state returns true from func_200132_m,
                // so blocks behind it stay unlit.
                for (int k = 0; k < currentLine.size() && !world.func_180495_p(currentLine.get(k)).func_200132_m(); k++) {
                    if (!noBlockSurround(world, currentLine.get(k)) && !blocks.contains(currentLine.get(k)))
                        blocks.add(currentLine.get(k));
                }
            }
            try {
                notifyLightChanged();//Blocks lit last time get a light update too, so no stale light stays where the beam left.
            } catch (NullPointerException ignored) {
            }
            // Swapped in before the second notify so that the new set is the one updated.
            lightedBlocks = blocks;
            try {
                notifyLightChanged();
            } catch (NullPointerException ignored) {
            }


        }

    }

}
