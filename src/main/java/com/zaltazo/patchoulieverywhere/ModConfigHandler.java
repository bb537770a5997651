/*
 * Builds the mod's single config spec, with one Common section in a "general" group. ClientEvents
 * and NetworkHandler read its values through get() while the game runs, and PatchouliEverywhereMod
 * registers SPEC.
 */
package com.zaltazo.patchoulieverywhere;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfigHandler {
    public static final ForgeConfigSpec SPEC;
    public static final Common COMMON;

    static {
        final ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        COMMON = new Common(builder);
        SPEC = builder.build();
    }

    public static class Common {
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> bypassBooks;
        public final ForgeConfigSpec.ConfigValue<Boolean> requireServerWhitelist;
        public final ForgeConfigSpec.ConfigValue<Boolean> useShiftForQuickLookup;

        public Common(ForgeConfigSpec.Builder builder) {
            builder.comment("Patchouli Everywhere - common settings").push("general");
            // Entries are compared as strings against ResourceLocation.toString(), on both client
            // and server; non-string elements fail validation.
            bypassBooks = builder.comment("List of Patchouli book resource ids allowed for bypass. Example: ['mymod:manual']")
                    .defineList("bypassBooks", new ArrayList<String>(), el -> el instanceof String);
            requireServerWhitelist = builder.comment("If true, server-side configuration is authoritative (server must include books in its bypassBooks for requests to be honored). Recommended true for servers.")
                    .define("requireServerWhitelist", true);
            useShiftForQuickLookup = builder.comment("If true, use Shift for quick lookup instead of Ctrl/Cmd (mirrors Patchouli config option).")
                    .define("useShiftForQuickLookup", false);
            builder.pop();
        }
    }
}
