/*
 * Sets up one channel carrying a single client-to-server message that asks the server to open a
 * book or entry for its sender. register has to run first; until then CHANNEL is null and
 * sendToServer drops packets without notice. When requireServerWhitelist is on, the handler
 * rechecks the server's own bypassBooks. It then opens the whole book for a null or empty entry,
 * or the parsed entry at the given page.
 */
package com.zaltazo.patchoulieverywhere;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import vazkii.patchouli.api.PatchouliAPI;

public class NetworkHandler {
    private static final String PROTOCOL = "1";
    private static final ResourceLocation CHANNEL_NAME = new ResourceLocation(PatchouliEverywhereMod.MODID, "main");
    private static SimpleChannel CHANNEL;
    private static int ID = 0;

    public static void register() {
        // Both sides must report PROTOCOL "1" to accept each other.
        CHANNEL = NetworkRegistry.newSimpleChannel(
                CHANNEL_NAME,
                () -> PROTOCOL,
                PROTOCOL::equals,
                PROTOCOL::equals
        );

        // Message ids come from nextId starting at 0, so registration order fixes each id.
        CHANNEL.registerMessage(
                nextId(),
                OpenBookPacket.class,
                OpenBookPacket::encode,
                OpenBookPacket::decode,
                NetworkHandler::handleOpenBook
        );
    }

    private static int nextId() {
        return ID++;
    }

    public static void sendToServer(OpenBookPacket pkt) {
        if (CHANNEL != null) {
            CHANNEL.sendToServer(pkt);
        }
    }

    private static void handleOpenBook(OpenBookPacket msg, Supplier<NetworkEvent.Context> ctxSupplier) {
        NetworkEvent.Context ctx = ctxSupplier.get();
        // The work runs later through enqueueWork, while the packet is marked handled right away.
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            if (sender == null) return;

            if (ModConfigHandler.COMMON.requireServerWhitelist.get()) {
                if (!ModConfigHandler.COMMON.bypassBooks.get().contains(msg.book.toString())) return;
            }

            if (msg.entry == null || msg.entry.isEmpty()) {
                PatchouliAPI.get().openBookGUI(sender, msg.book);
            } else {
                ResourceLocation entryId = ResourceLocation.tryParse(msg.entry);
                // An unparseable entry id is dropped with no reply.
                if (entryId == null) return;
                PatchouliAPI.get().openBookEntry(sender, msg.book, entryId, msg.page);
            }
        });
        ctx.setPacketHandled(true);
    }

    public static class OpenBookPacket {
        public final ResourceLocation book;
        public final String entry;
        public final int page;

        public OpenBookPacket(ResourceLocation book, String entry, int page) {
            this.book = book;
            this.entry = entry;
            this.page = page;
        }

        /**
         * Field order must match decode: book, presence flag, optional entry, then page.
         */
        public static void encode(OpenBookPacket pkt, FriendlyByteBuf buf) {
            buf.m_130085_(pkt.book);
            buf.writeBoolean(pkt.entry != null);
            if (pkt.entry != null) buf.m_130070_(pkt.entry);
            buf.writeInt(pkt.page);
        }

        public static OpenBookPacket decode(FriendlyByteBuf buf) {
            ResourceLocation book = buf.m_130281_();
            String entry = null;
            // The entry string is read with a 32767 length cap.
            if (buf.readBoolean()) entry = buf.m_130136_(32767);
            int page = buf.readInt();
            return new OpenBookPacket(book, entry, page);
        }
    }
}
