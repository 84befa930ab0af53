// Stand-in for Forge 36 (not Forge): the kinds of config file.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
