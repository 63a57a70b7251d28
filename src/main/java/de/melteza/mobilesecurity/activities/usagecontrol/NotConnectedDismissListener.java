package de.melteza.mobilesecurity.activities.usagecontrol;

import android.text.TextUtils;
import android.view.View;

/**
 * The lock screen's "forgot password" link: with a security question set up by the parents its
 * dialog opens, otherwise the offer to send the password by SMS.
 */
final class NotConnectedDismissListener implements View.OnClickListener {
	private final GDataLockscreenActivity activity;

	NotConnectedDismissListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (!TextUtils.isEmpty(GDataLockscreenActivity.preferences.getParentsAppProtectionAnswer())) {
			activity.showQuestionDialog();
		} else {
			activity.showPasswordDialog();
		}
	}
}
