// Stand-in: no book mod here.
package vazkii.patchouli.client.book.gui;

import net.minecraft.client.gui.screens.Screen;

public class GuiBook extends Screen {}
