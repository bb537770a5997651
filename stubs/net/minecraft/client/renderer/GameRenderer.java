// Stand-in: no Minecraft here.
package net.minecraft.client.renderer;

public class GameRenderer {
    public static Object m_172811_() { return null; }
}
