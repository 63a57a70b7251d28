package de.melteza.mobilesecurity.receiver;

import android.content.Context;
import android.content.Intent;

import de.melteza.mobilesecurity.updateserver.UpdateService;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The periodic update waiting for the storage permission that MyUtil asked the user for: checks
 * every two seconds for up to ten minutes and starts the update once it is granted.
 */
class StoragePermissionTask implements Runnable {
    private static final long POLL_MS = 2000;
    private static final long GIVE_UP_MS = 10 * 60 * 1000;
    private final UpdateAlarmReceiver receiver;
    private final Context context;

    StoragePermissionTask(UpdateAlarmReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context.getApplicationContext();
    }

    @Override
    public void run() {
        long end = System.currentTimeMillis() + GIVE_UP_MS;
        while (System.currentTimeMillis() < end) {
            if (MyUtil.hasStoragePermission(context)) {
                context.startService(new Intent(context, UpdateService.class));
                return;
            }
            try {
                Thread.sleep(POLL_MS);
            } catch (InterruptedException e) {
                return;
            }
        }
        MyLog.d("Periodic update skipped: no storage permission");
    }
}
