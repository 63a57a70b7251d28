package de.melteza.mobilesecurity.activities.browser;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.net.InetAddress;

/**
 * Looks up, off the main thread, the host IP of the browser's start page (the setting's page: 1 the
 * default page, 2 the typed-in page) and hands it to the browser for its url checks. A failed
 * lookup leaves the browser's host IP as it was.
 */
final class ConnectClickListener extends AsyncTask<Context, Void, String> {
	private final BrowserFragment fragment;

	ConnectClickListener(BrowserFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected String doInBackground(Context... contexts) {
		Context context = contexts[0];
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
		String page;
		switch (preferences.getBrowserStartupPage()) {
			case 1: page = context.getString(R.string.webpage_fragfinn_url);
				break;
			case 2: page = fragment.validateAndCorrectUrl(preferences.getBrowserSpecificPage());
				break;
			default: return null;
		}
		String host = Uri.parse(page).getHost();
		if (TextUtils.isEmpty(host))
			return null;
		try {
			return InetAddress.getByName(host).getHostAddress();
		} catch (Exception e) {
			MyLog.e(e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String ip) {
		if (!TextUtils.isEmpty(ip))
			fragment.hostIp = ip;
	}
}
