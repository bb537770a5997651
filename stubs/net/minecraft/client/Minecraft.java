// Stand-in: no Minecraft here.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
    /**
     * Typed ServerPlayer here; Minecraft's own player field holds a LocalPlayer.
     */
    public static final boolean f_91002_ = System.getProperty("os.name").startsWith("Mac");
    private static final Minecraft INSTANCE = new Minecraft();
    public ServerPlayer f_91074_;
    public Screen f_91080_;
    public Object f_91062_;
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public static Minecraft m_91087_() { return INSTANCE; }
}
