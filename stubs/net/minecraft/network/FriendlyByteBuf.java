// Stand-in: no Minecraft here.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.*;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf extends UnpooledHeapByteBuf {
    public FriendlyByteBuf() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
    /**
     * Lengths are plain ints; Minecraft writes VarInts.
     */
    public void m_130070_(String text) { writeInt(ByteBufUtil.utf8Bytes(text)).writeCharSequence(text, UTF_8); }
    /**
     * max is ignored; Minecraft enforces it.
     */
    public String m_130136_(int max) { return readCharSequence(readInt(), UTF_8).toString(); }
    public void m_130085_(ResourceLocation id) { m_130070_(id.toString()); }
    public ResourceLocation m_130281_() { return new ResourceLocation(m_130136_(32767)); }
}
