// Stand-in: no Minecraft here.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Draws nothing; each call appends a text line here instead.
 */
public class GuiGraphics extends ArrayList<String> {
    public PoseStack m_280168_() { return new PoseStack(); }
    public void m_280262_() {}
    public void m_280509_(int x1, int y1, int x2, int y2, int color) { add("fill " + List.of(x1, y1, x2, y2, Integer.toHexString(color))); }
    public void m_280480_(ItemStack stack, int x, int y) { add(stack + " " + x + "," + y); }
    public void m_280614_(Object font, Component text, int x, int y, int color, boolean shadow) { add(text + " " + x + "," + y); }
}
