// Stand-in for Forge 36 (not Forge): client set-up, whose queued work runs after the event.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FMLClientSetupEvent {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Forge returns a CompletableFuture; this returns void.
     */
    public void enqueueWork(Runnable task) {
        work.add(task);
    }

    /** The loader's part: runs the queued work on the main thread. */
    public void runWork() {
        work.forEach(Runnable::run);
    }
}
