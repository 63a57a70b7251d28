package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX page's FAQ link: opens the tips and questions page in a browser. */
final class FaqClickListener2 implements View.OnClickListener {
    private final AccountManagementIPXFragment fragment;

    FaqClickListener2(AccountManagementIPXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), AccountManagementIPXFragment.URL_GDATA_FAQ);
    }
}
