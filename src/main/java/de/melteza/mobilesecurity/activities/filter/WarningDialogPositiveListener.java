package de.melteza.mobilesecurity.activities.filter;

import android.content.DialogInterface;

/** The SecureChat warning's OK button: the call filter stays as it is. */
final class WarningDialogPositiveListener implements DialogInterface.OnClickListener {
	private final FilterListFragment fragment;

	WarningDialogPositiveListener(FilterListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
