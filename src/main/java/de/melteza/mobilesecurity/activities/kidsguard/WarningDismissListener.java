package de.melteza.mobilesecurity.activities.kidsguard;

import android.content.DialogInterface;

/** The warning's close button: the dialog and the screen that shows it close. */
final class WarningDismissListener implements DialogInterface.OnClickListener {
	private final MediaPlaybackActivity$WarningDialog dialog;

	WarningDismissListener(MediaPlaybackActivity$WarningDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface d, int which) {
		d.dismiss();
		if (dialog.getActivity() != null) {
			dialog.getActivity().finish();
		}
	}
}
