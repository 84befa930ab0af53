// Stand-in for Minecraft 1.16.5 (not the game): no rendering; the sections marked for re-render are recorded.
package net.minecraft.client.renderer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorldRenderer {
    public final Set<List<Integer>> marked = new HashSet<>();

    public void func_215319_a(int sectionX, int sectionY, int sectionZ, boolean rerenderOnMainThread) { // markForRerender
        marked.add(Arrays.asList(sectionX, sectionY, sectionZ));
    }
}
