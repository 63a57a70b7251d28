/*
 * Reloads DenialFragment's app list whenever a broadcast arrives, by restarting loader 0 with the
 * fragment as callbacks; the fragment registers and unregisters it.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DenialFragment$PackageIntentReceiver extends BroadcastReceiver {
    final DenialFragment fragment;

    public DenialFragment$PackageIntentReceiver(DenialFragment fragment) {
        this.fragment = fragment;
    }

    public void onReceive(Context context, Intent intent) {
        this.fragment.getLoaderManager().restartLoader(0, null, this.fragment);
    }
}
