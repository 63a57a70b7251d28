package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** PanicActionWizardOne's call button: the action becomes a call action and the wizard goes on. */
final class RegisterClickListener implements View.OnClickListener {
	private final PanicActionWizardOne wizard;

	RegisterClickListener(PanicActionWizardOne wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.panicAction.setTitle(wizard, wizard.getResources().getStringArray(2131492875)[PanicAction.TYPE_CALL]);
		wizard.saveSenderAndNext();
	}
}
