// Stand-in for Forge 36 (not Forge): the two distributions.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
