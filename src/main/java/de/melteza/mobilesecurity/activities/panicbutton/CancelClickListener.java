package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** The bar's cancel button: leaves the configuration without saving. */
final class CancelClickListener implements View.OnClickListener {
	private final WidgetConfigFragment fragment;

	CancelClickListener(WidgetConfigFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.backToFront();
	}
}
