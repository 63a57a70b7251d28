package de.melteza.mobilesecurity.activities.browser;

import android.content.DialogInterface;

/** The entry dialog's cancel button: nothing is stored. */
final class DialogNegativeListener implements DialogInterface.OnClickListener {
	private final BrowserUrlListFragment.BrowserEditUrlDialog dialog;

	DialogNegativeListener(BrowserUrlListFragment.BrowserEditUrlDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		d.dismiss();
	}
}
