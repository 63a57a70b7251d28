package de.melteza.mobilesecurity.fragments;

import android.content.DialogInterface;

/** The purchase receipt's OK: the purchase's payment id is sent to the server. */
final class ReceiptSendListener implements DialogInterface.OnClickListener {
    private final AccountManagementPlasmaFragment fragment;
    private final String paymentId;

    ReceiptSendListener(AccountManagementPlasmaFragment fragment, String paymentId) {
        this.fragment = fragment;
        this.paymentId = paymentId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.purchaseResultDialog = null;
        fragment.prepareAndSendPurchaseData(paymentId);
    }
}
