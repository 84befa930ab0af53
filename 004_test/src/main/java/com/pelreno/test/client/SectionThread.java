/*
 * Finds, on its own thread, which render sections must be rebuilt for the flashlight. It walks the
 * same rays as LightingThread, but over a ball four blocks wider. It records the section of each
 * solid block a ray stops at, and of each open block with at least one neighbour that fails the
 * world check. The list goes to ClientLighting.outputSections, which notifyLightChanged merges
 * with the sections of the lit blocks.
 */
package com.pelreno.test.client;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraft.util.math.vector.Vector3d;

public class SectionThread extends Thread {//Use a separate thread to run heavy work.
	
	@Override
	public void run() {
		while(!isInterrupted()) {
			if(ClientLighting.run) {
				ClientWorld world=Minecraft.func_71410_x().field_71441_e;
				ClientPlayerEntity player=Minecraft.func_71410_x().field_71439_g;
				if(player!=null&&world!=null) {
					Vector3d playerPos=player.func_213303_ch();//Get player position
					playerPos=new Vector3d(playerPos.field_72450_a,playerPos.field_72448_b+player.func_70047_e(),playerPos.field_72449_c);
					Vector3d lookVec=LightingThread.vecmul(player.func_70040_Z(),ClientLighting.maxDistance);
					Vector3d lookPos=lookVec.func_178787_e(playerPos);
					
					// With the default radius 5, this ball has radius 9, covering sections beyond
					// the edge of the lit ball.
					ArrayList<BlockPos> ball=LightingThread.getBall(lookPos,ClientLighting.maxR+4);//Update all section inside.
					
					ArrayList<SectionPos> sections=new ArrayList<SectionPos>();
					for(int j=0;j<ball.size();j++) {
						ArrayList<BlockPos> currentLine=LightingThread.getLineOrdered(playerPos,
																		new Vector3d(ball.get(j).func_177958_n(),ball.get(j).func_177956_o(),ball.get(j).func_177952_p()));
						for(int k=0;k<currentLine.size();k++) {
							if(!world.func_180495_p(currentLine.get(k)).func_200132_m()) {
								// Open blocks whose 26 neighbours all pass the world check add no
								// section; only those next to something else do.
								if(!LightingThread.noBlockSurround(world,currentLine.get(k))) {
									SectionPos pos=SectionPos.func_218167_a(currentLine.get(k));
									if(!sections.contains(pos)) {
										sections.add(pos);
									}
								}
							}else {
								SectionPos pos=SectionPos.func_218167_a(currentLine.get(k));
								if(!sections.contains(pos)) {
									sections.add(pos);
								}
								break;//Stop the current line at the first solid block.
							}
						}
					}
					
					// Each pass starts from an empty list, so a section drops out once no ray
					// reaches it, and the new list is published in one volatile write.
					ClientLighting.outputSections=sections;//Publish result.
				}else {
					ClientLighting.run=false;
				}
			}
		}
	}
}
