/*
 * Service that gives the sync framework the binder of one SyncAdapter built with the application
 * context.
 */
package de.melteza.mobilesecurity.privacy.adapter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class SyncService extends Service {
    private SyncAdapter syncAdapter = null;

    @Override
    public void onCreate(){
        if(syncAdapter == null){
            syncAdapter = new SyncAdapter(getApplicationContext(),true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Depends on onCreate having run first, which the service lifecycle guarantees before any
        // bind.
        return syncAdapter.getSyncAdapterBinder();
    }
}
