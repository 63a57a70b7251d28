package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;

/** The SMS offer's cancel button: no SMS goes out, the phone stays locked. */
final class SendActivationSmsTask implements DialogInterface.OnClickListener {
	private final GDataLockscreenActivity activity;

	SendActivationSmsTask(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
