/*
 * Ties a TextView to an EmojiInputHelper and forwards the input-filter and enabled-state calls to
 * that helper's delegate. loadFromAttributes reads one boolean from the view's styled attributes,
 * defaulting to true, and applies it through updateEnabled.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextHelper
{
    public final EmojiInputHelper helper;
    public final TextView textView;
    
    public EmojiTextHelper(final TextView textView) {
        this.textView = textView;
        this.helper = new EmojiInputHelper(textView);
    }
    
    public final InputFilter[] filterInputs(final InputFilter[] array) {
        return this.helper.delegate.filterInputs(array);
    }
    
    public final void loadFromAttributes(final AttributeSet set, final int n) {
        // The attribute set is resolved against ImageViewStyleable.ATTRS, with n as the default
        // style attribute and 0 as the default style resource.
        final TypedArray obtainStyledAttributes = this.textView.getContext().obtainStyledAttributes(set, ImageViewStyleable.ATTRS, n, 0);
        boolean enabled = true;
        try {
            // Index 14 of that array holds the flag; when the attribute is absent, enabled stays
            // true.
            final boolean hasValue = obtainStyledAttributes.hasValue(14);
            if (hasValue) {
                enabled = obtainStyledAttributes.getBoolean(14, true);
            }
        }
        finally {
            // Recycling in finally releases the TypedArray even when reading throws, and it
            // happens before the value is applied.
            obtainStyledAttributes.recycle();
        }
        this.updateEnabled(enabled);
    }
    
    public final void setEnabled(final boolean b) {
        this.helper.delegate.setEnabled(b);
    }
    
    public final void updateEnabled(final boolean b) {
        this.helper.delegate.updateEnabled(b);
    }
}
