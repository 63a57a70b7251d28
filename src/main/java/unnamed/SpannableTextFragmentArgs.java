/*
 * Reads navigation arguments from a Bundle into a map, requiring an int resId and a non-null
 * title, and exposes them through getters. Equality, hashing and text form all go through the same
 * map, so they agree on which values count.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class SpannableTextFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Fails fast with IllegalArgumentException when either key is absent or title is null; a
     * Bundle containing both keys always yields a fully populated instance.
     */
    public static SpannableTextFragmentArgs fromBundle(Bundle bundle) {
        SpannableTextFragmentArgs spannableTextFragmentArgs = new SpannableTextFragmentArgs();
        // The class loader must be set before any value is read, so the Bundle can unparcel its
        // contents with this class's loader.
        bundle.setClassLoader(SpannableTextFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("resId")) {
            throw new IllegalArgumentException("Required argument \"resId\" is missing and does not have an android:defaultValue");
        }
        // Stored boxed because the map is untyped; getResId unboxes it again.
        spannableTextFragmentArgs.arguments.put("resId", Integer.valueOf(bundle.getInt("resId")));
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String str = bundle.getString("title");
        if (str != null) {
            spannableTextFragmentArgs.arguments.put("title", str);
            return spannableTextFragmentArgs;
        }
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
    }

    public final int getResId() {
        return ((Integer) this.arguments.get("resId")).intValue();
    }

    public final String getTitle() {
        return (String) this.arguments.get("title");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && SpannableTextFragmentArgs.class == obj.getClass()) {
            SpannableTextFragmentArgs spannableTextFragmentArgs = (SpannableTextFragmentArgs) obj;
            // Key presence is compared before values, so two instances differing only in whether a
            // key exists are unequal.
            if (this.arguments.containsKey("resId") != spannableTextFragmentArgs.arguments.containsKey("resId") || getResId() != spannableTextFragmentArgs.getResId() || this.arguments.containsKey("title") != spannableTextFragmentArgs.arguments.containsKey("title")) {
                return false;
            }
            return getTitle() == null ? spannableTextFragmentArgs.getTitle() == null : getTitle().equals(spannableTextFragmentArgs.getTitle());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: resId 2 with a null title gives (2 + 31) * 31 = 1023; a non-null title adds its
        // hashCode.
        int resId = (getResId() + 31) * 31;
        return getTitle() != null ? resId + getTitle().hashCode() : resId + 0;
    }

    @Override
    public final String toString() {
        return "SpannableTextFragmentArgs{resId=" + getResId() + ", title=" + getTitle() + "}";
    }
}
