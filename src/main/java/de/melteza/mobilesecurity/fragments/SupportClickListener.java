package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX confirmation's support link: opens the support page in a browser. */
final class SupportClickListener implements View.OnClickListener {
    private final AccountManagementIPXConfirmFragment fragment;

    SupportClickListener(AccountManagementIPXConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), fragment.getString(R.string.information_url_conact_support));
    }
}
