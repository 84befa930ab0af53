// Stand-in for Forge 36 (not Forge): where a key binding applies.
package net.minecraftforge.client.settings;

public enum KeyConflictContext {
    UNIVERSAL, GUI, IN_GAME
}
