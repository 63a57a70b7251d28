package de.melteza.mobilesecurity.activities.uninstall;

import android.content.DialogInterface;
import android.content.Intent;

import de.melteza.mobilesecurity.activities.applock.ProtectApp;

/**
 * The uninstall notice's password button: opens the password entry for this app. A right password
 * broadcasts FINISH_UNINSTALL_PROTECTION, which closes the notice.
 */
final class ConnectClickListener implements DialogInterface.OnClickListener {
	private final ProtectUninstall activity;

	ConnectClickListener(ProtectUninstall activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(passwordEntry(activity));
	}

	static Intent passwordEntry(ProtectUninstall activity) {
		Intent intent = new Intent(activity, ProtectApp.class);
		intent.putExtra(ProtectApp.EXTRA_PROTECTED_COMPONENT, activity.getPackageName());
		return intent;
	}
}
