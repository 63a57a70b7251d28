package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/** The purchase dialog's link button: opens the given address in a browser. */
final class UrlClickListener implements DialogInterface.OnClickListener {
    private final AccountManagementInAppFragment fragment;
    private final Uri uri;

    UrlClickListener(AccountManagementInAppFragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
