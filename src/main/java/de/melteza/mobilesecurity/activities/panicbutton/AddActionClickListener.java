package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** The add button: starts the action wizard for the profile being edited. */
final class AddActionClickListener implements View.OnClickListener {
	private final WidgetConfigFragment fragment;

	AddActionClickListener(WidgetConfigFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openActionWizard();
	}
}
