package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The e-mail recovery cancelled (back key): back to the password dialog. */
final class HintCancelListener implements DialogInterface.OnCancelListener {
	private final KidsGuardFragment fragment;

	HintCancelListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		fragment.showDialog(1);
	}
}
