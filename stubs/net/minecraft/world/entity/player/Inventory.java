// Stand-in: no Minecraft here.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class Inventory extends ArrayList<ItemStack> {
    /**
     * No armor or offhand slots.
     */
    public Inventory() { super(Collections.nCopies(36, ItemStack.f_41583_)); }
    public static int m_36059_() { return 9; }
    public ItemStack m_8020_(int slot) { return get(slot); }
}
