/*
 * Resolves colors and drawables for a styled attribute index, first through the resource id with
 * ColorResolver or SharedHelpers. It falls back to the TypedArray's own getter when the attribute
 * is absent, its resource id is 0, or the resolver returns null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class ThemeAttributes {
    public static ColorStateList resolveColorStateList(Context context, StyledAttributes attrs, int index) {
        ColorStateList resolved;
        TypedArray typedArray = attrs.wrapped;
        // A missing attribute becomes id 0, which sends the lookup straight to the fallback
        // getter.
        int resourceId = typedArray.hasValue(index) ? typedArray.getResourceId(index, 0) : 0;
        // The resolver runs only for a nonzero id; a null result also takes the fallback from
        // attrs.
        return (resourceId == 0 || (resolved = ColorResolver.getColorStateList(context, resourceId)) == null) ? attrs.getColorStateList(index) : resolved;
    }

    public static ColorStateList getColorStateList(Context context, TypedArray typedArray, int index) {
        ColorStateList resolved;
        int resourceId = typedArray.hasValue(index) ? typedArray.getResourceId(index, 0) : 0;
        return (resourceId == 0 || (resolved = ColorResolver.getColorStateList(context, resourceId)) == null) ? typedArray.getColorStateList(index) : resolved;
    }

    public static Drawable getDrawable(Context context, TypedArray typedArray, int index) {
        Drawable drawable;
        int resourceId = typedArray.hasValue(index) ? typedArray.getResourceId(index, 0) : 0;
        // Same fallback order as the color lookups, with SharedHelpers resolving the drawable.
        return (resourceId == 0 || (drawable = SharedHelpers.getDrawableFor(context, resourceId)) == null) ? typedArray.getDrawable(index) : drawable;
    }

    public static boolean isLargeFontScale(Context context) {
        // Example: a font scale of 1.3 returns true, while 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
