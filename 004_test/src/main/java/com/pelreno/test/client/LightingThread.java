/*
 * Computes, on its own thread, which blocks the flashlight reaches. A ball of radius maxR is
 * placed maxDistance ahead of the player along the look direction. A ray is walked from the player
 * to every block in that ball, and blocks along it are collected up to and including the first
 * solid one. The list replaces ClientLighting.output for the render tick, and SectionThread reuses
 * the static helpers.
 */
package com.pelreno.test.client;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

public class LightingThread extends Thread {//Use a separate thread to run heavy work.
	
	
	
	/**
	 * Steps one unit at a time from centre minus r to centre plus r on each axis and keeps the
	 * points within distance r. For r=1 that gives 27 candidates and keeps 7, the centre and its
	 * six face neighbours; for r=0 only the centre is kept.
	 */
	public static ArrayList<BlockPos> getBall(Vector3d c,int r){//Helper function.
		float x=(float) c.field_72450_a,y=(float) c.field_72448_b,z=(float) c.field_72449_c;
		//First calculate float range.
		ArrayList<BlockPos> blocks=new ArrayList<BlockPos>();
		
		for(float i=x-r;i<=x+r;i++) {
			for(float j=y-r;j<=y+r;j++) {
				for(float k=z-r;k<=z+r;k++) {
					double v=Math.pow(i-x,2)+Math.pow(j-y,2)+Math.pow(k-z,2);
					if(v<=Math.pow(r,2)) {//Inside the ball?
						blocks.add(new BlockPos(i,j,k));
					}
				}
			}
		}
		
		return blocks;
	}
	
	
	public static ArrayList<BlockPos> getLineOrdered(Vector3d v1,Vector3d v2) {
		Vector3d v=v2.func_178788_d(v1);
		// Sampling starts one step from v1, so a line of length 3 is sampled at 0.9, 1.8 and 2.7.
		// If v1 equals v2, the length is zero, the step becomes NaN and the list comes back empty.
		Vector3d lv=vecmul(v,0.9/v.func_72433_c());//Step of length 0.9 along the line.
		ArrayList<BlockPos>blocks=new ArrayList<BlockPos>();
		BlockPos lastBlock=null;
		for(Vector3d lv1=lv;lv1.func_72433_c()<=v.func_72433_c();lv1=lv1.func_178787_e(lv)) {
			Vector3d pos=lv1.func_178787_e(v1);
			BlockPos currentBlock=new BlockPos(Math.floor(pos.field_72450_a),Math.floor(pos.field_72448_b),Math.floor(pos.field_72449_c));
			// Consecutive samples often fall in the same block, and skipping them avoids the
			// contains scan, which still guards against a block reappearing later.
			if(currentBlock.equals(lastBlock))continue;
			if(!blocks.contains(currentBlock)) {
				blocks.add(currentBlock);
			}
			lastBlock=currentBlock;
		}//One step at a time.
		return blocks;
	}
	
	
	public static Vector3d vecmul(Vector3d v,double x) {
		return new Vector3d(v.field_72450_a*x,v.field_72448_b*x,v.field_72449_c*x);
	}
	
	public static double mul(Vector3d v1,Vector3d v2) {
		return v1.field_72450_a*v2.field_72450_a+v1.field_72448_b*v2.field_72448_b+v1.field_72449_c*v2.field_72449_c;
	}//Dot product.
	
	/**
	 * Returns true only when all 26 neighbours of pos pass world.func_175623_d; pos itself is not
	 * tested.
	 */
	public static boolean noBlockSurround(World world,BlockPos pos) {
		boolean noBlockSurround=true;
		for(int i=-1;i<2;i++) {
			for(int j=-1;j<2;j++) {
				for(int k=-1;k<2;k++) {
					BlockPos current=new BlockPos(pos.func_177958_n()+i,pos.func_177956_o()+j,pos.func_177952_p()+k);
					if(!current.equals(pos)&&!world.func_175623_d(current)) {
						noBlockSurround=false;
						break;
					}
				}
			}
		}
		return noBlockSurround;
	}
	
	
	@Override
	public void run() {
		while(!isInterrupted()) {
			if(ClientLighting.run) {
				ClientWorld world=Minecraft.func_71410_x().field_71441_e;
				ClientPlayerEntity player=Minecraft.func_71410_x().field_71439_g;
				if(player!=null&&world!=null) {
					Vector3d playerPos=player.func_213303_ch();//Get player position
					// Shifts the origin up by func_70047_e, so every ray starts above the player's
					// feet.
					playerPos=new Vector3d(playerPos.field_72450_a,playerPos.field_72448_b+player.func_70047_e(),playerPos.field_72449_c);
					Vector3d lookVec=vecmul(player.func_70040_Z(),ClientLighting.maxDistance);
					Vector3d lookPos=lookVec.func_178787_e(playerPos);
					
					ArrayList<BlockPos> ball=getBall(lookPos,ClientLighting.maxR);
					
					ArrayList<BlockPos> blocks=new ArrayList<BlockPos>();
					for(int j=0;j<ball.size();j++) {
						ArrayList<BlockPos> currentLine=getLineOrdered(playerPos,
																		new Vector3d(ball.get(j).func_177958_n(),ball.get(j).func_177956_o(),ball.get(j).func_177952_p()));
						for(int k=0;k<currentLine.size();k++) {
							// Open blocks are collected and the ray continues; the else branch
							// also collects the solid block, so the surface a ray hits is lit
							// before the line stops.
							if(!world.func_180495_p(currentLine.get(k)).func_200132_m()) {
								if(!blocks.contains(currentLine.get(k))) {
									blocks.add(currentLine.get(k));
								}
							}else {
								if(!blocks.contains(currentLine.get(k))) {
									blocks.add(currentLine.get(k));
								}
								break;//Stop the current line at the first solid block.
							}
						}
					}
					
					// Assigning a new list to the volatile field publishes it in one write, so the
					// render thread reads either the old list or the finished new one.
					ClientLighting.output=blocks;//Publish result.
				}else {
					// With no world or player the light switches itself off, but this thread keeps
					// looping, which is why onKeyPress interrupts leftovers before starting new
					// threads.
					ClientLighting.run=false;
				}
			}
		}
	}
}
