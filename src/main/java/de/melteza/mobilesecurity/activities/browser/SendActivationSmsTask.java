package de.melteza.mobilesecurity.activities.browser;

import android.view.View;

/** A tap on a pop-up menu row's text counts as a tap on the row. */
final class SendActivationSmsTask implements View.OnClickListener {
	private final BrowserMenuArrayAdapter adapter;
	private final View row;

	SendActivationSmsTask(BrowserMenuArrayAdapter adapter, View row) {
		this.adapter = adapter;
		this.row = row;
	}

	@Override
	public void onClick(View v) {
		row.performClick();
	}
}
