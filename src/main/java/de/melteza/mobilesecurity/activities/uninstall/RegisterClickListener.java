package de.melteza.mobilesecurity.activities.uninstall;

import android.content.DialogInterface;

/** Cancelling the uninstall notice: back to the home screen, as the back key does. */
final class RegisterClickListener implements DialogInterface.OnCancelListener {
	private final ProtectUninstall activity;

	RegisterClickListener(ProtectUninstall activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.goHome();
	}
}
