package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/** The info dialog's privacy button: opens the terms link in a browser. */
class OpenLinkListener implements DialogInterface.OnClickListener {
    private final Fragment fragment;
    private final Uri uri;

    OpenLinkListener(Fragment fragment, Uri uri) {
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
