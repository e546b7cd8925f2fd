/*
 * Publishes fixed integer id arrays as shared constants: five are empty and three hold one or two
 * ids. Java arrays stay writable even when the field is final, so callers must not change their
 * contents.
 */
package app.styles;

public abstract class StyleableIds {

    public static final int[] emptyAttrsA =        new int[0];
    public static final int[] emptyAttrsB =        new int[0];
    public static final int[] attrsPair =          new int[]{2130969754, 2130969765};
    public static final int[] emptyAttrsD =        new int[0];
    public static final int[] emptyAttrsE =        new int[0];
    public static final int[] androidAttrs =       new int[]{16842804};
    public static final int[] attrsSingle =        new int[]{2130970170};
    public static final int[] emptyAttrsH =        new int[0];

};
