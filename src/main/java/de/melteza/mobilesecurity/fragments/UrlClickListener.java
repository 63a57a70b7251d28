package de.melteza.mobilesecurity.fragments;

import android.net.Uri;

/** The purchase dialog's link button: opens the given address in a browser, as OpenLinkListener. */
final class UrlClickListener extends OpenLinkListener {

    UrlClickListener(AccountManagementInAppFragment fragment, Uri uri) {
        super(fragment, uri);
    }
}
