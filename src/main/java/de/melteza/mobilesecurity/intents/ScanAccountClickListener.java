package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The update account entry of the settings (only outside the market, SAP and bus builds): opens
 * the account screen, where the update server's login is entered.
 */
public class ScanAccountClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public ScanAccountClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		MyUtil.startActivity(activity, AccountManagementIPXPre.class);
		return true;
	}
}
