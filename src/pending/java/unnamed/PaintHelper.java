/*
 * Shared singleton that moves colors and blend modes between Paint and packed long colors.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintHelper {
    public static final PaintHelper INSTANCE = new PaintHelper();

    public final long getPaintColor(Paint paint) {
        int i = Color.initMarker;
        // The Paint's color long is converted back to the packed long form.
        return ColorConverter.fromColorLong(paint.getColorLong());
    }

    public final void setPaintBlendMode(Paint paint, int i) {
        paint.setBlendMode(BlendModeConverter.toBlendMode(i));
    }

    public final void setPaintColor(Paint paint, long j) {
        // The low six bits of the packed color hold its color space id.
        int colorSpaceId = (int) (j & 63);
        // Color spaces matching any of the three listed ids are first converted to sRGB before
        // packing to ARGB; every other space is packed directly.
        paint.setColor(colorSpaceId != ColorSpaces.unsupportedSpace.id && colorSpaceId != ColorSpaces.unmappedSpace.id && colorSpaceId != ColorSpaces.unconvertedSpace.id ? ColorConverter.toArgb(j) : ColorConverter.toArgb(Color.convert(j, ColorSpaces.Srgb)));
    }
}
