// Stand-in: no book mod here.
package vazkii.patchouli.common.util;

import net.minecraft.world.item.ItemStack;
import vazkii.patchouli.common.book.*;

public class ItemStackUtil {
    public static Book getBookFromStack(ItemStack stack) { return BookRegistry.INSTANCE.books.get(stack.book()); }
}
