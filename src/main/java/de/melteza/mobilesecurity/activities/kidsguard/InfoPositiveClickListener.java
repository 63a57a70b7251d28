package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import de.melteza.mobilesecurity.activities.usagecontrol.GDataLockscreenActivity;
import de.melteza.mobilesecurity.mms.ProfileSelector;

/**
 * The teenager mode's notice, OK button: the mode goes on. The app protection is switched on with
 * the parents' settings, the "Teenager" profile applies and the lock screen is enabled; the toddler
 * mode can't be changed meanwhile.
 */
final class InfoPositiveClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	InfoPositiveClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.copyProtectionToParents();
		fragment.preferences.setKidsguardTeenagerActive(true);
		fragment.preferences.setAppProtectionActivated(true);
		new ProfileSelector(fragment.getActivity()).apply("Teenager");
		fragment.getActivity().getPackageManager().setComponentEnabledSetting(
				new ComponentName(fragment.getActivity(), GDataLockscreenActivity.class),
				PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		fragment.teenagerToggle.setChecked(true);
		fragment.toddlerToggle.setEnabled(false);
	}
}
