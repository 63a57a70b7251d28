/*
 * Value wrapper around an Android KeyEvent. Equality and hash code both defer to the wrapped
 * event, so two wrappers are equal exactly when Equality.areEqual holds for their events.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventWrapper {

    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent nativeKeyEvent) {
        this.nativeKeyEvent = nativeKeyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a KeyEventWrapper, including null, compares unequal.
        if (obj instanceof KeyEventWrapper) {
            return Equality.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) obj).nativeKeyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
