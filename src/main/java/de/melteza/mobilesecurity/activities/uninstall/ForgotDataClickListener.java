package de.melteza.mobilesecurity.activities.uninstall;

import android.content.DialogInterface;

/**
 * The uninstall notice's "forgot data" button: opens the same password entry, whose "no password"
 * link offers the mail and security question recovery.
 */
final class ForgotDataClickListener implements DialogInterface.OnClickListener {
	private final ProtectUninstall activity;

	ForgotDataClickListener(ProtectUninstall activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(ConnectClickListener.passwordEntry(activity));
	}
}
