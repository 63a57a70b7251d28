package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The e-mail recovery's cancel button: back to the password dialog. */
final class HintNegativeClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	HintNegativeClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.showDialog(1);
	}
}
