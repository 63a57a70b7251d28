/*
 * Holds color constants as long values produced by ColorConversions.toHighBits from integer
 * literals. DEFAULT_ACCENT shares PRIMARY's value.
 */
package unnamed;

public final class ColorPalette {
    public static final long WHITE;
    public static final long SCRIM;
    public static final long PRIMARY;
    public static final long DEFAULT_ACCENT;

    static {
        ColorConversions.toHighBits(4293874512L);
        WHITE = ColorConversions.toHighBits(4294967295L);
        SCRIM = ColorConversions.toHighBits(2751463423L);
        ColorConversions.intToHighBits(1644167167);
        PRIMARY = ColorConversions.toHighBits(4285377763L);
        ColorConversions.intToHighBits(1023410176);
        DEFAULT_ACCENT = PRIMARY;
    }
}
