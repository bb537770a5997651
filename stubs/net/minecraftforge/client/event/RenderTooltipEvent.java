// Stand-in: no Forge here.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

public class RenderTooltipEvent {
    /**
     * Not cancelable here, unlike Forge.
     */
    public record Pre(ItemStack getItemStack, GuiGraphics getGraphics, int getX, int getY) {}
}
