// Stand-in for Forge 36 (not Forge): the modifier a key binding needs.
package net.minecraftforge.client.settings;

public enum KeyModifier {
    CONTROL, SHIFT, ALT, NONE
}
