/*
 * Posts a notification with app-name texts that relaunches the app's launch activity when tapped.
 */
package de.melteza.mobilesecurity.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Posts a notification that opens the app when tapped.
 *
 */
public class InstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	    NotificationManager manager = (NotificationManager)
	    		context.getSystemService(Context.NOTIFICATION_SERVICE);
		
	    Intent callIntent = context.getPackageManager().getLaunchIntentForPackage(
	    		context.getApplicationInfo().packageName);
		// NEW_TASK is required to start an activity from a non-activity context. CLEAR_TOP brings
		// an existing instance to the front instead of stacking another one on top.
		callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
				Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_UPDATE_CURRENT updates an existing pending intent with request code 0 with this
		// intent's extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, callIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
    	
	    String tickerText    = context.getString(R.string.uninstlAnnounce);
	    String contentTitle  = MyUtil.getStringAppNameReplaced(context, R.string.fixProblemsUnHelpRequest);
	    String contentText   = MyUtil.getStringAppNameReplaced(context, R.string.fixProblemsHelpRequest);

		// setWhen(0) gives the notification the epoch as its timestamp instead of the current
		// time.
		Notification notification =
				new NotificationCompat.Builder(context)
			.setSmallIcon(R.drawable.gdata_notification)
			.setTicker(tickerText)
			.setWhen(0)
			.setContentTitle(contentTitle)
			.setContentText(contentText)
			.setContentIntent(pendingIntent)
			.build();

    	// Auto-cancel removes the notification once it is tapped.
    	notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // The fixed id makes each post replace the previous notification instead of adding another
        // one.
        manager.notify(123456798, notification);
	}
	
}
