/*
 * Mod entry point. The constructor registers the COMMON config spec, and the mod-bus setup event
 * queues NetworkHandler.register. MODID is shared with the event subscribers and the channel name.
 */
package com.zaltazo.patchoulieverywhere;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod("patchouli_everywhere")
public class PatchouliEverywhereMod {
    public static final String MODID = "patchouli_everywhere";

    public PatchouliEverywhereMod() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ModConfigHandler.SPEC);
    }

    @Mod.EventBusSubscriber(modid = PatchouliEverywhereMod.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {
        @SubscribeEvent
        public static void onCommonSetup(FMLCommonSetupEvent event) {
            // enqueueWork defers the channel registration until the queued setup work runs.
            event.enqueueWork(NetworkHandler::register);
        }
    }
}
