/*
 * Supplies a Drawable that paints nothing: draw, setAlpha and setColorFilter ignore their input,
 * and getOpacity reports translucent, so whatever lies behind it stays visible.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class EmptyDrawable extends Drawable {
    public static final int ZERO_VALUE = 0;
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
