package de.melteza.mobilesecurity.activities.panicbutton;

import android.text.Editable;
import android.text.TextWatcher;

/** PanicActionWizardTwo's SMS text: the hint shows how many of the SMS_CHARACTERS are left. */
final class ContactClickListener2 implements TextWatcher {
	private final PanicActionWizardTwo wizard;

	ContactClickListener2(PanicActionWizardTwo wizard) {
		this.wizard = wizard;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		wizard.lengthHint.setText(String.valueOf(PanicActionWizardTwo.SMS_CHARACTERS - s.length()));
	}
}
