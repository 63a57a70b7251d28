package de.melteza.mobilesecurity.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import de.melteza.mobilesecurity.R;

import java.util.Locale;

/**
 * The registration number field: letters are turned to upper case as they are typed, and the
 * field shows an error while its text is no registration key (groups of five letters or digits
 * joined by '-').
 */
final class RegNoTextWatcher implements TextWatcher {
    private final AccountManagementRegisterFragment fragment;
    private final EditText regNoEditText;

    RegNoTextWatcher(AccountManagementRegisterFragment fragment, EditText regNoEditText) {
        this.fragment = fragment;
        this.regNoEditText = regNoEditText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String upper = text.toUpperCase(Locale.ROOT);
        if (!upper.equals(text)) {
            // replacing the text calls this watcher again with the upper-case text
            s.replace(0, s.length(), upper);
            return;
        }
        if (text.length() == 0 || ".".equals(text) || fragment.isValidRegKey(text)) {
            regNoEditText.setError(null);
        } else {
            regNoEditText.setError(fragment.getString(R.string.accountmanagementpre_fragment_register_validation_regkey));
        }
    }
}
