/*
 * Draws a hold-to-open lookup widget beside item tooltips and, once the hold completes, asks the
 * server to open the matching book entry. onRenderTooltipPre runs on each tooltip render. It skips
 * stacks that wouldPatchouliRenderATooltipHere already covers, then looks for a configured bypass
 * book whose unlocked entry matches the hovered stack. The static lexiconLookupTime is shared
 * across frames: it grows by the tick delta while the quick key or OPEN_KEY is held, and resets
 * when the hover, key or match is lost. On reaching LOOKUP_THRESHOLD it sends an OpenBookPacket
 * through NetworkHandler and restarts from zero.
 */
package com.zaltazo.patchoulieverywhere;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.datafixers.util.Pair;

import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import vazkii.patchouli.api.PatchouliAPI;
import vazkii.patchouli.client.base.ClientTicker;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.client.book.gui.GuiBook;
import vazkii.patchouli.common.book.Book;
import vazkii.patchouli.common.book.BookRegistry;
import vazkii.patchouli.common.util.ItemStackUtil;

@Mod.EventBusSubscriber(modid = PatchouliEverywhereMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ClientEvents {

    private static final Minecraft MC = Minecraft.m_91087_();
    private static final KeyMapping OPEN_KEY = KeyBindings.OPEN_KEY;

    /**
     * Hold progress, accumulated across tooltip renders; being static, only one lookup can
     * progress at a time.
     */
    private static float lexiconLookupTime = 0F;
    /**
     * Progress needed before the packet is sent, and the point where the spinner completes a full
     * turn; e.g. with a delta of 0.5 per render this takes 20 renders.
     */
    private static final float LOOKUP_THRESHOLD = 10F;

    @SubscribeEvent
    public static void onRenderTooltipPre(RenderTooltipEvent.Pre event) {
        // With no MC.f_91074_, or while a book screen is open, nothing is drawn and the timer is
        // left untouched.
        if (MC.f_91074_ == null) return;
        if (MC.f_91080_ instanceof GuiBook) return;

        ItemStack stack = event.getItemStack();
        if (stack.m_41619_()) { lexiconLookupTime = 0F; return; }

        // A stack already matched by a book found in the player's slots gets no second widget
        // here.
        if (wouldPatchouliRenderATooltipHere(stack)) {
            lexiconLookupTime = 0F;
            return;
        }

        for (Map.Entry<ResourceLocation, Book> e : BookRegistry.INSTANCE.books.entrySet()) {
            ResourceLocation bookId = e.getKey();
            // Only books whose string id is listed in bypassBooks are offered, so an empty list
            // disables the widget.
            if (!ModConfigHandler.COMMON.bypassBooks.get().contains(bookId.toString())) continue;

            Book book = e.getValue();
            Pair<BookEntry, Integer> entry = book.getContents().getEntryForStack(stack);

            // The first book in map iteration order with an unlocked matching entry wins, and the
            // loop returns after it.
            if (entry != null && !entry.getFirst().isLocked()) {
                // Places the widget 34 pixels left of and 4 pixels above the tooltip position.
                int x = event.getX() - 34;
                int y = event.getY() - 4;

                renderLookupBackground(event.getGraphics(), x, y);

                // Which screen key check counts as the quick key follows useShiftForQuickLookup,
                // matching the label drawn in renderLookupIcon; either that key or OPEN_KEY counts
                // as held.
                boolean quickKeyDown = ModConfigHandler.COMMON.useShiftForQuickLookup.get() ? Screen.m_96638_() : Screen.m_96637_();
                boolean triggerKey = quickKeyDown || OPEN_KEY.m_90857_();

                if (triggerKey) {
                    float delta = 1.0F;
                    // Falls back to 1 per render if reading ClientTicker.delta throws.
                    try {
                        delta = ClientTicker.delta;
                    } catch (Throwable ignored) {}

                    lexiconLookupTime += delta;
                    renderLookupSpinner(event.getGraphics(), x + 8, y + 8, lexiconLookupTime);

                    if (lexiconLookupTime >= LOOKUP_THRESHOLD) {
                        // The spread index is doubled into a page number, e.g. spread 3 opens page
                        // 6; the reset means a continued hold sends again only after another full
                        // threshold.
                        String entryId = String.valueOf(entry.getFirst().getId());
                        int spread = entry.getSecond();
                        NetworkHandler.sendToServer(new NetworkHandler.OpenBookPacket(bookId, entryId, spread * 2));
                        lexiconLookupTime = 0F;
                    }
                } else {
                    // Releasing the key cancels progress.
                    lexiconLookupTime = 0F;
                }

                // Drawn after the spinner, on higher z layers.
                renderLookupIcon(event.getGraphics(), x, y, bookId);
                return;
            }
        }

        // No bypass book matched this stack, so progress is dropped.
        lexiconLookupTime = 0F;
    }

    /**
     * Scans slots 0 to m_36059_() - 1 of MC.f_91074_ for any stack that resolves to a book with an
     * unlocked entry for the given stack; an exception on one slot just moves on to the next.
     */
    private static boolean wouldPatchouliRenderATooltipHere(ItemStack stack) {
        if (MC.f_91074_ == null || MC.f_91080_ instanceof GuiBook) return false;

        for (int i = 0; i < Inventory.m_36059_(); i++) {
            ItemStack stackAt = MC.f_91074_.m_150109_().m_8020_(i);
            if (stackAt.m_41619_()) continue;

            try {
                Book bookFromStack = ItemStackUtil.getBookFromStack(stackAt);
                if (bookFromStack == null) continue;

                Pair<BookEntry, Integer> entry = bookFromStack.getContents().getEntryForStack(stack);
                if (entry == null || entry.getFirst().isLocked()) continue;

                return true;
            } catch (Throwable ignored) {}
        }

        return false;
    }

    private static void renderLookupBackground(GuiGraphics graphics, int x, int tooltipY) {
        RenderSystem.disableDepthTest();
        // Two nested rectangles in the same translucent colour, the second 2 pixels larger on each
        // side, so their overlap is darker.
        graphics.m_280509_(x - 4, tooltipY - 4, x + 20, tooltipY + 26, 0x44000000);
        graphics.m_280509_(x - 6, tooltipY - 6, x + 22, tooltipY + 28, 0x44000000);
        graphics.m_280262_();
        RenderSystem.enableDepthTest();
    }

    private static void renderLookupIcon(GuiGraphics graphics, int x, int tooltipY, ResourceLocation bookId) {
        RenderSystem.disableDepthTest();

        // If getBookStack throws, bookStack keeps ItemStack.f_41583_ and the check below decides
        // whether anything is drawn.
        ItemStack bookStack = ItemStack.f_41583_;
        try {
            bookStack = PatchouliAPI.get().getBookStack(bookId);
        } catch (Throwable ignored) {}

        graphics.m_280168_().m_85836_();
        // The book is pushed forward 300 on z and the text 500, so later layers stack over earlier
        // ones; each push is paired with a pop.
        graphics.m_280168_().m_252880_(0F, 0F, 300F);

        if (!bookStack.m_41619_()) {
            graphics.m_280480_(bookStack, x, tooltipY);
        }

        graphics.m_280168_().m_85849_();

        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(0F, 0F, 500F);
        graphics.m_280614_(MC.f_91062_, Component.m_237113_("?"), x + 10, tooltipY + 8, 0xFFFFFFFF, true);

        // Half scale, so the label coordinates are doubled: (x + 10) * 2 - 16 lands at x + 2 and
        // (tooltipY + 8) * 2 + 20 at tooltipY + 18 in unscaled space.
        graphics.m_280168_().m_85841_(0.5F, 0.5F, 1F);

        boolean macSysKey = Minecraft.f_91002_;

        // The label shows Shift when configured, otherwise Cmd when Minecraft.f_91002_ is set,
        // else Ctrl.
        String keyName = ModConfigHandler.COMMON.useShiftForQuickLookup.get() ? "Shift" : macSysKey ? "Cmd" : "Ctrl";

        graphics.m_280614_(MC.f_91062_, Component.m_237113_(keyName).m_130940_(ChatFormatting.BOLD), (x + 10) * 2 - 16, (tooltipY + 8) * 2 + 20, 0xFFFFFFFF, true);
        graphics.m_280168_().m_85849_();

        RenderSystem.enableDepthTest();
    }

    /**
     * Draws a filled pie starting at the top whose sweep is time / LOOKUP_THRESHOLD of a full
     * turn, e.g. time 5 gives 180 degrees.
     */
    private static void renderLookupSpinner(GuiGraphics graphics, int cx, int cy, float time) {
        float radius = 12F;
        float angles = (time / LOOKUP_THRESHOLD) * 360F;

        RenderSystem.getModelViewStack().m_85836_();
        // The model view is pushed back 100 on z for this draw only and restored at the end, with
        // applyModelViewMatrix after each change so the shader uses it.
        RenderSystem.getModelViewStack().m_252880_(0F, 0F, -100F);
        RenderSystem.applyModelViewMatrix();

        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.disableDepthTest();
        RenderSystem.setShader(GameRenderer::m_172811_);

        BufferBuilder buf = Tesselator.m_85913_().m_85915_();
        buf.m_166779_(VertexFormat.Mode.TRIANGLE_FAN, DefaultVertexFormat.f_85815_);

        float alpha = 0.5F;
        // The centre alpha pulses between 0.5 and 0.7 with ClientTicker.total, and stays 0.5 if
        // reading it throws.
        try { alpha = 0.5F + 0.2F * ((float) Math.cos(ClientTicker.total / 10F) * 0.5F + 0.5F); } catch (Throwable ignored) {}

        buf.m_5483_(cx, cy, 0.0D).m_85950_(0.0F, 0.5F, 0.0F, alpha).m_5752_();

        // One rim vertex per whole degree, stepping down from angles; at angles 0 no rim is
        // emitted.
        for (float i = angles; i > 0; i--) {
            double rad = ((i - 90F) / 180F * Math.PI);
            buf.m_5483_(cx + Math.cos(rad) * radius, cy + Math.sin(rad) * radius, 0.0D).m_85950_(0.0F, 1.0F, 0.0F, 1.0F).m_5752_();
        }

        // A closing centre vertex with zero alpha ends the fan.
        buf.m_5483_(cx, cy, 0.0D).m_85950_(0.0F, 1.0F, 0.0F, 0.0F).m_5752_();
        Tesselator.m_85913_().m_85914_();

        RenderSystem.enableDepthTest();
        RenderSystem.disableBlend();
        RenderSystem.getModelViewStack().m_85849_();
        RenderSystem.applyModelViewMatrix();
    }
}
