/*
 * An item whose func_77659_a handler prints the player's position and calls func_180500_c for
 * BLOCK at that block. It then writes BLOCK value 15 there and returns SUCCESS with the stack in
 * the used hand.
 */
package com.pelreno.test.item;

import mcp.MethodsReturnNonnullByDefault;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

public class InvisibleLight extends Item {

    @Override
    @MethodsReturnNonnullByDefault
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
        Vec3d looking=player.func_174791_d();
        System.out.println("[INFO][com.pelreno.test.item.InvisibleLight][onItemRightClick]" + looking.toString());
        // BlockPos built from the Vec3d and BlockPos built from its three components both floor
        // the same coordinates, so both calls target the same block.
        worldIn.func_180500_c(EnumSkyBlock.BLOCK, new BlockPos(looking));
        worldIn.func_175653_a(EnumSkyBlock.BLOCK,new BlockPos(looking.field_72450_a,looking.field_72448_b,looking.field_72449_c),15);
        return ActionResult.newResult(EnumActionResult.SUCCESS,player.func_184586_b(hand));
    }



}
