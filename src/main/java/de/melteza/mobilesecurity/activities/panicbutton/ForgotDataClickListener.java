package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Intent;
import android.view.View;

/** PanicActionWizardOne's cancel button: closes the action wizard without adding the action. */
final class ForgotDataClickListener implements View.OnClickListener {
	private final PanicActionWizardOne wizard;

	ForgotDataClickListener(PanicActionWizardOne wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.sendBroadcast(new Intent(WidgetConfigFragment.FINISH_ACTION));
	}
}
