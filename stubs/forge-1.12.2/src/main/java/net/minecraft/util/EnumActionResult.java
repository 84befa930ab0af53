// Stand-in for Minecraft 1.12.2 (not the game): how an action went.
package net.minecraft.util;

public enum EnumActionResult {
    SUCCESS, PASS, FAIL
}
