package de.melteza.mobilesecurity.activities.kidsguard;

import android.view.View;

/** The password dialog's hint: the dialog gives way to the recovery the parents set up (e-mail or question). */
final class ContinueClickListener implements View.OnClickListener {
	private final KidsGuardFragment fragment;

	ContinueClickListener(KidsGuardFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.passwordDialog.dismiss();
		fragment.onHintClick(v);
	}
}
