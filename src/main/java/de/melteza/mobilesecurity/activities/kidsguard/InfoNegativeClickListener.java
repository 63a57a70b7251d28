package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The teenager mode's notice, cancel button: the mode stays off. */
final class InfoNegativeClickListener implements DialogInterface.OnClickListener {
	private final KidsGuardFragment fragment;

	InfoNegativeClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		fragment.teenagerToggle.setChecked(false);
	}
}
