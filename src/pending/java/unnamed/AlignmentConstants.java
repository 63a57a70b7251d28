/*
 * Resolves the ALIGN_LEFT and ALIGN_RIGHT constants of Layout.Alignment once, at class load, by
 * matching enum names instead of referring to those constants directly.
 */
package unnamed;

import android.text.Layout;

public final class AlignmentConstants {

    public static final Layout.Alignment LEFT_ALIGNMENT;

    public static final Layout.Alignment RIGHT_ALIGNMENT;

    static {
        final Layout.Alignment[] values = Layout.Alignment.values();
        final int length = values.length;
        Layout.Alignment left_ALIGNMENT = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment right_ALIGNMENT = left_ALIGNMENT;
        // Each value's name() is compared against the two names. A name that is absent leaves its
        // field at ALIGN_NORMAL, so both fields end up non-null whatever the enum contains.
        for (int i = 0; i < length; ++i) {
            final Layout.Alignment lastLayoutAlignment = values[i];
            if (Equality.areEqual(lastLayoutAlignment.name(), "ALIGN_LEFT")) {
                left_ALIGNMENT = lastLayoutAlignment;
            }
            else if (Equality.areEqual(lastLayoutAlignment.name(), "ALIGN_RIGHT")) {
                right_ALIGNMENT = lastLayoutAlignment;
            }
        }
        LEFT_ALIGNMENT = left_ALIGNMENT;
        RIGHT_ALIGNMENT = right_ALIGNMENT;
    }
}
