// Stand-in: no Minecraft here.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    public enum Mode { TRIANGLE_FAN }
}
