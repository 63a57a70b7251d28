/*
 * Makes an AsyncTaskLoader reload when apps are installed, removed or changed, or when apps on
 * external storage become available or unavailable. The constructor registers the receiver on the
 * loader's context, so creating the object is enough to start listening.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.loader.content.AsyncTaskLoader;

public class LoaderAppListSupport$PackageIntentReceiver extends BroadcastReceiver {
    final AsyncTaskLoader<?> loader;

    public LoaderAppListSupport$PackageIntentReceiver(AsyncTaskLoader<?> loader) {
        this.loader = loader;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.PACKAGE_ADDED");
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addAction("android.intent.action.PACKAGE_CHANGED");
        // Package broadcasts carry a package: data URI, and a filter with these actions but no
        // scheme would not match them.
        filter.addDataScheme("package");
        loader.getContext().registerReceiver(this, filter);
        // Register for events related to sdcard installation.
        IntentFilter sdFilter = new IntentFilter();
        // These broadcasts carry no data URI, so they need their own filter without a data scheme.
        sdFilter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
        sdFilter.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
        loader.getContext().registerReceiver(this, sdFilter);
    }
    @Override public void onReceive(Context context, Intent intent) {
    	// onContentChanged forces a reload if the loader is started, or marks the content as
    	// changed so it reloads when it next starts.
    	loader.onContentChanged();
	}
}
