package de.melteza.mobilesecurity.activities.applock;

import android.view.View;

/** The title bar's right-hand button while changes are pending: drops them (resetCode). */
final class HelpButtonListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    HelpButtonListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishActionMode(fragment.getActivity(), SettingsFragment.resetCode);
    }
}
