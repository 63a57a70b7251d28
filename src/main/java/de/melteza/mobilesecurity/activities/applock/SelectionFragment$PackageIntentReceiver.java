package de.melteza.mobilesecurity.activities.applock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Helper class to look for interesting changes to the installed apps so
 * that the loader can be updated.
 */
public class SelectionFragment$PackageIntentReceiver extends BroadcastReceiver {
    final SelectionFragment fragment;

    public SelectionFragment$PackageIntentReceiver(SelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any package add or removal restarts loader 0, rebuilding the list from the installed
        // apps.
        fragment.getLoaderManager().restartLoader(0, null,
                fragment);
    }
}
