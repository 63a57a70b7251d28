package de.melteza.mobilesecurity.fragments;

import android.view.View;

/** The update info screen's forward button: goes on with the chosen option. */
final class ForwardClickListener implements View.OnClickListener {
    private final AccountManagementUpdateInfosFragment fragment;

    ForwardClickListener(AccountManagementUpdateInfosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.OCL_forward();
    }
}
