package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;

/** The problem dialog's "yes" button (its second): the user stays to mend the entry and save it. */
final class SaveCancelListener implements DialogInterface.OnClickListener {
	private final NewLockedLocationFragment fragment;

	SaveCancelListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
