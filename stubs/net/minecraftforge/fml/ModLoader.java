// Stand-in: no Forge here.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class ModLoader {
    public static final List<Method> MOD_BUS = new ArrayList<>(), FORGE_BUS = new ArrayList<>();

    public static void load(Dist side, Class<?>... classes) throws Exception {
        MOD_BUS.clear();
        FORGE_BUS.clear();
        List<Object> ids = new TomlParser().parse(ModLoader.class.getResource("/META-INF/mods.toml")).<List<Config>>get("mods").stream().map(mod -> mod.get("modId")).toList();
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && ids.contains(mod.value())) {
                ModLoadingContext.modId = mod.value();
                type.getConstructor().newInstance();
            }
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && List.of(subscriber.value()).contains(side))
                for (Method method : type.getMethods())
                    if (method.isAnnotationPresent(SubscribeEvent.class)) (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : FORGE_BUS).add(method);
        }
        // Only these two events are posted; Forge fires many more, such as client setup.
        post(MOD_BUS, new FMLCommonSetupEvent());
        if (side == Dist.CLIENT) post(MOD_BUS, new RegisterKeyMappingsEvent());
    }

    public static void post(List<Method> bus, Object event) throws Exception {
        // Runs every matching static method in registration order, with no priorities or
        // cancellation, unlike Forge's bus.
        for (Method method : bus) if (method.getParameterTypes()[0].isInstance(event)) method.invoke(null, event);
    }
}
