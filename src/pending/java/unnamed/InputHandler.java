/*
 * Contract for an element that takes part in focus and key input. It covers focus state queries
 * (focused, enabled, attached, visible), moving and releasing focus by direction with optional
 * force and refresh flags, and handling key, back and action events. It also exposes a stream of
 * focus changes.
 */
package unnamed;

import android.view.KeyEvent;

public interface InputHandler extends ve1 {
    void clearFocus();

    af1 getKey();

    boolean handleKeyPress(v84 target, g8 action);

    Boolean requestFocusMove(int direction, e04 rect, vj1<? super mf1, Boolean> onFound);

    void releaseFocus();

    boolean isFocused();

    boolean isEnabled();

    boolean handleKeyEvent(KeyEvent keyEvent, tj1<Boolean> onUnhandled);

    void setFocusState(mf1 state);

    boolean isAttached();

    boolean dispatchFocus(int direction, boolean force);

    boolean isVisible();

    void setListener(ne1 listener);

    boolean canMove(int direction);

    e04 getFocusRect();

    boolean moveFocus(int direction, boolean force, boolean refresh);

    boolean handleAction(ka action);

    boolean handleBackEvent(KeyEvent keyEvent);

    void resetFocus();

    mf1 getFocusModifier();

    h33<ue1> getFocusChanges();
}
