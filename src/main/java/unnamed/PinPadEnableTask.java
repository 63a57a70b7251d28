package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import de.melteza.lockscreen.LockScreenService;

/**
 * Gives the PIN pad back after a wrong PIN: the lock-screen case of the R8-merged TaskRunnable
 * (its kind 1), split out so that the lock screen can be built without the merged class.
 */
public final class PinPadEnableTask implements Runnable {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;

    public PinPadEnableTask(LockScreenService service, View view, EditText editText, TextInputLayout textInputLayout) {
        this.primary = service;
        this.secondary = view;
        this.tertiary = editText;
        this.quaternary = textInputLayout;
    }

    @Override
    public final void run() {
        LockScreenService lockScreenService = (LockScreenService) this.primary;
        View view = (View) this.secondary;
        EditText editText = (EditText) this.tertiary;
        TextInputLayout textInputLayout = (TextInputLayout) this.quaternary;
        // Re-enables input. Either view may be null.
        lockScreenService.setButtonsEnabled(view, true);
        lockScreenService.inputBlocked = false;
        if (editText != null) {
            editText.setEnabled(true);
        }
        if (textInputLayout != null) {
            textInputLayout.setErrorEnabled(false);
        }
    }
}
