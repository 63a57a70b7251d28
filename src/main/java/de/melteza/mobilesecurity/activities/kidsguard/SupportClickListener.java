package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Intent;
import android.view.View;

import de.melteza.mobilesecurity.activities.browser.BrowserEditUrlActivity;

/** The second link: a page is requested (entered) for the list. */
final class SupportClickListener implements View.OnClickListener {
	private final BrowserManageModesFragment fragment;

	SupportClickListener(BrowserManageModesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.activity, BrowserEditUrlActivity.class));
	}
}
