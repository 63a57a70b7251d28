package de.melteza.mobilesecurity.activities.panicbutton;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started when a widget's profile is saved: the app's panic button widgets are asked to update, so
 * they show the profile's new title and colour; then the service stops.
 */
public class MiniCallWidgetService extends Service {

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.setPackage(getPackageName());
		sendBroadcast(update);
		stopSelf(startId);
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
