package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** PanicActionWizardOne's mail button: the action becomes a mail action and the wizard goes on. */
final class CredentialsEditorActionListener implements View.OnClickListener {
	private final PanicActionWizardOne wizard;

	CredentialsEditorActionListener(PanicActionWizardOne wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.panicAction.setTitle(wizard, wizard.getResources().getStringArray(2131492875)[PanicAction.TYPE_MAIL]);
		wizard.saveSenderAndNext();
	}
}
