package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The recovery choice's second button: the parents' security question. */
final class ChoiceNeutralClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	ChoiceNeutralClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.showDialog(4);
	}
}
