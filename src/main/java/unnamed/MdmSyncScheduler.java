package unnamed;

import de.melteza.mobilesecurity.R;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import de.melteza.mobilesecurity.business.RemotePreferences;
import de.melteza.mobilesecurity.mdm.worker.RemotePermissionCheckWorker;
import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;

import java.util.concurrent.TimeUnit;

public final class MdmSyncScheduler {

    public final Context context;
    public final RemotePreferences settings;

    public MdmSyncScheduler(Context context) {
        super();
        this.context = context;
        this.settings = new RemotePreferences(context);
    }

    /**
     * Enqueues a periodic RequestSettingsWorker under the unique name uniqueName. The interval is
     * intervalCount hours, or intervalCount×15 minutes when the preference flag is set. For
     * example, intervalCount=2 gives 2 hours, or
     * 30 minutes. The initial delay equals the interval, so the first run does not happen at once.
     */
    public final void scheduleMdmSync(NetworkType networkType, int intervalCount, String uniqueName) {
        networkType.getClass();
        String quarterHoursKey = this.settings.context.getString(R.string.preference_key_mdm_sync_interval_in_quarter_hours);
        quarterHoursKey.getClass();
        TimeUnit timeUnit;
        // The flag defaults to false when it has never been stored.
        if (this.settings.preferences.getBoolean(quarterHoursKey, false)) {
            intervalCount *= 15;
            timeUnit = TimeUnit.MINUTES;
        } else {
            timeUnit = TimeUnit.HOURS;
        }
        Class<RequestSettingsWorker> clazz = RequestSettingsWorker.class;
        long requestInterval = intervalCount;
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(clazz, requestInterval, timeUnit);
        Constraints networkConstraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
        builder.setConstraints(networkConstraints);
        builder.setInitialDelay(requestInterval, timeUnit);
        PeriodicWorkRequest periodicRequest = builder.build();
        Context context = this.context;
        context.getClass();
        WorkManager workScheduler = WorkManager.getInstance(context);
        workScheduler.getClass();
        // The same name always targets the same unique periodic work, which is updated and not
        // duplicated.
        workScheduler.enqueueUniquePeriodicWork(uniqueName, ExistingPeriodicWorkPolicy.UPDATE, periodicRequest);
    }

    /**
     * Does nothing in MDM mode. Otherwise it enqueues a one-time SendSettingsWorker that needs a
     * connected network and replaces any pending request of the same name.
     */
    public final void scheduleMmsSync() {
        if (FlavorFeatures.isDeviceManagementEnabled()) {
            return;
        }
        NetworkType networkType2 = NetworkType.CONNECTED;
        networkType2.getClass();
        String str = "MMS_SYNC_WORKER_SINGLE";
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SendSettingsWorker.class);
        Constraints networkConstraints = new Constraints.Builder().setRequiredNetworkType(networkType2).build();
        builder.setConstraints(networkConstraints);
        OneTimeWorkRequest oneTimeRequest = builder.build();
        Context context = this.context;
        context.getClass();
        WorkManager workScheduler = WorkManager.getInstance(context);
        workScheduler.getClass();
        workScheduler.enqueueUniqueWork(str, ExistingWorkPolicy.REPLACE, oneTimeRequest);
    }

    /**
     * MdmWorkerStarter.restartWorkers, as the signature-update settings screen calls it when it
     * closes: the periodic syncs are scheduled anew and, on a device the service does not manage,
     * the changed settings are sent.
     */
    public final void restartWorkers() {
        this.schedulePeriodicSync();
        this.scheduleMmsSync();
    }

    /**
     * In MDM mode, each of two syncs is scheduled only when its setting is on. The mobile-data
     * sync needs any connection, and the Wi-Fi sync needs an unmetered one. The missing
     * permissions check is scheduled with them, on the network these two settings ask for.
     */
    public final void schedulePeriodicSync() {
        RemotePermissionCheckWorker.Scheduler.schedule(this.context);
        if (FlavorFeatures.isDeviceManagementEnabled()) {
            boolean pinEnabled = this.settings.isPinEnabled();
            int minPasswordLength = this.settings.getMinPasswordLength();
            boolean biometricEnabled = this.settings.isBiometricEnabled();
            int maxPasswordLength = this.settings.getMaxPasswordLength();
            if (pinEnabled) {
                // The value from getMinPasswordLength is passed as the interval count.
                this.scheduleMdmSync(NetworkType.CONNECTED, minPasswordLength, "MDM_SYNC_WORKER_PERIODIC_MOBILE_DATA");
            }
            if (biometricEnabled) {
                // The value from getMaxPasswordLength is passed as the interval count.
                this.scheduleMdmSync(NetworkType.UNMETERED, maxPasswordLength, "MDM_SYNC_WORKER_PERIODIC_WIFI");
            }
        } else {
            NetworkType networkType3 = NetworkType.CONNECTED;
            networkType3.getClass();
            Class<SendDeviceInfoWorker> clazz = SendDeviceInfoWorker.class;
            TimeUnit timeUnit = TimeUnit.HOURS;
            // 0x18 is 24 hours, so device info is sent at most about once a day.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(clazz, 0x18L, timeUnit);
            Constraints networkConstraints = new Constraints.Builder().setRequiredNetworkType(networkType3).build();
            builder.setConstraints(networkConstraints);
            PeriodicWorkRequest periodicRequest = builder.build();
            Context context = this.context;
            context.getClass();
            WorkManager workScheduler = WorkManager.getInstance(context);
            workScheduler.getClass();
            workScheduler.enqueueUniquePeriodicWork("SYNC_DEVICE_INFO_PERIODIC", ExistingPeriodicWorkPolicy.UPDATE, periodicRequest);
        }
    }
}
