package de.melteza.mobilesecurity.fragments;

import android.view.View;

import de.melteza.mobilesecurity.util.MyUtil;

/** The IPX confirmation's FAQ link: opens the tips and questions page in a browser. */
final class FaqClickListener implements View.OnClickListener {
    private final AccountManagementIPXConfirmFragment fragment;

    FaqClickListener(AccountManagementIPXConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MyUtil.startBrowser(fragment.getActivity(), AccountManagementIPXFragment.URL_GDATA_FAQ);
    }
}
