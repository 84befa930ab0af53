// Stand-in for Minecraft 1.12.2 (not the game): food; eating ends in onItemUseFinish, which calls onFoodEaten.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item {
    public ItemFood(int amount, float saturation, boolean isWolfFood) {
    }

    public ItemFood func_77848_i() { // setAlwaysEdible
        return this;
    }

    protected void func_77849_c(ItemStack stack, World world, EntityPlayer player) { // onFoodEaten
    }

    /**
     * Unlike the game, this never shrinks the stack.
     */
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { // onItemUseFinish
        func_77849_c(stack, world, player);
        return stack;
    }
}
