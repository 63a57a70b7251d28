package de.melteza.mobilesecurity.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;

import de.melteza.mobilesecurity.util.MyLog;

/**
 * Runs a remote command taken from the "command" and "sender" extras. Commands must match exactly,
 * and unknown ones are ignored.
 */
public class RemoteCommandService extends Service
{

	static volatile MediaPlayer	mediaPlayer		= null;
	static volatile boolean		sirenPlaying	= false;

	private volatile String		sender			= null;
	private volatile Context	context			= null;

	@Override
	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		super.onStartCommand(intent, flags, startId);
		final Bundle bundle = intent.getExtras();
		final String sender = bundle.getString("sender");
		executeCommand(bundle.getString("command"), sender);
		// Not sticky, so the service is never restarted with a null intent. The getExtras call
		// above relies on a non-null intent.
		return START_NOT_STICKY;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		MyLog.d("RemoteCommandService starting ...");
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		MyLog.d("RemoteCommandService stoppping ...");
	}

	private void executeCommand(final String command, final String remoteNumber)
	{
		final Context ctx = getApplicationContext();
		context = ctx;
		sender = remoteNumber;
		if (command.equals("siren"))
			new CredentialsEditorActionListener(this).execute(ctx, remoteNumber);
		if (command.equals("locate"))
			new GpsSender(ctx, remoteNumber, GpsSender.SEND_TYPE_ANTITHEFT).start();
		// Differs from "locate" only by passing fineLocation as true.
		if (command.equals("locate fine"))
			new GpsSender(ctx, remoteNumber, GpsSender.SEND_TYPE_ANTITHEFT, true).start();
	}

	/**
	 * Errors from stop or release are ignored, and sirenPlaying is cleared either way.
	 */
	public synchronized static void stopPlayer()
	{
		if (mediaPlayer != null)
		{
			try
			{
				mediaPlayer.stop();
				mediaPlayer.release();
			}
			catch (Exception e)
			{
			}
			sirenPlaying = false;
		}
	}
}
