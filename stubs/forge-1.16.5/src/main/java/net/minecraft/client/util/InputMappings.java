// Stand-in for Minecraft 1.16.5 (not the game): the kinds of input a key binding takes.
package net.minecraft.client.util;

public class InputMappings {
    public enum Type {
        KEYSYM, SCANCODE, MOUSE
    }
}
