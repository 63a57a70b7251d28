package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** PanicActionWizardOne's SMS button: the action becomes a SMS action and the wizard goes on. */
final class ContactClickListener implements View.OnClickListener {
	private final PanicActionWizardOne wizard;

	ContactClickListener(PanicActionWizardOne wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.panicAction.setTitle(wizard, wizard.getResources().getStringArray(2131492875)[PanicAction.TYPE_SMS]);
		wizard.saveSenderAndNext();
	}
}
