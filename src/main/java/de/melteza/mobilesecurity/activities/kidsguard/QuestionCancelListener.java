package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The security question cancelled (back key): back to the password dialog. */
final class QuestionCancelListener implements DialogInterface.OnCancelListener {
	private final KidsGuardFragment fragment;

	QuestionCancelListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		fragment.showDialog(1);
	}
}
