package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The recovery choice's cancel button: back to the password dialog. */
final class LostDataClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	LostDataClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.showDialog(1);
	}
}
