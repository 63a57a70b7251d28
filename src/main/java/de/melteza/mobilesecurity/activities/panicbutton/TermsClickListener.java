package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Intent;
import android.view.View;

/** PanicActionWizardThree's cancel button: closes the action wizard without adding the action. */
final class TermsClickListener implements View.OnClickListener {
	private final PanicActionWizardThree wizard;

	TermsClickListener(PanicActionWizardThree wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.sendBroadcast(new Intent(WidgetConfigFragment.FINISH_ACTION));
	}
}
