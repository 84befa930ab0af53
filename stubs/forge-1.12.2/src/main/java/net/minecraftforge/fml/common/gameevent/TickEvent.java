// Stand-in for Forge 14.23 (not Forge): tick events with their side and phase.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.relauncher.Side;

public class TickEvent {
    public final Side side;
    public final Phase phase;

    public TickEvent(Side side, Phase phase) {
        this.side = side;
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(Side.CLIENT, phase);
        }
    }
}
