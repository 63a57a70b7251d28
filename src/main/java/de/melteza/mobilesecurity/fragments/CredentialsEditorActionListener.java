package de.melteza.mobilesecurity.fragments;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The password field's keyboard action (done, go or enter) connects like the connect button. */
final class CredentialsEditorActionListener implements TextView.OnEditorActionListener {
    private final AccountManagementActivateFragment fragment;

    CredentialsEditorActionListener(AccountManagementActivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN)) {
            fragment.OCL_connectToServer();
            return true;
        }
        return false;
    }
}
