// Stand-in: no Minecraft here.
package net.minecraft;

public enum ChatFormatting { BOLD }
