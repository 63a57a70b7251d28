package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

/** The cancel entry of the Compass build's settings: opens the partner's cancel page (its test page in the test build). */
public class CancelClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;
	private final boolean compassOemTest;

	public CancelClickListener(Activity activity, boolean compassOemTest) {
		this.activity = activity;
		this.compassOemTest = compassOemTest;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		MyUtil.startBrowser(activity, compassOemTest ? MobileSecurityPreferences.URL_COMPASS_TEST
				: MobileSecurityPreferences.URL_COMPASS_CANCEL);
		return true;
	}
}
