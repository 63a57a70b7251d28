package de.melteza.mobilesecurity.activities.filter;

import android.content.DialogInterface;

/** The map hint's OK button: the hint closes and shows again next time. */
final class DialogNegativeListener implements DialogInterface.OnClickListener {
	private final LocationPickerFragment fragment;

	DialogNegativeListener(LocationPickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
