/*
 * Builds Typeface objects from a font request and style, with an optional specific font spec.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceProvider {

    Typeface createTypeface(FontRequestSpec fontRequest, int style);

    Typeface createTypefaceWithStyle(FontSpec font, FontRequestSpec fontRequest, int style);
}
