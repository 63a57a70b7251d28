/*
 * Marks the stored app list dirty for removal, change, replacement and uninstall broadcasts. It
 * then hands the intent to every registered listener. Dispatch runs synchronously on the broadcast
 * thread while the static lock is held, so registration calls from other threads wait until it
 * finishes. Broadcasts with no action are ignored entirely.
 */
package de.melteza.mobilesecurity.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.LinkedList;
import java.util.List;

public class PackageModifiedReceiver extends BroadcastReceiver {
	private final static Object lock = new Object();
	private final static List<IPackageModifiedListener> listeners = new LinkedList<IPackageModifiedListener>();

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

    public PackageModifiedReceiver() {
        super();
    }

	@Override
	public void onReceive(Context context, Intent intent) {
        Context newContext = context.getApplicationContext();
		String action = intent == null ? null : intent.getAction();

		if (action != null) {
			// Only these actions set the dirty flag. Any other non-null action, such as a package
			// being added, still reaches the listeners.
			if (Intent.ACTION_PACKAGE_REMOVED.equals(action) || Intent.ACTION_PACKAGE_CHANGED.equals(action) || Intent.ACTION_PACKAGE_REPLACED.equals(action) ||
				Intent.ACTION_PACKAGE_FULLY_REMOVED.equals(action) || Intent.ACTION_UNINSTALL_PACKAGE.equals(action)) {
                new MobileSecurityPreferences(newContext).setAppListDirty(true);
            }

			// Notify all registered listeners
			synchronized (lock) {
                // Listeners run one after another on the receiver's thread. A slow listener delays
                // the rest and keeps the lock held.
                for(IPackageModifiedListener listener: listeners) {
					listener.onPackageModified( intent );
				}
			}
		}
	}
}
