/*
 * Singleton overlay that changes a surface color only when the elevation is positive and the
 * current palette is dark, compositing the content color over it at an elevation-based alpha. In
 * every other case the input color is returned unchanged.
 */
package unnamed;

public final class SurfaceTintColor implements ColorOverlay {
    public static final SurfaceTintColor INSTANCE = new SurfaceTintColor();

    @Override
    public final long apply(long color, float elevation, androidx.compose.runtime.a composer, int i) {
        composer.H(-1687113661);
        ColorPalette colors = (ColorPalette) composer.I(ColorPalettes.localPalette);
        if (DpMath.compare(elevation, 0.0F) > 0 && !colors.isLight()) {
            composer.H(-1095627978);
            OverlayLocal overlay = Overlays.localOverlay;
            // Overlay alpha grows logarithmically with the elevation
            float alpha = ((float) Math.log(elevation + 1.0F) * 4.5F + 2.0F) / 100.0F;
            // For elevation 1, alpha is (ln 2 * 4.5 + 2) / 100, about 0.051, so roughly 5% of the
            // content color is composited over the input color.
            color = ColorBlending.compositeOver(ColorAlpha.withAlpha(ColorPalettes.contentColorFor(color, composer), alpha), color);
            composer.A();
        } else {
            composer.H(-1095489470);
            composer.A();
        }
        composer.A();
        return color;
    }

}
