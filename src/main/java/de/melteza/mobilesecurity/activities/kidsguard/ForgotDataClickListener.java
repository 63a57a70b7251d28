package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/** The terms link: the browser's terms and conditions open in a browser. */
final class ForgotDataClickListener implements View.OnClickListener {
	private final BrowserManageModesFragment fragment;

	ForgotDataClickListener(BrowserManageModesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		MyUtil.startBrowser(fragment.activity, fragment.getString(R.string.kg_browser_terms_and_conditions_url));
	}
}
