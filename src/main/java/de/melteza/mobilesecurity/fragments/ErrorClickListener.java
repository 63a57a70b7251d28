package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.intents.Main;

/**
 * The connection problem dialog's OK: closes the purchase screen when it has a
 * screen of its own. The purchase data stays stored and is sent again when the screen next opens.
 */
final class ErrorClickListener implements DialogInterface.OnClickListener {
    private final AccountManagementInAppFragment fragment;

    ErrorClickListener(AccountManagementInAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (fragment.getActivity() != null && !(fragment.getActivity() instanceof Main)) {
            fragment.getActivity().finish();
        }
    }
}
