package com.pelreno.test.client;

import java.util.ArrayList;
import java.util.logging.Logger;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.SectionPos;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ClientLighting {//Manage all client operations.
	public static long lastTime=0;
	public static double maxDistance;//The max distance of detection.
	public static int maxR;
	public static volatile boolean run=false;
	
	public static Logger logger=Logger.getLogger("ClientLighting");
	
	/**
	 * Workers replace the whole list rather than editing it, so volatile hands over each finished
	 * list; readers clone before use.
	 */
	public static volatile ArrayList<BlockPos> output=new ArrayList<BlockPos>();//All BlockPos result.
	public static ArrayList<BlockPos> lightedBlocks=new ArrayList<BlockPos>();//Blocks lit in the last update.
	public static volatile ArrayList<SectionPos> outputSections=new ArrayList<SectionPos>();//All SectionPos result.
	public static long sleepTime;//Time between every output.

	static public void notifyLightChanged(){//Force update region.
		
		ClientWorld world=Minecraft.func_71410_x().field_71441_e;
		WorldRenderer renderer=Minecraft.func_71410_x().field_71438_f;
		// Without a world or renderer lightedBlocks stays as it is, so a later call still redraws
		// the old sections.
		if(world == null || renderer == null){
			return;
		}
		
		// Keep the old list before replacing it, so sections lit last time are redrawn even if
		// nothing lights them now.
		ArrayList<BlockPos> lastBlocks=lightedBlocks;//Blocks lit before this update.
		lightedBlocks=(ArrayList<BlockPos>) output.clone();//Copy all output.
		ArrayList<SectionPos> sections=(ArrayList<SectionPos>) outputSections.clone();
		for(BlockPos pos:lastBlocks) {//Their sections too, so no stale light stays.
			SectionPos section=SectionPos.func_218167_a(pos);
			if(!sections.contains(section)) sections.add(section);
		}
		for(int i=0;i<sections.size();i++) {
	    	renderer.func_215319_a(
		    			sections.get(i).func_218149_a(), sections.get(i).func_218163_b(), sections.get(i).func_218148_c(),
		    			true);//Force update all chunk.
		}
	}
	
	@SubscribeEvent
	public static void onUpdate(TickEvent.RenderTickEvent event) {
		if(run && event.phase == TickEvent.Phase.START){
			long newTime=System.currentTimeMillis();
			// With sleepTime 200 and lastTime 1000, the next update comes on the first frame at
			// 1200 or later; lastTime starts at 0, so the first tick updates at once.
			if(lastTime+sleepTime<=newTime) {//Out of time?
				notifyLightChanged();//Call function.
				lastTime=newTime;//Refresh recorded time.
			}
		}
	}
}
