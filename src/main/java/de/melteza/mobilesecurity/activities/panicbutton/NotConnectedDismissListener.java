package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** PanicActionWizardTwo's SMS box: the location goes either by SMS or by email, so ticking it clears the email box. */
final class NotConnectedDismissListener implements View.OnClickListener {
	private final PanicActionWizardTwo wizard;

	NotConnectedDismissListener(PanicActionWizardTwo wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.emailCheck.setChecked(!wizard.smsCheck.isChecked());
	}
}
