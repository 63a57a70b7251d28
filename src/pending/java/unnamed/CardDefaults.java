/*
 * Builds a shape, three padding sets and two instances of c once in a static block; the factory
 * below reuses a cached instance when its checks pass and otherwise builds a new one.
 */
package unnamed;

public final class CardDefaults
{
    public static final Padding largePadding;
    public static final Padding mediumPadding;
    public static final Padding smallPadding;
    public static final Converter defaultShape;
    public static final androidx.compose.material.c enabledCardColors;
    public static final androidx.compose.material.c disabledCardColors;

    static {
        defaultShape = new Converter(0, new ValueFactory(4));
        final long color = u80.g;
        enabledCardColors = new androidx.compose.material.c(true, Float.NaN, color);
        // Both cached instances share one color and a NaN second argument, differing only in the
        // flag.
        disabledCardColors = new androidx.compose.material.c(false, Float.NaN, color);
        largePadding = new Padding(0.16f, 0.24f, 0.08f, 0.24f);
        mediumPadding = new Padding(0.08f, 0.12f, 0.04f, 0.12f);
        smallPadding = new Padding(0.08f, 0.12f, 0.04f, 0.1f);
    }

    // bit 0 of mask selects the enabled variant, bit 1 selects an unset (NaN) elevation
    public static androidx.compose.material.c CardDefaults$cardColors$default(final int mask) {
        final boolean enabled;
        // Example: mask 3 gives true with NaN; if both checks below pass, the cached enabled
        // instance is returned.
        if ((mask & 0x1) != 0x0) {
            enabled = true;
        }
        else {
            enabled = false;
        }
        float elevation;
        if ((mask & 0x2) != 0x0) {
            elevation = Float.NaN;
        }
        else {
            elevation = 24.0f;
        }
        final long color = u80.g;
        if (qx0.g(elevation, Float.NaN) && ve5.f(color, color)) {
            if (enabled) {
                return CardDefaults.enabledCardColors;
            }
            return CardDefaults.disabledCardColors;
        }
        // Reached when either check fails, so a new instance carries the chosen values.
        return new androidx.compose.material.c(enabled, elevation, color);
    }
}
