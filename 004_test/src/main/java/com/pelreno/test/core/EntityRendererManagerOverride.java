/*
 * Supplies the packed light value used when rendering an entity. While ClientLighting.run is set,
 * an entity standing in a block listed in ClientLighting.lightedBlocks, or the local player, gets
 * a value built from 15 and the world's sky light at its block. Any other entity gets its value
 * from its own renderer.
 */
package com.pelreno.test.core;

import com.pelreno.test.client.ClientLighting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;

public class EntityRendererManagerOverride {

	// Entities on a lighted block, and the local player, get full block light while client lighting runs
	public static<E extends Entity> int getPackedLight(EntityRendererManager instance, E entityIn, float partialTicks) {
		// The entity's position at partialTicks becomes a BlockPos, so the set lookup compares
		// whole block coordinates.
		BlockPos pos = new BlockPos(entityIn.func_241842_k(partialTicks));
		// Both tests must hold, so when run is false even listed blocks fall through to the
		// renderer's value.
		if(ClientLighting.lightedBlocks.contains(pos) && ClientLighting.run) {
			return LightTexture.func_228451_a_(15, entityIn.func_130014_f_().func_226658_a_(LightType.SKY, pos));
		} else if(entityIn == Minecraft.func_71410_x().field_71439_g && ClientLighting.run){
			return LightTexture.func_228451_a_(15, entityIn.func_130014_f_().func_226658_a_(LightType.SKY, pos));
		}
		// Fallback: the renderer that instance gives for this entity computes the light.
		return instance.func_78713_a(entityIn).func_229100_c_(entityIn, partialTicks);
	}
}
