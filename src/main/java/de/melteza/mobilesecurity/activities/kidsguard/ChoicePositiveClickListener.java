package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The recovery choice's first button: the password goes to the parents' e-mail address. */
final class ChoicePositiveClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	ChoicePositiveClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.showDialog(3);
	}
}
