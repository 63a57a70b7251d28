package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import de.melteza.mobilesecurity.R;

/**
 * The security question's OK button: the parents' answer (any case) unlocks the phone; another
 * answer leaves it locked.
 */
final class SupportClickListener implements DialogInterface.OnClickListener {
	private final GDataLockscreenActivity activity;
	private final View dialogLayout;

	SupportClickListener(GDataLockscreenActivity activity, View dialogLayout) {
		this.activity = activity;
		this.dialogLayout = dialogLayout;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		EditText answerField = (EditText) dialogLayout.findViewById(R.id.answer);
		String answer = answerField != null ? answerField.getText().toString().trim() : "";
		dialog.dismiss();
		if (!"".equals(answer) && answer.equalsIgnoreCase(GDataLockscreenActivity.preferences.getParentsAppProtectionAnswer().trim())) {
			GDataLockscreenActivity.unlockThePhone(activity, false);
		}
	}
}
