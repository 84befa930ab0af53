// Stand-in for Minecraft 1.12.2 (not the game): an item with a registry name; using it does nothing unless a mod's item overrides it.
package net.minecraft.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Item {
    private ResourceLocation registryName;

    /**
     * Ignores its name, unlike Minecraft, which keeps it as the translation key; setCreativeTab
     * below also drops its tab.
     */
    public Item func_77655_b(String unlocalizedName) { // setUnlocalizedName
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) { // setCreativeTab
        return this;
    }

    public final Item setRegistryName(String name) {
        registryName = new ResourceLocation(name);
        return this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }

    public EnumActionResult onItemUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        return EnumActionResult.PASS;
    }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) { // onItemRightClick
        return ActionResult.newResult(EnumActionResult.PASS, player.func_184586_b(hand));
    }
}
