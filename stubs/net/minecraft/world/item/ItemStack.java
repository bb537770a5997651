// Stand-in: no Minecraft here.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public record ItemStack(String item, ResourceLocation book) {
    public static final ItemStack f_41583_ = new ItemStack("minecraft:air");
    public ItemStack(String item) { this(item, null); }
    /**
     * Ignores counts, unlike Minecraft.
     */
    public boolean m_41619_() { return item.equals("minecraft:air"); }
}
