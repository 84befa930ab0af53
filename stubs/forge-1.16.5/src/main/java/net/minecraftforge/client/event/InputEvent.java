// Stand-in for Forge 36 (not Forge): input events.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class KeyInputEvent extends InputEvent {
    }
}
