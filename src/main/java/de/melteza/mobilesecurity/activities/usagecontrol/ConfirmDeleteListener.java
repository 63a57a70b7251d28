package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;

/** The lock screen notice's OK button: the lock screen is made the home screen. */
final class ConfirmDeleteListener implements DialogInterface.OnClickListener {
	private final NewLockedLocationFragment$MyHomeDialogFragment dialog;

	ConfirmDeleteListener(NewLockedLocationFragment$MyHomeDialogFragment dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		dialog.owner.configurateLockscreen();
	}
}
