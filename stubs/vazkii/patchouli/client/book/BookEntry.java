// Stand-in: no book mod here.
package vazkii.patchouli.client.book;

public record BookEntry(String getId, boolean isLocked) {}
