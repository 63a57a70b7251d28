/*
 * Reads and writes a View's boolean flag through ViewStyleCompat.FlagAccess, boxed as Boolean.
 */
package unnamed;

import android.view.View;

public final class BooleanValueAccessor extends ViewStyleCompat.Accessor {
    @Override
    public final Object getValue(View view) {
        return ViewStyleCompat.FlagAccess.read(view);
    }

    @Override
    public final void setValue(View view, Object obj) {
        ViewStyleCompat.FlagAccess.write(view, (Boolean) obj);
    }

    /**
     * Treats null as false, so null and Boolean.FALSE count as equal; only a true/false mismatch
     * reports a difference.
     */
    @Override
    public final boolean areValuesDifferent(Object obj, Object obj2) {
        boolean zBooleanValue = false;
        boolean zBooleanValue2 = obj == null ? false : ((Boolean) obj).booleanValue();
        if (obj2 != null) {
            zBooleanValue = ((Boolean) obj2).booleanValue();
        }
        return true ^ (zBooleanValue2 == zBooleanValue);
    }

    public BooleanValueAccessor(int i, Class cls, int i2, int i3) {
        super(i, cls, i2, i3);
    }
}
