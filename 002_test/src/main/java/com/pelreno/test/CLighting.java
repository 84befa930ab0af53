/*
 * Client-side flashlight lighting: while run is true, client ticks trigger at most one update per
 * sleeptime milliseconds. Each update sets light 0 on the positions stored in lastBlocks, then
 * casts rays from the player's eye point toward every cell of a ball placed maxDistance along the
 * look vector. Along each ray it sets light 15 on positions in walk order until func_175623_d
 * returns false. getBall supplies the target cells, getLineOrdered the ordered positions of each
 * ray, and vecmul the scaling. Flashlight shares player, world and run through static fields, and
 * ModConfig values are reread at every update.
 */
package com.pelreno.test;

import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Logger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Registered on the Forge event bus so that the static onUpdate receives client tick events.
 */
@Mod.EventBusSubscriber(modid = Test.MODID)
public class CLighting extends Thread{
    /**
     * The time last time check.
     */
    public static long lastTime = 0;
    // Config

    /**
     * The max distance that the flashlight can light.
     */
    public static double maxDistance = ModConfig.max_distance;

    /**
     * The max r of flash light.
     */
    public static int maxR = ModConfig.max_r;

    /**
     * The interval of updating.
     */
    public static int sleeptime = ModConfig.update_time;


    /**
     * Is flashlight in use ?
     */
    public static boolean run = false;

    /**
     * 上一次设置的光源方块们.
     * Blocks whose block light was set last time.
     */
    public static ArrayList<BlockPos> lastBlocks = new ArrayList<BlockPos>();
    /**
     *
     * @param c Vec3d center Vec3 center
     * @param r int Radius
     * @return All the Block Positions inner ball
     */
    public static ArrayList<BlockPos> getBall(Vec3d c, int r) {
        //球心
        double x = c.field_72450_a, y = c.field_72448_b, z = c.field_72449_c;
        // Scans a cube of side 2r+1 around c in unit steps and keeps each sample whose squared
        // distance to c is at most r squared. Samples keep c's fractional offset until BlockPos
        // turns them into cells. Example: r=1 and c=(0.5,0.5,0.5) test i, j and k in {-0.5, 0.5,
        // 1.5} and keep 7 samples, the centre and its six face neighbours.
        ArrayList<BlockPos> blocks = new ArrayList<>();
        //判断条件为点到球心距离<=半径
        for (double i = x - r; i <= x + r; i += 1) {
            for (double j = y - r; j <= y + r; j += 1) {
                for (double k = z - r; k <= z + r; k += 1) {

                    if (Math.pow(i - x, 2) + Math.pow(j - y, 2) + Math.pow(k - z, 2) <= Math.pow(r, 2)) {
                        blocks.add(new BlockPos(i, j, k));
                    }
                }
            }
        }
        return blocks;
    }


    /**
     * Clean the before light.
     */
    public static void cleanLights() {
        // Uses the world last stored by Flashlight and leaves lastBlocks as it is, so callers must
        // replace the list afterwards; duplicate entries are simply reset again.
        World world = Flashlight.world;
        for (int i = 0; i < lastBlocks.size(); i++) {
            world.func_175653_a(EnumSkyBlock.BLOCK, lastBlocks.get(i), 0);

        }
        // This second pass starts only after every stored position has been given light 0 by the
        // first loop.
        for (int i = 0; i < lastBlocks.size(); i++) {
            world.func_180500_c(EnumSkyBlock.BLOCK, lastBlocks.get(i));
        }

    }

    /**
     * Returns the cells met when walking from v1 toward v2 in steps of lv, in walk order. The
     * first sample is one step past v1, and the walk stops once lv1's func_72433_c exceeds that of
     * v.
     */
    public static ArrayList<BlockPos> getLineOrdered(Vec3d v1,Vec3d v2){
        Vec3d v=v2.func_178788_d(v1);
        Vec3d lv=vecmul(v,0.5/v.func_72433_c());

        ArrayList<BlockPos> blocks=new ArrayList<>();
        BlockPos lastBlock=null;
        for(Vec3d lv1=lv;lv1.func_72433_c()<=v.func_72433_c();lv1=lv1.func_178787_e(lv)){
            Vec3d pos=lv1.func_178787_e(v1);
            // Math.floor maps each sample to the cell that contains it, so samples within one cell
            // compare equal.
            BlockPos currentBlock=new BlockPos(Math.floor(pos.field_72450_a),Math.floor(pos.field_72448_b),Math.floor(pos.field_72449_c));
            // Only a repeat of the previous cell is skipped; lastBlock starts null, so the first
            // cell is always added.
            if(!currentBlock.equals(lastBlock)){
                blocks.add(currentBlock);
                lastBlock=currentBlock;
            }
        }
        return blocks;

    }
    /**
     * Builds a new Vec3d with every component multiplied by x; v itself is left unchanged.
     */
    public static Vec3d vecmul(Vec3d v,double x){
        return new Vec3d(v.field_72450_a*x,v.field_72448_b*x,v.field_72449_c*x);
    }

    /**
     * 用此函数来监听客户端Tick事件.
     * @param event The event
     */
    @SubscribeEvent
    public static void onUpdate(TickEvent.ClientTickEvent event) {
        // Acts only while the flashlight is on and the tick comes from the client side.
        if (CLighting.run && event.side == Side.CLIENT) {
            // Throttle: with sleeptime 500 and lastTime 10,000, the next update runs once the
            // clock reads 10,500 ms or later.
            if (new Date().getTime() >= lastTime + sleeptime) {
                // Pushing lastTime an hour ahead makes the check above fail until the last step of
                // this update sets it to the current time again.
                lastTime = new Date().getTime() + 3600000;
                // Config is reread at each update, so values synced by Test apply to this cycle,
                // and the new sleeptime applies to the next wait.
                maxDistance = ModConfig.max_distance;
                maxR = ModConfig.max_r;
                sleeptime = ModConfig.update_time;
                EntityPlayer player = Flashlight.player;
                World world = Flashlight.world;
                Logger.getLogger("Lighting").info("Start Lighting..");
                // Old light is undone before the list is replaced; otherwise those positions would
                // keep their value with no record left to reset them.
                CLighting.cleanLights();
                lastBlocks = new ArrayList<BlockPos>();
                Vec3d playerPos = player.func_174791_d();
                // Raises the ray origin on the y axis by player.func_70047_e().
                playerPos = new Vec3d(playerPos.field_72450_a, playerPos.field_72448_b + player.func_70047_e(), playerPos.field_72449_c);
                Vec3d lookVec = player.func_70040_Z();
                // lookPos, the ball centre, lies maxDistance times the look vector from the
                // origin; with the initial values 8 and 7, the ball is 15 samples across.
                lookVec = vecmul(lookVec, maxDistance);
                Vec3d lookPos = lookVec.func_178787_e(playerPos);
                ArrayList<BlockPos> ball = getBall(lookPos,maxR);
                for (int j=0;j<ball.size();j++) {
                    // Each ray ends at the corner point new Vec3d(ball.get(j)) of its target cell.
                    ArrayList<BlockPos> currentLine = getLineOrdered(playerPos,new Vec3d(ball.get(j)));
                    for (int k = 0; k < currentLine.size(); k++) {
                        // Stops at the first position where func_175623_d is false and skips the
                        // rest of that ray. Rays overlap, so lastBlocks can hold one position many
                        // times.
                        if (world.func_175623_d(currentLine.get(k))) {
                            world.func_175653_a(EnumSkyBlock.BLOCK, currentLine.get(k), 15);
                            lastBlocks.add(currentLine.get(k));
                        }else{
                            break;
                        }
                    }
                }
                // Restores the real time, so the next update waits sleeptime measured from the end
                // of this one.
                lastTime = new Date().getTime();
            }
        }
    }
}
