package de.melteza.mobilesecurity.fragments;

import android.view.View;

/** The login screen's lost-data button: opens the lost login data page. */
final class ForgotDataClickListener implements View.OnClickListener {
    private final AccountManagementActivateFragment fragment;

    ForgotDataClickListener(AccountManagementActivateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.OCL_forgottonData();
    }
}
