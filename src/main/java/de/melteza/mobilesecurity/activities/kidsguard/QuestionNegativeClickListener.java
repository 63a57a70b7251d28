package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The security question's cancel button: back to the password dialog. */
final class QuestionNegativeClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	QuestionNegativeClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.showDialog(1);
	}
}
