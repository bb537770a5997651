// Plays Forge and the game over stubs/.
package com.zaltazo.patchoulieverywhere;

import static net.minecraftforge.fml.ModLoader.*;

import com.mojang.datafixers.util.Pair;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderTooltipEvent;
import net.minecraftforge.network.NetworkRegistry;
import vazkii.patchouli.client.base.ClientTicker;
import vazkii.patchouli.client.book.BookEntry;
import vazkii.patchouli.common.book.*;

/**
 * Runs the listed mod classes from the command line, and its static helpers are what JobsTest
 * imports. main loads them for the client side, registers a guide that maps three item ids to an
 * entry and a page, and sets up one player. frame posts one tooltip event and returns what was
 * drawn. hold repeats frame, then reports and clears any screen that was opened, so its result
 * depends on the keys holdKey set beforehand.
 */
public class Example {
    static final Minecraft MC = Minecraft.m_91087_();

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT, PatchouliEverywhereMod.class, PatchouliEverywhereMod.ModEvents.class, ClientEvents.class, KeyBindings.class);
        Book guide = new Book();
        guide.put("minecraft:iron_ingot", Pair.of(new BookEntry("example:iron", false), 1));
        guide.put("minecraft:book", Pair.of(new BookEntry("example:books", false), 0));
        guide.put("minecraft:gold_ingot", Pair.of(new BookEntry("example:gold", true), 0));
        BookRegistry.INSTANCE.books.put(new ResourceLocation("example:guide"), guide);
        // One player serves as the client's player and as the sender that SimpleChannel gives to
        // packet handlers; JobsTest sets only connected to null to test a missing sender.
        MC.f_91074_ = NetworkRegistry.connected = new ServerPlayer();
        // Default state before any args: open key up and Ctrl held, or Shift instead when
        // useShiftForQuickLookup is true.
        holdKey(false);
        for (String item : args)
            if (item.equals("--open-key")) holdKey(true);
            else System.out.println(item + " drew " + frame(item) + ", opened " + hold(item, 19)); // twice the lookup time
    }

    static void holdKey(boolean openKey) {
        KeyBindings.OPEN_KEY.setDown(openKey);
        // Exactly one key counts as held: true gives the open key alone; false gives Shift alone
        // when the Shift option is on, otherwise Ctrl alone.
        Screen.shiftDown = !openKey && ModConfigHandler.COMMON.useShiftForQuickLookup.get();
        Screen.controlDown = !openKey && !Screen.shiftDown;
    }

    static List<String> frame(String item) throws Exception {
        // Each call adds one to ClientTicker.total, so hold(item, n) advances it by n.
        ClientTicker.total++;
        GuiGraphics graphics = new GuiGraphics();
        // Only the FORGE_BUS methods that load collected receive this event, with the tooltip
        // placed at 100,100.
        post(FORGE_BUS, new RenderTooltipEvent.Pre(new ItemStack(item), graphics, 100, 100));
        // The GuiGraphics stub is itself the list of drawn lines, and it stays empty when nothing
        // draws.
        return graphics;
    }

    static String hold(String item, int frames) throws Exception {
        for (int i = 0; i < frames; i++) frame(item);
        // String.valueOf gives "null" when no screen was opened, which is the value the tests
        // compare against.
        String open = String.valueOf(MC.f_91080_);
        // Clearing the screen keeps one call's result from showing up in the next.
        MC.f_91080_ = null;
        return open;
    }
}
