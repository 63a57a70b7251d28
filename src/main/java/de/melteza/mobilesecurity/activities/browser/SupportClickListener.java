package de.melteza.mobilesecurity.activities.browser;

import android.content.DialogInterface;

/** The reject dialog's button closes it; the warning page stays in the browser. */
final class SupportClickListener implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
