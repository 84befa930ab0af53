// Stand-in for Minecraft 1.12.2 (not the game): a player at a position, looking along a unit vector; chat is printed.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;

public class EntityPlayer {
    private final Vec3d position, look;
    public ItemStack heldItem, offHandItem;
    public final List<String> chat = new ArrayList<>();

    public EntityPlayer(Vec3d position, Vec3d look) {
        this.position = position;
        this.look = look;
    }

    public Vec3d func_174791_d() { // getPositionVector
        return position;
    }

    /**
     * Always 1.62 here; the game lowers it while sneaking or sleeping.
     */
    public float func_70047_e() { // getEyeHeight
        return 1.62F;
    }

    public Vec3d func_70040_Z() { // getLookVec
        return look;
    }

    public BlockPos func_180425_c() { // getPosition
        return new BlockPos(position);
    }

    public void func_145747_a(TextComponentString message) { // sendMessage
        chat.add(message.getText());
        System.out.println("[CHAT] " + message.getText());
    }

    public ItemStack func_184586_b(EnumHand hand) { // getHeldItem
        return hand == EnumHand.OFF_HAND ? offHandItem : heldItem;
    }
}
