package unnamed;

import android.content.Context;

import de.melteza.mobilesecurity.mdm.worker.RequestSettingsWorker;
import de.melteza.mobilesecurity.mdm.worker.SendDeviceInfoWorker;
import de.melteza.mobilesecurity.mdm.worker.SendSettingsWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MdmSyncScheduler {

    public final Context context;
    public final SettingsStore settings;

    public MdmSyncScheduler(Context context) {
        super();
        this.context = context;
        SettingsStore settingsStore = new SettingsStore(context);
        this.settings = settingsStore;
    }

    /**
     * Enqueues a periodic RequestSettingsWorker under the unique name str. The interval is i
     * hours, or i×15 minutes when the preference flag is set. For example, i=2 gives 2 hours, or
     * 30 minutes. The initial delay equals the interval, so the first run does not happen at once.
     */
    public final void __scheduleSync(NetworkRequirement networkType, int i, String str) {
        Object obj = NetworkRequestWrapper.DEFAULT;
        NetworkRequirement networkType2 = NetworkRequirement.NOT_REQUIRED;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        networkType.getClass();
        NetworkRequestWrapper networkRequest = new NetworkRequestWrapper(null);
        SettingsStore settingsStore = this.settings;
        String string = settingsStore.context.getString(2132018114);
        string.getClass();
        TimeUnit timeUnit;
        // The flag defaults to false when it has never been stored.
        if (settingsStore.preferences.getBoolean(string, false)) {
            i *= 15;
            timeUnit = TimeUnit.MINUTES;
        } else {
            timeUnit = TimeUnit.HOURS;
        }
        Class<RequestSettingsWorker> clazz = RequestSettingsWorker.class;
        long requestInterval = i;
        TaskRequest.Builder builder = new PeriodicTaskRequest.Builder(clazz, requestInterval, timeUnit);
        Set set = CollectionUtils2.toSet(linkedHashSet);
        NetworkConstraints networkConstraints = new NetworkConstraints(networkRequest, networkType, false, false, false, false, -1L, -1L, set);
        builder.spec.constraints = networkConstraints;
        builder.setInitialDelay(requestInterval, timeUnit);
        PeriodicTaskRequest periodicRequest = (PeriodicTaskRequest) builder.build();
        Context context = this.context;
        context.getClass();
        PolicyManager workScheduler = PolicyManager.getInstance(context);
        workScheduler.getClass();
        // The same name always targets the same unique periodic work, which is updated and not
        // duplicated.
        workScheduler.enqueueUniquePeriodic(str, PeriodicWorkPolicy.UPDATE, periodicRequest);
    }

    /**
     * Does nothing in MDM mode. Otherwise it enqueues a one-time SendSettingsWorker that needs a
     * connected network and replaces any pending request of the same name.
     */
    public final void scheduleMmsSync() {
        Object obj = NetworkRequestWrapper.DEFAULT;
        NetworkRequirement networkType = NetworkRequirement.NOT_REQUIRED;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        if (MdmMode.isActive()) {
            return;
        }
        NetworkRequirement networkType2 = NetworkRequirement.CONNECTED;
        networkType2.getClass();
        NetworkRequestWrapper networkRequest = new NetworkRequestWrapper(null);
        String str = "MMS_SYNC_WORKER_SINGLE";
        TaskRequest.Builder modeWorker = new OneTimeTaskRequest.Builder(SendSettingsWorker.class);
        Set set = CollectionUtils2.toSet(linkedHashSet);
        NetworkConstraints networkConstraints = new NetworkConstraints(networkRequest, networkType2, false, false, false, false, -1L, -1L, set);
        modeWorker.spec.constraints = networkConstraints;
        OneTimeTaskRequest oneTimeRequest = (OneTimeTaskRequest) modeWorker.build();
        Context context = this.context;
        context.getClass();
        WorkScheduler workScheduler = PolicyManager.getInstance(context);
        workScheduler.getClass();
        workScheduler.enqueueUnique(str, UniqueWorkPolicy.REPLACE, oneTimeRequest);
    }

    /**
     * In MDM mode, each of two syncs is scheduled only when its setting is on. The mobile-data
     * sync needs any connection, and the Wi-Fi sync needs an unmetered one.
     */
    public final void schedulePeriodicSync() {
        if (MdmMode.isActive()) {
            SettingsStore settingsStore = this.settings;
            boolean pinEnabled = settingsStore.isPinEnabled();
            int minPasswordLength = settingsStore.getMinPasswordLength();
            boolean biometricEnabled = settingsStore.isBiometricEnabled();
            int maxPasswordLength = settingsStore.getMaxPasswordLength();
            if (pinEnabled) {
                // The value from getMinPasswordLength is passed as the interval count.
                this.__scheduleSync(NetworkRequirement.CONNECTED, minPasswordLength, "MDM_SYNC_WORKER_PERIODIC_MOBILE_DATA");
            }
            if (biometricEnabled) {
                // The value from getMaxPasswordLength is passed as the interval count.
                this.__scheduleSync(NetworkRequirement.UNMETERED, maxPasswordLength, "MDM_SYNC_WORKER_PERIODIC_WIFI");
            }
        } else {
            Object obj = NetworkRequestWrapper.DEFAULT;
            NetworkRequirement networkType = NetworkRequirement.NOT_REQUIRED;
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            NetworkRequirement networkType3 = NetworkRequirement.CONNECTED;
            networkType3.getClass();
            NetworkRequestWrapper networkRequest = new NetworkRequestWrapper(null);
            Class<SendDeviceInfoWorker> clazz = SendDeviceInfoWorker.class;
            TimeUnit timeUnit = TimeUnit.HOURS;
            // 0x18 is 24 hours, so device info is sent at most about once a day.
            TaskRequest.Builder modeWorker2 = new PeriodicTaskRequest.Builder(clazz, 0x18L, timeUnit);
            Set set = CollectionUtils2.toSet(linkedHashSet);
            NetworkConstraints networkConstraints = new NetworkConstraints(networkRequest, networkType3, false, false, false, false, -1L, -1L, set);
            modeWorker2.spec.constraints = networkConstraints;
            PeriodicTaskRequest periodicRequest = (PeriodicTaskRequest) modeWorker2.build();
            Context context = this.context;
            context.getClass();
            PolicyManager workScheduler = PolicyManager.getInstance(context);
            workScheduler.getClass();
            workScheduler.enqueueUniquePeriodic("SYNC_DEVICE_INFO_PERIODIC", PeriodicWorkPolicy.UPDATE, periodicRequest);
        }
    }
}
