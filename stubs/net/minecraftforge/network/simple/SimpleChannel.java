// Stand-in: no Forge here.
package net.minecraftforge.network.simple;

import java.util.Map;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;

public record SimpleChannel(Supplier<String> version, Predicate<String> serverAccepts, Map<Class<?>, Consumer<Object>> senders) {
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        senders.put(type, message -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(NetworkRegistry.connected));
        });
    }
    public void sendToServer(Object message) {
        // Version checked per message and handled in-process; Forge checks at login and sends
        // packets.
        if (serverAccepts.test(version.get())) senders.get(message.getClass()).accept(message);
    }
}
