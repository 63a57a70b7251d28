/*
 * Declares a source that hands out a Drawable and can also be cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableProvider {

    void clear();
    Drawable getDrawable();
}
