/*
 * A food item built on ItemFood whose func_77849_c override writes SKY light value 15 at
 * player.func_180425_c(), using the world, player and stack it is given.
 */
package com.pelreno.test.item;

import com.pelreno.test.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = Test.MODID)
public class DiamondIngot extends ItemFood {

    /**
     * Passes amount, saturation and the wolf flag straight to ItemFood, then calls func_77848_i on
     * the new item.
     */
    public DiamondIngot(int amount, float saturation, boolean isWolfFood) {
        super(amount, saturation, isWolfFood);
        func_77848_i();
    }

    @Override
    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
        worldIn.func_175653_a(EnumSkyBlock.SKY, player.func_180425_c(), 15);
    }
}
