package de.melteza.mobilesecurity.activities.applock;

import android.text.Editable;
import android.text.TextWatcher;

/** Any edit of a settings field: refreshes the screen's state (changes, warnings, action mode). */
final class FieldChangeWatcher implements TextWatcher {
    private final SettingsFragment fragment;

    FieldChangeWatcher(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.updateState();
    }
}
