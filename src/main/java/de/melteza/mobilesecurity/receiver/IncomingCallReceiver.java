package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.media.AudioManager;
import android.telephony.TelephonyManager;

import android.telecom.TelecomManager;

import de.melteza.mobilesecurity.activities.callfilter.BlockConfiguration;
import de.melteza.mobilesecurity.activities.callfilter.BlockingItem;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.privacy.PrivacyBlocker;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;


/**
 * Listens to the phone state changing to RINGING and checks if the number
 * needs to be blocked by the call filter.
 *
 */
public class IncomingCallReceiver extends BroadcastReceiver {

    /**
     * Silences the ringer, ends the call through TelecomManager, then restores the previous ringer
     * mode. A failure to end the call is only printed, and the ringer mode is restored either way.
     */
    private void abortCall(Context context, TelephonyManager tm) {
        MyLog.d("Aborting call ...");

        // store the current ringer mode
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int ringerMode = am.getRingerMode();
        am.setRingerMode(AudioManager.RINGER_MODE_SILENT);

        // end the call
        try {
            ((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
        }
        catch(Exception e) {
            e.printStackTrace();
        }

        // reset phone ringer mode
        am.setRingerMode(ringerMode);
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        TelephonyManager tm = 
            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        if(intent == null) {
            return;
        }

        // Both the broadcast extra and the current call state must be RINGING. All other phone
        // state changes are ignored.
        if(!intent.getStringExtra(TelephonyManager.EXTRA_STATE).
                    equals(TelephonyManager.EXTRA_STATE_RINGING) 
                || tm.getCallState() != TelephonyManager.CALL_STATE_RINGING) {
            MyLog.d("Phone doesn't ring. Call state: " + tm.getCallState());
            return;
        }

        // get and normalize incoming phone number
        String telNumber     = intent.getExtras().getString(TelephonyManager.EXTRA_INCOMING_NUMBER);
        
        // A missing incoming number is checked as HIDDEN_NUMBER.
        String normNumber = BlockingItem.HIDDEN_NUMBER;
        if (telNumber != null) {
        	normNumber = MyUtil.normalizePhoneNumber(telNumber, false);
        }
        
		// Contact privacy rules are checked first. A call they block is ended without a
		// logblockings row or a privacy log entry.
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);

		// check if the call has to be blocked by contact settings!
		if (PrivacyBlocker.getInstance(context).shallCallBeBlocked(context, normNumber)) {
			abortCall(context, tm);
		} else {
			// check if the call filter enforces blocking
			boolean shallBlock =
				BlockConfiguration.shallBlock(context, normNumber,
						1, BlockConfiguration.DIRECTION_IN);

			if(shallBlock) {
				// Silence the ringer and end the call!
				abortCall(context, tm);

				// log the call now
				String s = "" +
						"INSERT INTO logblockings " +
						"(configuration, name, phonenumber, messagetype, " +
						"direction, timestamp) VALUES (?, ?, ?, 1, " +
						BlockConfiguration.DIRECTION_IN + ", ?)";
	
				// Message type 1 and the inbound direction are fixed in the SQL. The four
				// placeholders take the configuration, name, number and the current time in
				// milliseconds as text.
				SQLiteDatabase db = DatabaseHelper.getDatabase(context, "ICR.onReceive");
				SQLiteStatement statement = db.compileStatement(s);
			
				// Query for name by normalized phone number
				String name = BlockConfiguration.getNameByPhoneNumber(context,
						normNumber);
	
				statement.bindString(1, preferences.getCallfilterConfig());
				statement.bindString(2, name);
				statement.bindString(3, normNumber);
				statement.bindString(4, "" + System.currentTimeMillis());
	
				statement.executeInsert();
				DatabaseHelper.close("ICR.onReceive");
	
				// log the privacy entry
				String log = normNumber;
				// The log entry is the number, with the name in parentheses when known, e.g.
				// "0301234 (Home)".
				if (name != null && !"".equals(name)) {
					log += " (" + name + ")";
				}
	
				WatcherService.insertLogEntry(context, 
						18, log, true, 0);
			} else {
				MyLog.d("Phone number passes ...");
			}
		}
	}
}
