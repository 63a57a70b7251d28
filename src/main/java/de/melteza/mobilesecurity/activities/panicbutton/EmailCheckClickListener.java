package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** PanicActionWizardTwo's email box: the location goes either by email or by SMS, so ticking it clears the SMS box. */
final class EmailCheckClickListener implements View.OnClickListener {
	private final PanicActionWizardTwo wizard;

	EmailCheckClickListener(PanicActionWizardTwo wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.smsCheck.setChecked(!wizard.emailCheck.isChecked());
	}
}
