/*
 * On the client, when models are registered, maps each of the three items at metadata 0 to an
 * inventory model named by its registry name. It relies on ItemInit.registerItem having filled the
 * item fields first, because ItemInit.diamond, light and flashlight are read directly.
 * Objects.requireNonNull makes a missing registry name throw NullPointerException here.
 */
package com.pelreno.test.client;

import com.pelreno.test.Test;

import java.util.Objects;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = Test.MODID)
public class ModelMapper {
    @SubscribeEvent
    public static void onModelReg(ModelRegistryEvent event) {
        ModelLoader.setCustomModelResourceLocation(ItemInit.diamond, 0, new ModelResourceLocation(Objects.requireNonNull(ItemInit.diamond.getRegistryName()), "inventory"));
        ModelLoader.setCustomModelResourceLocation(ItemInit.light, 0, new ModelResourceLocation(Objects.requireNonNull(ItemInit.light.getRegistryName()), "inventory"));
        ModelLoader.setCustomModelResourceLocation(ItemInit.flashlight, 0, new ModelResourceLocation(Objects.requireNonNull(ItemInit.flashlight.getRegistryName()), "inventory"));
    }

}
