/*
 * Adapts a view's text to the generic ViewProperty contract: reads and writes go through
 * ViewStyleCompat.TextAccess, and change checks compare contents.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class CharSequenceTagType extends ViewStyleCompat.ViewProperty {

    public CharSequenceTagType(int tagKey, Class type, int contentChangeType, int minimumSdk) {
        super(tagKey, type, contentChangeType, minimumSdk);
    }

    @Override
    public final Object getValue(View view) {
        return ViewStyleCompat.TextAccess.getText(view);
    }

    @Override
    public final void setValue(View view, Object charSequence) {
        ViewStyleCompat.TextAccess.setText(view, (CharSequence) charSequence);
    }

    @Override
    public final boolean areDifferent(Object charSequence, Object charSequence2) {
        // TextUtils.equals compares characters rather than identity and treats two nulls as equal,
        // so a new but identical string does not count as a change.
        return !TextUtils.equals((CharSequence) charSequence, (CharSequence) charSequence2);
    }
}
