package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** The action dialog's contact button: opens the number picker. */
final class ContactPickClickListener implements View.OnClickListener {
	private final WidgetConfigFragment fragment;

	ContactPickClickListener(WidgetConfigFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.onListClicked();
	}
}
