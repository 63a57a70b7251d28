package de.melteza.mobilesecurity.activities.permissions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * The Info button: the system's details screen of the app opens; on return the fragment checks
 * whether the app was uninstalled there.
 */
final class AppDetailsClickListener implements View.OnClickListener {
	private final AppPermissionsFragment fragment;

	AppDetailsClickListener(AppPermissionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", fragment.packageName, null));
		fragment.startActivityForResult(intent, AppPermissionsFragment.REQUEST_UNISTALL);
	}
}
