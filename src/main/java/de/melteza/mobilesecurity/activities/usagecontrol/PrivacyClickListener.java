package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.text.TextUtils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The SMS offer's yes button: the parents' password goes by SMS to the number set for password
 * resets; without such a number nothing is sent.
 */
final class PrivacyClickListener implements DialogInterface.OnClickListener {
	private final GDataLockscreenActivity activity;

	PrivacyClickListener(GDataLockscreenActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		String number = GDataLockscreenActivity.preferences.getRemotePasswordResetSender();
		if (!TextUtils.isEmpty(number)) {
			try {
				SmsManager.getDefault().sendTextMessage(number, null,
						activity.getString(R.string.lockscreen_password_sms, GDataLockscreenActivity.preferences.getParentsAppProtectionPassword(activity)), null, null);
			} catch (SecurityException e) {
				MyUtil.handleSecurityException(activity, e.getMessage());
			}
		}
	}
}
