/*
 * Registers the mod's three items when the item registry event fires and stores each one in a
 * static field that ModelMapper reads later. It also defines a creative tab whose icon method
 * returns a new stack of Items.field_151045_i. Only the flashlight is placed in that tab.
 */
package com.pelreno.test.client;

import com.pelreno.test.Test;
import com.pelreno.test.item.DiamondIngot;
import com.pelreno.test.item.Flashlight;
import com.pelreno.test.item.InvisibleLight;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Item Register
 */
@Mod.EventBusSubscriber(modid = Test.MODID)
public class ItemInit {

    public static final CreativeTabs ModTab=new CreativeTabs("flashlight") {
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(Items.field_151045_i);
        }
    };
    public static Item diamond;
    public static Item light;
    public static Item flashlight;
    @SubscribeEvent
    public static void registerItem(RegistryEvent.Register<Item> event){
        // The assignments run while the arguments are evaluated, so all three fields are set
        // before registerAll. Each registry name uses the test namespace, matching MODID.
        // DiamondIngot receives amount 1, saturation 10 and wolf flag true.
        event.getRegistry().registerAll(
                diamond = new DiamondIngot(1,10,true)
                        .func_77655_b("test.nmdiamond")
                        .setRegistryName("test:nmdiamond"),
                light = new InvisibleLight()
                        .func_77655_b("test.invisiblelight")
                        .setRegistryName("test:invisiblelight"),
                flashlight = new Flashlight()
                        .func_77637_a(ModTab)
                        .func_77655_b("test.flashlight")
                        .setRegistryName("test:flashlight")
        );


    }

}
