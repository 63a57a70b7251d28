package de.melteza.mobilesecurity.activities.permissions;

import android.content.Intent;
import android.view.View;

/** The Launch button: the app's launcher activity starts. */
final class LaunchAppClickListener implements View.OnClickListener {
	private final AppPermissionsFragment fragment;

	LaunchAppClickListener(AppPermissionsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = fragment.getActivity().getPackageManager().getLaunchIntentForPackage(fragment.packageName);
		if (intent != null) {
			fragment.startActivity(intent);
		}
	}
}
