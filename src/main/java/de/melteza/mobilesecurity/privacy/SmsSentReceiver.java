package de.melteza.mobilesecurity.privacy;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.privacy.provider.PrivacyContentProvider;
import de.melteza.mobilesecurity.sms.SMS;

/**
 * Receives the "SENT" report of one message ChatFragment sent: the message is kept in the
 * thread's privacy database (as sent, or as failed), the input is cleared on success, and the
 * receiver unregisters itself.
 */
class SmsSentReceiver extends BroadcastReceiver {

    final ChatFragment fragment;
    final String sendTo;
    final String smsText;

    SmsSentReceiver(ChatFragment fragment, String sendTo, String smsText) {
        this.fragment = fragment;
        this.sendTo = sendTo;
        this.smsText = smsText;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.unregisterReceiver(this);
        boolean sent = getResultCode() == Activity.RESULT_OK;
        long now = System.currentTimeMillis();
        SMS sms = new SMS(sendTo, now, now, true, 0,
                sent ? Telephony.Sms.MESSAGE_TYPE_SENT : Telephony.Sms.MESSAGE_TYPE_FAILED,
                true, smsText, null, false);
        context.getContentResolver().insert(PrivacyContentProvider.getSMSUri(fragment.threadId), sms.toContentValues());

        if (sent) {
            ChatFragment.savedText = "";
            fragment.messageInput.setText("");
        } else {
            Toast.makeText(context, R.string.sms_not_sent, Toast.LENGTH_SHORT).show();
        }
        fragment.messageInput.setEnabled(true);
        fragment.sendButton.setEnabled(true);
    }
}
