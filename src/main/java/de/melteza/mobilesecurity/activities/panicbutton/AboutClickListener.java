package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Intent;
import android.view.View;

/** PanicActionWizardTwo's cancel button: closes the action wizard without adding the action. */
final class AboutClickListener implements View.OnClickListener {
	private final PanicActionWizardTwo wizard;

	AboutClickListener(PanicActionWizardTwo wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.sendBroadcast(new Intent(WidgetConfigFragment.FINISH_ACTION));
	}
}
