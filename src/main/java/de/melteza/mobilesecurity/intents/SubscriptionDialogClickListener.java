package de.melteza.mobilesecurity.intents;

import android.content.DialogInterface;

/**
 * The OK button of Main's subscription dialog: closes the dialog.
 */
class SubscriptionDialogClickListener implements DialogInterface.OnClickListener {

	private final Main$SubscriptionDialog dialog;

	SubscriptionDialogClickListener(Main$SubscriptionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialog.dismiss();
	}
}
