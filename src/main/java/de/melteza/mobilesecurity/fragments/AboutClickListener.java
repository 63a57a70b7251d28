package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX page's about link: opens the imprint in a browser. */
final class AboutClickListener implements View.OnClickListener {
    private final AccountManagementIPXFragment fragment;

    AboutClickListener(AccountManagementIPXFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), AccountManagementIPXFragment.URL_GDATA_ABOUT);
    }
}
