// Stand-in for Forge 36 (not Forge): tick events with their side and phase.
package net.minecraftforge.event;

import net.minecraftforge.fml.LogicalSide;

public class TickEvent {
    public final LogicalSide side;
    public final Phase phase;

    public TickEvent(LogicalSide side, Phase phase) {
        this.side = side;
        this.phase = phase;
    }

    public enum Phase {
        START, END
    }

    public static class RenderTickEvent extends TickEvent {
        public RenderTickEvent(Phase phase) {
            super(LogicalSide.CLIENT, phase);
        }
    }
}
