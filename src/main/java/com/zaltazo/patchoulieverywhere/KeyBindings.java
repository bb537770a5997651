/*
 * Declares an unbound key for opening a book and registers it when the mod bus posts key-mapping
 * registration; as a client-only subscriber it is skipped on a dedicated server.
 */
package com.zaltazo.patchoulieverywhere;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = PatchouliEverywhereMod.MODID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class KeyBindings {
    // -1: unbound.
    public static final KeyMapping OPEN_KEY = new KeyMapping("key.patchouli_everywhere.open", -1, "key.categories.patchouli_everywhere");

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(OPEN_KEY);
    }
}
