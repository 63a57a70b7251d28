package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.DialogInterface;

/** The action dialog's cancel button: the dialog closes, nothing is stored. */
final class DialogCancelClickListener implements DialogInterface.OnClickListener {
	private final WidgetConfigFragment fragment;

	DialogCancelClickListener(WidgetConfigFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
