package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.receiver.DevAdminReceiver;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The management server checkbox. Switched on, it asks for device administration (request 0:
 * Preferences.onActivityResult unchecks the box when that is refused) and connects to the server.
 */
public class MmsEnabledClickListener2 implements Preference.OnPreferenceClickListener {
	private final Activity activity;
	private final MobileSecurityPreferences prefs;

	public MmsEnabledClickListener2(Activity activity, MobileSecurityPreferences prefs) {
		this.activity = activity;
		this.prefs = prefs;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		boolean enabled = ((CheckBoxPreference) preference).isChecked();
		prefs.setMMSEnabled(enabled);
		if (enabled) {
			ComponentName admin = new ComponentName(activity, DevAdminReceiver.class);
			DevicePolicyManager dpm = (DevicePolicyManager) activity.getSystemService(Context.DEVICE_POLICY_SERVICE);
			if (!dpm.isAdminActive(admin)) {
				Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
				intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin);
				intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
						MyUtil.getStringAppNameReplaced(activity, R.string.old_device_admin_explanation));
				activity.startActivityForResult(intent, 0);
			}
			ManagementServerService.runUpdate(activity);
		}
		return true;
	}
}
