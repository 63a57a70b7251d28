package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

/** A tap on the grid cell of an app whose time is up: a notice with the app's icon and name, the app stays closed. */
final class SendActivationSmsTask implements View.OnClickListener {
	private final GridFragment fragment;
	private final String appName;

	SendActivationSmsTask(GridFragment fragment, String appName) {
		this.fragment = fragment;
		this.appName = appName;
	}

	@Override
	public void onClick(View v) {
		ResolveInfo info = fragment.resolveInfos.get(appName);
		if (info != null) {
			PackageManager pm = fragment.getActivity().getPackageManager();
			fragment.showAppToast(info.loadIcon(pm), String.valueOf(info.loadLabel(pm)));
		}
	}
}
