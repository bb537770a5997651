/*
 * Checks the mod end to end through Example's helpers: writing and reading the config file, key
 * registration, when the tooltip hint is drawn, the hold-to-open count and the server packet path.
 * Before each test main rebuilds the mod state and guide, and the example guide is put on
 * bypassBooks.
 */
package com.zaltazo.patchoulieverywhere;

import static com.zaltazo.patchoulieverywhere.Example.*;
import static com.zaltazo.patchoulieverywhere.ModConfigHandler.COMMON;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkRegistry;
import org.junit.jupiter.api.*;

class JobsTest {
    /**
     * OPENED is the text the PatchouliAPI stub gives for the example guide opened at the iron
     * entry on page 2.
     */
    static final String IRON = "minecraft:iron_ingot", OPENED = "book example:guide at example:iron page 2";

    @BeforeEach
    void load() throws Exception {
        main(new String[0]);
        // set only changes the parsed config in memory; the next main reparses the file, so each
        // test starts from the file's values plus this list.
        COMMON.bypassBooks.set(List.of("example:guide"));
    }

    static String send(String entry) throws Exception {
        NetworkHandler.sendToServer(new NetworkHandler.OpenBookPacket(new ResourceLocation("example:guide"), entry, 2));
        // Zero frames draw nothing, so this only reads and clears whatever screen the packet
        // opened.
        return hold(IRON, 0);
    }

    @Test
    void writesConfigThenReadsIt() throws Exception {
        Path file = Path.of("config/patchouli_everywhere-common.toml");
        // The file exists because @BeforeEach already ran main; Files.delete would throw
        // otherwise.
        Files.delete(file);
        main(new String[0]);
        // With no file, main writes the defaults, comments included, before parsing them.
        assertTrue(Files.readString(file).contains("#List of Patchouli"));
        Files.writeString(file, "[general]\nbypassBooks = [\"a:b\"]");
        main(new String[0]);
        assertEquals(List.of("a:b"), COMMON.bypassBooks.get());
    }

    @Test
    void openKeyIsRegisteredAndLooksUp() throws Exception {
        assertTrue(MC.keyMappings.contains(KeyBindings.OPEN_KEY));
        holdKey(true);
        assertEquals(OPENED, hold(IRON, 10));
    }

    @Test
    void drawsHintUnlessLockedCoveredOrUnlisted() throws Exception {
        // Without the Shift option the hint names Ctrl.
        assertTrue(frame(IRON).toString().endsWith("?, style=null] 76,104, Component[text=Ctrl, style=BOLD] 136,228]"));
        assertTrue(frame("minecraft:gold_ingot").isEmpty());
        // A book stack for example:guide in inventory slot 8 stops the iron hint.
        MC.f_91074_.m_150109_().set(8, new ItemStack("patchouli:guide_book", new ResourceLocation("example:guide")));
        assertTrue(frame(IRON).isEmpty());
        COMMON.bypassBooks.set(List.of());
        assertTrue(frame("minecraft:book").isEmpty());
    }

    @Test
    void looksUpAtThresholdAndStartsOverWhenNotHeld() throws Exception {
        // Nine frames are one short; the tenth opens the book, as the last two holds show.
        assertEquals("null", hold(IRON, 9));
        COMMON.useShiftForQuickLookup.set(true);
        // This frame has Ctrl held while Shift is now required; had the count of 9 survived it,
        // the next hold would have opened at its first frame instead of its tenth.
        assertTrue(frame(IRON).toString().contains("Shift"));
        holdKey(false);
        assertEquals("null", hold(IRON, 9));
        assertEquals(OPENED, hold(IRON, 1));
    }

    @Test
    void serverOpensBookUnlessRefused() throws Exception {
        // "Not An Id" fails ResourceLocation's lowercase rule, so nothing opens, while a null
        // entry opens the book at its start.
        assertEquals(List.of(OPENED, "book example:guide at its start", "null"), List.of(send("example:iron"), send(null), send("Not An Id")));
        COMMON.bypassBooks.set(List.of());
        // Once it is off bypassBooks, the book is refused until requireServerWhitelist is turned
        // off.
        assertEquals("null", send("example:iron"));
        COMMON.requireServerWhitelist.set(false);
        assertEquals(OPENED, send("example:iron"));
        NetworkRegistry.connected = null;
        // With no sender the packet opens nothing.
        assertEquals("null", send("example:iron"));
    }
}
