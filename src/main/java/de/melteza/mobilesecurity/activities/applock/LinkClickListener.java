package de.melteza.mobilesecurity.activities.applock;

import android.view.View;

/** The info text with its appended "reasons" link: opens the app lock help. */
final class LinkClickListener implements View.OnClickListener {
    private final SettingsFragment fragment;

    LinkClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SelectionFragment.startApplockHelp(fragment.getActivity());
    }
}
