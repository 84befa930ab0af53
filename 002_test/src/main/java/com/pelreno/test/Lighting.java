/*
 * Thread-based form of the flashlight lighting. run() loops while the static run flag is true;
 * each pass sleeps sleeptime milliseconds, then sets light 0 on the positions from the previous
 * pass. It then casts rays from the player's position toward a ball of cells maxDistance along the
 * look vector, setting light 15 up to the first position where func_175623_d is false. getBall,
 * getLineOrdered and vecmul match their copies in CLighting, and player and world come from
 * Flashlight's static fields.
 */
package com.pelreno.test;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class Lighting extends Thread {
    public static double maxDistance=ModConfig.max_distance;
    public static int maxR=ModConfig.max_r;
    public static int sleeptime=ModConfig.update_time;
    /**
     * Loop condition for run(), checked before every pass.
     */
    public static boolean run=false;
    public static ArrayList<BlockPos> getBall(Vec3d c, int r) {
        //球心
        double x=c.field_72450_a,y=c.field_72448_b,z=c.field_72449_c;
        // Same cube scan as CLighting.getBall; for example, r=1 around a cell centre keeps 7
        // samples.
        ArrayList<BlockPos> blocks = new ArrayList<BlockPos>();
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
     * Positions lit in the previous pass; once reset, they are replaced with a new list.
     */
    public static ArrayList<BlockPos> lastBlocks=new ArrayList<>();
    public static ArrayList<BlockPos> getLineOrdered(Vec3d v1,Vec3d v2){
        Vec3d v=v2.func_178788_d(v1);
        Vec3d lv=vecmul(v,0.5/v.func_72433_c());

        ArrayList<BlockPos> blocks=new ArrayList<>();
        BlockPos lastBlock=null;
        for(Vec3d lv1=lv;lv1.func_72433_c()<=v.func_72433_c();lv1=lv1.func_178787_e(lv)){
            Vec3d pos=lv1.func_178787_e(v1);
            BlockPos currentBlock=new BlockPos(Math.floor(pos.field_72450_a),Math.floor(pos.field_72448_b),Math.floor(pos.field_72449_c));
            // Drops only consecutive repeats of a cell; the first cell always passes because
            // lastBlock starts null.
            if(!currentBlock.equals(lastBlock)){
                blocks.add(currentBlock);
                lastBlock=currentBlock;
            }
        }
        return blocks;

    }
    public static Vec3d vecmul(Vec3d v,double x){
        return new Vec3d(v.field_72450_a*x,v.field_72448_b*x,v.field_72449_c*x);
    }

    @Override
    public void run() {
        // Player and world are reread on every pass, so a new use of Flashlight takes effect from
        // the next pass.
        while(run) {
            EntityPlayer player=Flashlight.player;
            World world=Flashlight.world;
            try {
                // An interrupt only ends the sleep early, and the pass then continues as usual.
                TimeUnit.MILLISECONDS.sleep(sleeptime);
            } catch (InterruptedException e) {
            }

            for (int i = 0; i < lastBlocks.size(); i++) {
                world.func_175653_a(EnumSkyBlock.BLOCK,lastBlocks.get(i),0);
            }
            lastBlocks = new ArrayList<BlockPos>();
            // Unlike CLighting, no eye-height offset is added to the ray origin.
            Vec3d playerPos = player.func_174791_d();
            Vec3d lookVec = player.func_70040_Z();
            lookVec= vecmul(lookVec,maxDistance);
            Vec3d lookPos= lookVec.func_178787_e(playerPos);
            ArrayList<BlockPos> ball = getBall(lookPos, maxR);
            for (int j=0;j<ball.size();j++) {
                ArrayList<BlockPos> currentLine = getLineOrdered(playerPos,new Vec3d(ball.get(j)));
                for (int k = 0; k < currentLine.size(); k++) {
                    if (world.func_175623_d(currentLine.get(k))) {
                        world.func_175653_a(EnumSkyBlock.BLOCK,currentLine.get(k),15);
                        lastBlocks.add(currentLine.get(k));
                    }else{
                        break;
                    }
                }
            }
            // Config is reread only after a pass, so the first pass uses the values read when the
            // class was initialised.
            maxDistance = ModConfig.max_distance;
            maxR = ModConfig.max_r;
            sleeptime = ModConfig.update_time;
        }
    }

}
