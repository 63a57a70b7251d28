package de.melteza.mobilesecurity.activities.filter;

import android.content.DialogInterface;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/** The map hint's "don't show again" button: the hint stays away from now on. */
final class DialogPositiveListener implements DialogInterface.OnClickListener {
	private final LocationPickerFragment fragment;

	DialogPositiveListener(LocationPickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		new MobileSecurityPreferences(fragment.getActivity()).setZoomHintWasShown(true);
		dialog.dismiss();
	}
}
