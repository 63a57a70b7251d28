package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The bar's cancel button: the screen closes without storing. */
final class CancelActionListener implements View.OnClickListener {
	private final NewLockedLocationFragment fragment;

	CancelActionListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.getActivity().finish();
	}
}
