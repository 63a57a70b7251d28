package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * PanicActionWizardThree's finish button: the recipient is the typed address in email mode, else
 * the picked number. With one, the action is stored under its profile, the configuration's list
 * reloads and every wizard page closes; without one, nothing happens.
 */
final class NextClickListener implements View.OnClickListener {
	private final PanicActionWizardThree wizard;

	NextClickListener(PanicActionWizardThree wizard) {
		this.wizard = wizard;
	}

	@Override
	public void onClick(View v) {
		if (wizard.emailMode) {
			wizard.panicAction.setContact((wizard.contactEdit.getText() + "").trim());
		}
		if (TextUtils.isEmpty(wizard.panicAction.getContact())) {
			return;
		}
		new PanicProfilesDB(wizard).addPanicAction(wizard.panicAction);
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(wizard).sendBroadcast(new Intent("reloadAdapter"));
		wizard.sendBroadcast(new Intent(WidgetConfigFragment.FINISH_ACTION));
	}
}
