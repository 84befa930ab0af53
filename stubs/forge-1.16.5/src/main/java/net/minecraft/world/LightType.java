// Stand-in for Minecraft 1.16.5 (not the game): the two kinds of light.
package net.minecraft.world;

public enum LightType {
    SKY, BLOCK
}
