// Stand-in: no book mod here.
package vazkii.patchouli.common.book;

import com.mojang.datafixers.util.Pair;
import java.util.HashMap;
import net.minecraft.world.item.ItemStack;
import vazkii.patchouli.client.book.BookEntry;

public class Book extends HashMap<String, Pair<BookEntry, Integer>> {
    /**
     * Returns the book itself; Patchouli returns a separate contents object.
     */
    public Book getContents() { return this; }
    public Pair<BookEntry, Integer> getEntryForStack(ItemStack stack) { return get(stack.item()); }
}
