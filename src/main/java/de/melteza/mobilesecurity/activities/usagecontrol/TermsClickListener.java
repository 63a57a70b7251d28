package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;

/** The security question's cancel button: the phone stays locked. */
final class TermsClickListener implements DialogInterface.OnClickListener {
	private final GDataLockscreenActivity activity;

	TermsClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
