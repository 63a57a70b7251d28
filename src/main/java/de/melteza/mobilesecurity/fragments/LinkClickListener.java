package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/** The register screen's EULA and privacy line: opens the privacy policy in a browser. */
final class LinkClickListener implements View.OnClickListener {
    private final AccountManagementRegisterFragment fragment;

    LinkClickListener(AccountManagementRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), fragment.getString(R.string.registration_privacy_policy_url));
    }
}
