package de.melteza.mobilesecurity.activities.applock;

import android.view.View;

/**
 * The title bar's left-hand button while changes are pending: ends the action mode as the back key
 * does (cancelCode), which saves the changes or first shows the warning.
 */
final class SettingsButtonListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    SettingsButtonListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.finishActionMode(fragment.getActivity(), SettingsFragment.cancelCode);
    }
}
