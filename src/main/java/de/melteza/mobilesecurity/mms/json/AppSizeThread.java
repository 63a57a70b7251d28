package de.melteza.mobilesecurity.mms.json;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import de.melteza.mobilesecurity.util.MyLog;

import java.io.File;

/**
 * Looks up the size of an app's package on a thread of its own, stores it in
 * UnblockAppRequest.appSize and wakes the request waiting on it.
 */
public class AppSizeThread extends Thread {
	private final Object waiter;
	private final Context context;
	private final String packageName;

	public AppSizeThread(Object waiter, Context context, String packageName) {
		this.waiter = waiter;
		this.context = context;
		this.packageName = packageName;
	}

	@Override
	public void run() {
		Integer size = -1;
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
			size = (int) Math.min(Integer.MAX_VALUE, new File(info.sourceDir).length());
		} catch (PackageManager.NameNotFoundException e) {
			MyLog.d("No package " + packageName + " to measure");
		}
		store(size);
		// the waiter starts this thread while holding its monitor, so it is waiting by now
		synchronized (waiter) {
			waiter.notifyAll();
		}
	}

	protected void store(Integer size) {
		UnblockAppRequest.appSize = size;
	}
}
