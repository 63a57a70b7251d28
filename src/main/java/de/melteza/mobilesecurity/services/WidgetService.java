package de.melteza.mobilesecurity.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import de.melteza.mobilesecurity.intents.ProfileSelector;
import de.melteza.mobilesecurity.mms.ProfileWidgetProvider;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * Handles widget actions of the form CHOOSE_PROFILE plus a profile name. It opens ProfileSelector
 * and then stops itself.
 */
public class WidgetService extends Service
{
	private volatile String	profileName	= null;
	private volatile Context	context			= null;

	@Override
	public IBinder onBind(Intent intent)
	{
		MyLog.d("WidgetService::onBind");
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		super.onStartCommand(intent, flags, startId);
		String arg = intent.getAction();
		// Every occurrence of the prefix is removed, and the action must not be null.
		startProfileSelector(arg.replace(ProfileWidgetProvider.CHOOSE_PROFILE, ""));
		return START_NOT_STICKY;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		MyLog.d("WidgetService starting ...");
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		MyLog.d("WidgetService stoppping ...");
	}

	private void startProfileSelector(final String profile)
	{
		MyLog.d("Profile in startService: " + profile);
		final Context ctx = getApplicationContext();
		context = ctx;
		profileName = profile;

		Intent intent = new Intent();
		// FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from an application
		// context rather than an activity.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setClass(ctx, ProfileSelector.class);
		ctx.startActivity(intent);
		
		stopSelf();
	}
}
