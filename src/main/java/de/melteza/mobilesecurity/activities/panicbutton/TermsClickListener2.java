package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** PanicActionWizardTwo's "FINISH" receiver: the wizard page closes. */
final class TermsClickListener2 extends BroadcastReceiver {
	private final PanicActionWizardTwo wizard;

	TermsClickListener2(PanicActionWizardTwo wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		wizard.finish();
	}
}
