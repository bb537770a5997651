// Stand-in: no book mod here.
package vazkii.patchouli.client.base;

public class ClientTicker {
    public static float delta = 1, total;
}
