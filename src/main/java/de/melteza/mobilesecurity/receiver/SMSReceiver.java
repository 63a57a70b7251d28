package de.melteza.mobilesecurity.receiver;

import android.app.admin.DevicePolicyManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The older anti-theft's SMS commands: a message "<SMS command password> lock" or "… ring" from
 * any sender locks the phone or rings it, where the user allowed that command. The lock and ring
 * are also called by the SIM change, headset and device policy checks.
 */
public class SMSReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction()))
            return;
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        String password = preferences.getSMSCommandPassword(context);
        if (TextUtils.isEmpty(password))
            return;
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            String body = message.getMessageBody() == null ? "" : message.getMessageBody().trim();
            String sender = message.getOriginatingAddress();
            if (!body.startsWith(password + " "))
                continue;
            String command = body.substring(password.length() + 1).trim();
            if (MyUtil.isEqualIgnoreCase(command, "lock") && preferences.getAllowRemoteLock()) {
                lockPhone(context, sender);
                abortBroadcastIfOrdered();
            } else if (MyUtil.isEqualIgnoreCase(command, "ring") && preferences.getAllowRemoteRing()) {
                ringNow(context, sender);
                abortBroadcastIfOrdered();
            }
        }
    }

    private void abortBroadcastIfOrdered() {
        if (isOrderedBroadcast())
            abortBroadcast();
    }

    public static void lockPhone(Context context, String sender) {
        lockPhone(context, sender, true);
    }

    /**
     * Locks the screen through the device administrator (nothing happens without it); with
     * confirm set, the sender (if any) is told by SMS.
     */
    public static void lockPhone(Context context, String sender, boolean confirm) {
        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        ComponentName admin = new ComponentName(context, DevAdminReceiver.class);
        boolean locked = false;
        if (devicePolicyManager != null && devicePolicyManager.isAdminActive(admin)) {
            devicePolicyManager.lockNow();
            locked = true;
        }
        MyLog.d("SMSReceiver: lock " + (locked ? "done" : "impossible without device admin"));
        if (confirm)
            reply(context, sender, locked ? R.string.sms_command_lock_done : R.string.sms_command_lock_failed);
    }

    /** Plays the alarm sound at full alarm volume, also when the phone is muted. */
    public static void ringNow(Context context, String sender) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null)
            audioManager.setStreamVolume(AudioManager.STREAM_ALARM, audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), 0);
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
        if (ringtone != null) {
            ringtone.setStreamType(AudioManager.STREAM_ALARM);
            ringtone.play();
        }
        reply(context, sender, R.string.sms_command_ring_done);
    }

    private static void reply(Context context, String sender, int messageId) {
        if (TextUtils.isEmpty(sender))
            return;
        try {
            SmsManager.getDefault().sendTextMessage(sender, null, MyUtil.getStringAppNameReplaced(context, messageId), null, null);
        } catch (SecurityException e) {
            MyUtil.handleSecurityException(context, e.getMessage());
        }
    }
}
