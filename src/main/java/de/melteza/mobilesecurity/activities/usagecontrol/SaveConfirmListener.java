package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;

/** The problem dialog's "no" button (its first): the entry is not stored and the screen closes. */
final class SaveConfirmListener implements DialogInterface.OnClickListener {
	private final NewLockedLocationFragment fragment;

	SaveConfirmListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		fragment.getActivity().finish();
	}
}
