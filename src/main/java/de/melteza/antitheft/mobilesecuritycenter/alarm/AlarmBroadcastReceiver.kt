/*
 * Receives the stop action sent by the alarm notification's button and stops AlarmPlayerService;
 * broadcasts with any other action are ignored.
 */
package de.melteza.antitheft.mobilesecuritycenter.alarm

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AlarmBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // stop alarm by pressing the button in the notification
        if(intent?.action == "NOTIFICATION_ACTION_STOP_ALARM") {
            context?.apply {
                stopService(Intent(this, AlarmPlayerService::class.java))
            }
        }
    }

    companion object {
        /**
         * AlarmPlayerService uses this request code for the stop-alarm PendingIntent.
         */
        const val DEFAULT_REQUEST_CODE = 0
    }
}
