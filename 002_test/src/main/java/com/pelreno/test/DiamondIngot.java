/*
 * Food item built from the given amount, saturation and isWolfFood whose constructor also calls
 * func_77848_i. Its overridden func_77849_c passes EnumSkyBlock.SKY and 15 to world.func_175653_a
 * for the eating player's func_180425_c() position.
 */
package com.pelreno.test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Mod;

/**
 * Eat This,you will get lighting!
 */
@Mod.EventBusSubscriber(modid = Test.MODID)
public class DiamondIngot extends ItemFood {
    public DiamondIngot(int amount, float saturation, boolean isWolfFood) {
        super(amount, saturation, isWolfFood);
        this.func_77848_i();
    }
    @Override
    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) {
        world.func_175653_a(EnumSkyBlock.SKY,player.func_180425_c(), 15);
    }

}
