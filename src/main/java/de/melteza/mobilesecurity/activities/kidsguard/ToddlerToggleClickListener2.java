package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import de.melteza.mobilesecurity.mms.ProfileSelector;

/**
 * The toddler switch once the parents' protection is set up. On: the "Toddler" profile applies and
 * the kids' home screen is enabled and shown (Android then offers it as the home app). Off: the
 * "Private" profile applies and the kids' home screen is disabled again.
 */
final class ToddlerToggleClickListener2 implements View.OnClickListener {
	private final KidsGuardFragment fragment;

	ToddlerToggleClickListener2(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		boolean on = fragment.toddlerToggle.isChecked();
		fragment.preferences.setKidsguardToddlerActive(on);
		new ProfileSelector(fragment.getActivity()).apply(on ? "Toddler" : "Private");
		fragment.getActivity().getPackageManager().setComponentEnabledSetting(
				new ComponentName(fragment.getActivity(), KidsGuardHome.class),
				on ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
				PackageManager.DONT_KILL_APP);
		if (on) {
			Intent home = new Intent(Intent.ACTION_MAIN);
			home.addCategory(Intent.CATEGORY_HOME);
			home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			fragment.startActivity(home);
		}
	}
}
