package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.BasePreferences;

/** The retry dialog's button: sends the stored purchase data to the server again. */
final class RetryListener implements DialogInterface.OnClickListener {
    private final AccountManagementPlasmaFragment fragment;

    RetryListener(AccountManagementPlasmaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] data = new BasePreferences(fragment.getActivity()).getPurchaseData().split("&");
        if (data.length == 4) {
            fragment.sendPurchaseData(data[0], data[1], data[2], data[3]);
        }
    }
}
