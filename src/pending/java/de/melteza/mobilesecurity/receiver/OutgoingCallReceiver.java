package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteStatement;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.telecom.TelecomManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.callfilter.BlockCall;
import de.melteza.mobilesecurity.activities.callfilter.BlockConfiguration;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;


public class OutgoingCallReceiver extends BroadcastReceiver {
    /**
     * True if the received intent carried an outgoing phone number,
     * false if the number was taken from the call state intent.
     */
    boolean hasPhoneNumber = false;

    /**
     * Must run after onReceive has set hasPhoneNumber for the current intent.
     */
    private void abortCall(Context context, TelephonyManager tm) {
        MyLog.d("Aborting call ...");
        if ( hasPhoneNumber ) {
            // Outgoing call broadcast: abort by clearing the result data.
            this.setResultData(null);
        } else {
            // Otherwise end the active call while the ringer is silenced.
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The ringer mode is saved first and restored afterwards, also when ending the call
            // fails.
            int ringerMode = am.getRingerMode();
            am.setRingerMode(AudioManager.RINGER_MODE_SILENT);

            // Disconnect the call through TelecomManager.

            try {
                ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
            } catch (Exception e) {
                // A failure to end the call is only logged; the call then stays connected.
                e.printStackTrace();
            }

            // Now reset the device to its normal state.
            am.setRingerMode(ringerMode);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MyLog.d("Outgoing call detected ...");
        TelephonyManager tm;

        /* intent can be null, sometimes */
        if( intent == null )
            return;

        // Only one of EXTRA_PHONE_NUMBER (outgoing call) or EXTRA_INCOMING_NUMBER (call state
        // change) is normally present.
        String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
        String intentNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);

        // Is the phone off hook?
        boolean isStateOffHook =
                state != null && state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK);

        // Do we have an outgoing phone number?
        hasPhoneNumber = number != null && !"".equals(number);

        // Without an outgoing number, the number comes from the call state intent, or becomes ""
        // if that has none.
        if ( !hasPhoneNumber ) {
            // Otherwise use the number contained in the call state intent, if any.
            if (intentNumber != null && !"".equals(intentNumber))
                number = intentNumber;
            else
                number = "";
        }

        // Is there no number? -> Nothing to check
        boolean nothingToCheck = (number == null || "".equals(number));

        // Neither an outgoing number nor an off hook state: the call can't be aborted.
        boolean noAbortPossible = !isStateOffHook && !hasPhoneNumber;

        // A call state intent that is not off hook has no active call to end, so it is ignored.
        if (nothingToCheck || noAbortPossible)
            return;

        // Normalize the number before checking it
        number = MyUtil.normalizePhoneNumber(number, false);

        // Check the configuration
        if (BlockConfiguration.shallBlock(context, number, 1, BlockConfiguration.DIRECTION_OUT)) {
            // The configuration says we should interrupt this call
            tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            // The call is aborted before logging, so database work does not delay the abort.
            abortCall(context, tm);

            // Log the blocked call
            String sqlInsert = "INSERT INTO logblockings"
                    + " (configuration, name, phonenumber, messagetype, direction, timestamp) "
                    + "VALUES (?, ?, ?,  1, " + BlockConfiguration.DIRECTION_OUT + ", ?)";

            SQLiteStatement stmtInsert = DatabaseHelper.getDatabase(
                    context, "OCR.onReceive").compileStatement(sqlInsert);
            MobileSecurityPreferences dg = new MobileSecurityPreferences(context);

            stmtInsert.bindString(1, dg.getCallfilterConfig());
            stmtInsert.bindString(2, BlockConfiguration.getNameByPhoneNumber(context, number));
            stmtInsert.bindString(3, number);
            // The timestamp is stored as epoch milliseconds in text form.
            stmtInsert.bindString(4, "" + System.currentTimeMillis());
            stmtInsert.executeInsert();
            // Closed with the same tag that was passed to getDatabase.
            DatabaseHelper.close("OCR.onReceive");
            WatcherService.insertLogEntry(context, 17,
                    number, true, 0);

            // With the toddler mode active, a toast is shown instead of opening the BlockCall
            // screen.
            if (dg.isKidsguardToddlerActive() == true) {
                LayoutInflater inflater = LayoutInflater.from(context);
                View layout = inflater.inflate(
                        R.layout.webprotection_toast_layout, null);
                ImageView image = (ImageView) layout.findViewById(R.id.image);
                TextView text = (TextView) layout.findViewById(R.id.text);
                image.setVisibility(View.GONE);
                text.setText(context.getString(R.string.kids_guard_outgoing_call_intercepted_toast));

                Toast toast = new Toast(context.getApplicationContext());
                toast.setView(layout);
                toast.setGravity(Gravity.BOTTOM, 0, 50);
                toast.setDuration(Toast.LENGTH_LONG);

                toast.show();
                toast.show();
            } else {
                Intent blockedCallIntent = new Intent();
                blockedCallIntent.setClass(context, BlockCall.class);
                blockedCallIntent.putExtra("blockedNumber", number);
                dg.getBlockOutgoingCalls();
                // NEW_TASK is required to start an activity from a receiver's context.
                blockedCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(blockedCallIntent);
            }
        } else {
            MyLog.d("Phone number passes ...");
        }
    }
}
