package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.Intent;
import android.view.View;

import de.melteza.mobilesecurity.activities.browser.BrowserUrlListActivity;

/** The first link: the list of pages to manage. */
final class ContactClickListener implements View.OnClickListener {
	private final BrowserManageModesFragment fragment;

	ContactClickListener(BrowserManageModesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(fragment.activity, BrowserUrlListActivity.class));
	}
}
