// Stand-in for Forge 14.23 (not Forge): maps an item to its inventory model; a model JSON missing from assets/<ns>/models/item/ is reported, as the game does.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final List<String> MISSING = new ArrayList<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        String file = "assets/" + model.namespace + "/models/item/" + model.path + ".json";
        if (ModelLoader.class.getClassLoader().getResource(file) == null) {
            MISSING.add(file);
            System.out.println("[Model] Exception loading model for variant " + model + "#" + model.variant + ": " + file + " not found");
        }
    }
}
