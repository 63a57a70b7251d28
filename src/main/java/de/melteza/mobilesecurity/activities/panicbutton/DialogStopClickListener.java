package de.melteza.mobilesecurity.activities.panicbutton;

import android.view.View;

/** The countdown dialog's stop button: cancels the panic actions of this press. */
final class DialogStopClickListener implements View.OnClickListener {
	private final WidgetDialogActivity activity;

	DialogStopClickListener(WidgetDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.stopCountdown();
	}
}
