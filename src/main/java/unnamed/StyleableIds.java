/*
 * Exposes a public static array holding twelve int values for shared use.
 */
package unnamed;

public final class StyleableIds {
    public static final int[] STYLEABLE = new int[]{16842948, 16842987, 16842993, 2130969139, 2130969140, 2130969141, 2130969142,
            2130969143, 2130969347, 2130969747, 2130969831, 2130969853};
}
