/*
 * Android bound service that creates its remote preferences in onCreate and hands every binding
 * client the same stub, built with this service; the start time and message queue are static, so
 * all instances share them.
 */
package de.melteza.mobilesecurity.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import de.melteza.messaging.isfaserverdefinitions.IRpcService;
import de.melteza.mobilesecurity.util.RemotePreferences;

import java.util.ArrayList;

public class RpcService extends Service {

	static Long startTime = System.currentTimeMillis();
	static ArrayList<String> messageQueue = new ArrayList<String>();

	volatile RemotePreferences preferences;

	private final IRpcService.Stub binder = new RpcServiceStub(this);

	@Override
	public void onCreate()
	{
		super.onCreate();
		preferences = new RemotePreferences(this);
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		return binder;
	}
}
