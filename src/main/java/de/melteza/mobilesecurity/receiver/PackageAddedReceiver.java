/*
 * Passes package broadcasts to listeners registered in a static list. Each broadcast drops the
 * "package:" prefix from the data string and calls every listener on a new thread with the
 * context, action, package name and intent. Registration and dispatch share one lock, so add and
 * remove wait while a dispatch is running.
 */
package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.util.MyLog;

import java.util.LinkedList;
import java.util.List;

public class PackageAddedReceiver extends BroadcastReceiver {
	static final Object lock = new Object();
	static final List<IPackageModifiedListener> listeners = new LinkedList<IPackageModifiedListener>();

	public static void addPackageModifiedListener(IPackageModifiedListener listener) {
		synchronized (lock) {
			listeners.add(listener);
		}
	}

	public static void removePackageModifiedListener(IPackageModifiedListener listener) {
		synchronized (lock) {
			listeners.remove(listener);
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		final Context newContext = context.getApplicationContext();
		String action = intent == null ? null : intent.getAction();
		String pn = intent == null ? null : intent.getDataString();
		try {
			// Drops the first eight characters without checking that they are "package:". A
			// shorter data string leaves pn as the raw string.
			pn = pn.substring("package:".length());
		} catch (IndexOutOfBoundsException e) {
			MyLog.d("PackageAddedReceiver: insufficiant package information: " + pn);
		}
		final String packagename = pn;

		// Captures action, intent and the final copies so that the background thread sees fixed
		// values.
		class PackageAddedTask implements Runnable {
			@Override
			public void run() {
				synchronized (lock) {
					for (IPackageModifiedListener listener : listeners) {
						listener.onPackageModified(newContext, action, packagename, intent);
					}
				}
			}
		}

		Thread thread = new Thread(new PackageAddedTask());
		thread.start();
	}
}
