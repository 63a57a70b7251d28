package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX confirmation's privacy link: opens the privacy policy in a browser. */
final class PrivacyClickListener implements View.OnClickListener {
    private final AccountManagementIPXConfirmFragment fragment;

    PrivacyClickListener(AccountManagementIPXConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), fragment.getString(R.string.registration_privacy_policy_url));
    }
}
