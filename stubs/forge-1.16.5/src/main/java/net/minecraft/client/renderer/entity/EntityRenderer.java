// Stand-in for Minecraft 1.16.5 (not the game): the packed light an entity is drawn with.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

public class EntityRenderer {
    /**
     * Fire doesn't force block light to 15, unlike the game.
     */
    public final int func_229100_c_(Entity entity, float partialTicks) { // getPackedLight: the world's light at the entity
        BlockPos pos = new BlockPos(entity.func_241842_k(partialTicks));
        World world = entity.func_130014_f_();
        return LightTexture.func_228451_a_(world.func_226658_a_(LightType.BLOCK, pos), world.func_226658_a_(LightType.SKY, pos));
    }
}
