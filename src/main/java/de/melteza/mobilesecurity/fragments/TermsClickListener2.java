package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX page's terms link: opens the terms and conditions in a browser. */
final class TermsClickListener2 implements View.OnClickListener {
    private final AccountManagementIPXFragment fragment;

    TermsClickListener2(AccountManagementIPXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), AccountManagementIPXFragment.URL_GDATA_TERMS);
    }
}
