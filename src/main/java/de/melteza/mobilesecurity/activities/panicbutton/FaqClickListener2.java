package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** PanicActionWizardTwo's next button. */
final class FaqClickListener2 implements View.OnClickListener {
	private final PanicActionWizardTwo wizard;

	FaqClickListener2(PanicActionWizardTwo wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		wizard.goToNext();
	}
}
