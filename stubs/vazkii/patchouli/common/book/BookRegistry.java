// Stand-in: no book mod here.
package vazkii.patchouli.common.book;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class BookRegistry {
    public static final BookRegistry INSTANCE = new BookRegistry();
    /**
     * Always empty here; Patchouli fills it when loading books.
     */
    public final Map<ResourceLocation, Book> books = new LinkedHashMap<>();
}
