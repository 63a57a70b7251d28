package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** PanicActionWizardOne's "FINISH" receiver: the wizard page closes. */
final class SupportClickListener extends BroadcastReceiver {
	private final PanicActionWizardOne wizard;

	SupportClickListener(PanicActionWizardOne wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		wizard.finish();
	}
}
