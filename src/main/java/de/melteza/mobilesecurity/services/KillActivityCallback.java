package de.melteza.mobilesecurity.services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardHome;
import de.melteza.mobilesecurity.activities.usagecontrol.GDataLockscreenActivity;

/**
 * Run by KidsGuardHome.killActivity once the kids' home screen is closed: the lock screen is
 * enabled (and the kids' home disabled) and started, as LockingDeviceActivity.lockPhone does.
 */
class KillActivityCallback implements Runnable {
    private final Context context;

    KillActivityCallback(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        PackageManager packageManager = context.getPackageManager();
        packageManager.setComponentEnabledSetting(new ComponentName(context.getApplicationContext(), GDataLockscreenActivity.class),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(new ComponentName(context.getApplicationContext(), KidsGuardHome.class),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        Intent intent = new Intent();
        intent.setClass(context.getApplicationContext(), GDataLockscreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
