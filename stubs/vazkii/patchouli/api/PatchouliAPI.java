// Stand-in: no book mod here.
package vazkii.patchouli.api;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import vazkii.patchouli.client.book.gui.GuiBook;

public class PatchouliAPI {
    public static PatchouliAPI get() { return new PatchouliAPI(); }
    public ItemStack getBookStack(ResourceLocation book) { return new ItemStack("patchouli:guide_book", book); }
    public void openBookGUI(ServerPlayer player, ResourceLocation book) { openBookEntry(player, book, null, 0); }
    /**
     * Ignores the player; Patchouli opens the book for that player.
     */
    public void openBookEntry(ServerPlayer player, ResourceLocation book, ResourceLocation entry, int page) {
        String opened = "book " + book + (entry == null ? " at its start" : " at " + entry + " page " + page);
        Minecraft.m_91087_().f_91080_ = new GuiBook() { public String toString() { return opened; } };
    }
}
