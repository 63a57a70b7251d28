package unnamed;

import android.view.View;

/**
 * Logs when an overlay's root view gains or loses focus; kind 0 is the block screen's, any other
 * kind the lock screen's.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;

    public FocusChangeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        String screen = this.kind == 0 ? "Block screen" : "Lock screen";
        AppLog.logDebug(LogCategory.APP_CONTROL, FocusChangeHandler.class, screen + " has focus: " + hasFocus);
    }
}
