package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;

/** The lock notice's OK button: the notice closes, the lock stays. */
final class NeutralButtonListener implements DialogInterface.OnClickListener {
	private final LockingDeviceActivity$WarningDialog dialog;

	NeutralButtonListener(LockingDeviceActivity$WarningDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		d.dismiss();
	}
}
