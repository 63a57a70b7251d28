package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.preference.Preference;

import de.melteza.mobilesecurity.services.WatcherService;

/** The send report entry of the web shield settings: mails the ARP log. */
public class SpoofSendReportClickListener implements Preference.OnPreferenceClickListener {
	private final Activity activity;

	public SpoofSendReportClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		WatcherService.sendArpLog(activity);
		return true;
	}
}
