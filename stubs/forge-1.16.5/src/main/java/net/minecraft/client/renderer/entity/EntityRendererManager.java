// Stand-in for Minecraft 1.16.5 (not the game): one renderer for every entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class EntityRendererManager {
    private final EntityRenderer renderer = new EntityRenderer();

    public EntityRenderer func_78713_a(Entity entity) { // getRenderer
        return renderer;
    }
}
