package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** PanicActionWizardThree's "FINISH" receiver: the wizard page closes. */
final class ContinueClickListener extends BroadcastReceiver {
	private final PanicActionWizardThree wizard;

	ContinueClickListener(PanicActionWizardThree wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		wizard.finish();
	}
}
