package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** OverdrawInfoDialog's OK button: tells the dialog's listener, if it still has one. */
final class OverdrawOkListener implements DialogInterface.OnClickListener {
	private final OverdrawInfoDialog dialog;

	OverdrawOkListener(OverdrawInfoDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		if (dialog.listener != null) {
			dialog.listener.onClicked();
		}
	}
}
