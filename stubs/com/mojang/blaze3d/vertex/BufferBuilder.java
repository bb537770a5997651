// Stand-in: no Minecraft here.
package com.mojang.blaze3d.vertex;

/**
 * Records no vertices, unlike Minecraft.
 */
public class BufferBuilder {
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {}
    public BufferBuilder m_5483_(double x, double y, double z) { return this; }
    public BufferBuilder m_85950_(float r, float g, float b, float a) { return this; }
    public void m_5752_() {}
}
