/*
 * When the end icon is cleared, long-click handling is removed from the current end icon button,
 * with null passed both directly and through IconHelper.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconDelegate extends EndIconBehavior {
    public EndIconDelegate(com.google.android.material.textfield.a dialogTheme) {
        super(dialogTheme);
    }

    @Override
    public final void clearEndIcon() {
        this.endLayout.A = null;
        CheckableImageButton currentEndIconView = this.endLayout.s;
        currentEndIconView.setOnLongClickListener(null);
        IconHelper.setIconOnLongClickListener(currentEndIconView, null);
    }
}
