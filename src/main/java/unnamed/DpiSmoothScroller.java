/*
 * Makes RecyclerView smooth scrolls take 100 divided by screen density per pixel, so denser
 * screens scroll more pixels per unit time.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class DpiSmoothScroller extends LinearSmoothScroller {
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Example: at 400 dpi each pixel takes 0.25, at 200 dpi it takes 0.5.
        return 100.0f / displayMetrics.densityDpi;
    }

    public DpiSmoothScroller(Context context) {
        super(context);
    }
}
