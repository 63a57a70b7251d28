package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The bar's save button: a valid entry is stored, otherwise the problem is shown. */
final class ConfirmActionListener implements View.OnClickListener {
	private final NewLockedLocationFragment fragment;

	ConfirmActionListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.checkSaveDialog();
	}
}
