// Stand-in: no Forge here.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
