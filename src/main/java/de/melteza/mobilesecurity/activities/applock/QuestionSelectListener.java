package de.melteza.mobilesecurity.activities.applock;

import android.view.View;
import android.widget.AdapterView;

/** The security question spinner: a new choice refreshes the screen's state. */
final class QuestionSelectListener implements AdapterView.OnItemSelectedListener {
    private final SettingsFragment fragment;

    QuestionSelectListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        fragment.updateState();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
