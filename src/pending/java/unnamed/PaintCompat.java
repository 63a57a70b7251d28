/*
 * Applies a blend mode to a paint on every Android version. From API 29 it converts the mode with
 * vt.b.a and calls Paint.setBlendMode. On older versions it maps the mode to a PorterDuff mode and
 * sets a PorterDuffXfermode. A null mode clears the setting on both paths.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;

public final class PaintCompat
{
    public static final int NO_BLEND_MODE;
    
    static {
        NO_BLEND_MODE = 0;
        new ThreadLocal<>();
    }
    
    public static void setXfermode(final ff2 paint, final ut blendMode) {
        // Paint.setBlendMode exists only from API 29, so it is reached only through the nested
        // class below on those versions.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeApi.setBlendModeObject(paint, blendMode != null ? vt.b.a(blendMode) : null);
            return;
        }
        if (blendMode != null) {
            PorterDuffXfermode porterDuffXfermode = null;
            // A blend mode with no PorterDuff equivalent leaves porterDuffXfermode null, so any
            // earlier xfermode on the paint is cleared rather than kept.
            final PorterDuff.Mode mode = vt.a(blendMode);
            if (mode != null) {
                porterDuffXfermode = new PorterDuffXfermode(mode);
            }
            paint.setXfermode(porterDuffXfermode);
            return;
        }
        paint.setXfermode(null);
    }
    
    public static final class BlendModeApi
    {
        public static void setBlendModeObject(final Paint paint, final Object blendMode) {
            paint.setBlendMode((BlendMode) blendMode);
        }
    }
}
