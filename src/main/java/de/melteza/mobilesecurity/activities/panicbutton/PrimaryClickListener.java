package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** PanicActionWizardThree's pick button: opens the number picker. */
final class PrimaryClickListener implements View.OnClickListener {
	private final PanicActionWizardThree wizard;

	PrimaryClickListener(PanicActionWizardThree wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.onListClicked();
	}
}
