/*
 * Handles the OK button of the password dialog by reading the typed text from the fragment's
 * passwordDialog and comparing it with parentsPassword. A match unchecks the teenager toggle and
 * exits KidsGuard. Any other non-empty input runs ConfirmDeleteListener with false, and empty
 * input does nothing.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;

public class PasswordEnteredListener implements View.OnClickListener {
    final KidsGuardFragment fragment;

    public PasswordEnteredListener(KidsGuardFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        NumpadHelper.vibrate(v);

        // Relies on showDialog(1) having set passwordDialog on the fragment.
        final TextView enteredPasswordTextView = (TextView) fragment.passwordDialog.findViewById(R.id.entered_password_value);
        final String enteredPassword = enteredPasswordTextView.getText().toString();

        // Deactivate KidsGuard
        if (enteredPassword.equals(fragment.parentsPassword)) {
            fragment.teenagerToggle.setChecked(false);
            fragment.exitKidsGuard();
        } else if (enteredPassword != null && !enteredPassword.equals("")) {
            ConfirmDeleteListener confirmDeleteListener = new ConfirmDeleteListener(fragment, false);
            confirmDeleteListener.execute();
        }
    }
}
