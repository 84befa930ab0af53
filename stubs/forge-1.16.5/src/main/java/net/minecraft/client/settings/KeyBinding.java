// Stand-in for Minecraft 1.16.5 (not the game): every binding hears its key; isPressed is true once per press.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.util.InputMappings;
import net.minecraftforge.client.settings.KeyConflictContext;
import net.minecraftforge.client.settings.KeyModifier;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final int key;
    private int pressTime;

    /**
     * Ignores the modifier, which Forge requires held for a press.
     */
    public KeyBinding(String description, KeyConflictContext context, KeyModifier modifier, InputMappings.Type type, int key, String category) {
        this.key = key;
        ALL.add(this);
    }

    /** The game's part: each binding on the key counts a press. */
    public static void press(int key) {
        for (KeyBinding binding : ALL) if (binding.key == key) binding.pressTime++;
    }

    public boolean func_151468_f() { // isPressed
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
