// Stand-in for Minecraft 1.12.2 (not the game): every binding hears its key; isPressed is true once per press.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<>();
    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /** The game's part: each binding on the key counts a press. */
    public static void press(int keyCode) {
        for (KeyBinding binding : ALL) if (binding.keyCode == keyCode) binding.pressTime++;
    }

    public boolean func_151468_f() { // isPressed
        if (pressTime == 0) return false;
        pressTime--;
        return true;
    }
}
