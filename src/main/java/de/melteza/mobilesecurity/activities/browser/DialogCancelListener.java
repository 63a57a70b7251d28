package de.melteza.mobilesecurity.activities.browser;

import android.content.DialogInterface;

/** The entry dialog cancelled (back key, outside tap): nothing is stored. */
final class DialogCancelListener implements DialogInterface.OnCancelListener {
	private final BrowserUrlListFragment.BrowserEditUrlDialog dialog;

	DialogCancelListener(BrowserUrlListFragment.BrowserEditUrlDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onCancel(DialogInterface d) {
		d.dismiss();
	}
}
