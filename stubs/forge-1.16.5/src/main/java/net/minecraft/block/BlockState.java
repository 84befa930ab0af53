// Stand-in for Minecraft 1.16.5 (not the game): a block is solid or air.
package net.minecraft.block;

public class BlockState {
    private final boolean solid;

    public BlockState(boolean solid) {
        this.solid = solid;
    }

    public boolean func_200132_m() { // isSolid
        return solid;
    }
}
