package unnamed;

import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class SignaturesUpdateScheduler {
    public final ScanSettings scheduler;
    public final PolicyManager settings;

    public SignaturesUpdateScheduler(ScanSettings scanSettings, PolicyManager policyManager) {
        this.scheduler = scanSettings;
        this.settings = policyManager;
    }

    public final void schedule() {
        Object networkCompanion = NetworkRequest.Companion;
        NetworkType notRequired = NetworkType.NOT_REQUIRED;
        LinkedHashSet contentUriTriggers = new LinkedHashSet();
        ScanSettings scanSettings = this.scheduler;
        String string = scanSettings.resources.getString(2132018234);
        boolean preferenceEnabled = scanSettings.preferences.getBoolean(string, false);
        NetworkType networkType;
        NetworkRequest networkRequest;
        if (scanSettings.isUnmeteredOnly()) {
            networkType = NetworkType.UNMETERED;
            networkRequest = new NetworkRequest(null);
        } else {
            networkType = NetworkType.CONNECTED;
            networkRequest = new NetworkRequest(null);
        }
        Set triggers = CollectionUtils2.toSet(contentUriTriggers);
        Constraints constraints = new Constraints(networkRequest, networkType, false, false, preferenceEnabled, false, -1L, -1L, triggers);
        int d = scanSettings.getUpdateInterval();
        TimeUnit timeUnit;
        if (scanSettings.isDebugMode()) {
            d += 15;
            timeUnit = TimeUnit.MINUTES;
        } else {
            timeUnit = TimeUnit.HOURS;
        }
        WorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SignaturesUpdateWorker.class, d, timeUnit);
        builder.workSpec.constraints = constraints;
        builder.tags.add("PERIODIC_WORK_TAG_SIGNATURES_UPDATE");
        PeriodicWorkRequest build = (PeriodicWorkRequest) builder.build();
        this.settings.enqueueUniquePeriodicWork("PERIODIC_WORK_TAG_SIGNATURES_UPDATE", ExistingPeriodicWorkPolicy.UPDATE, build);
        LogCategory logCategory = LogCategory.CORE;
        int d2 = scanSettings.getUpdateInterval();
        DateTime a = scanSettings.getBaseTime();
        if (scanSettings.isDebugMode()) {
            d2 += 15;
            a = a.plusMinutes(d2);
        } else {
            a = a.plusHours(d2);
        }
        UUID uuid = build.id;
        AppLog.logDebug(logCategory, SignaturesUpdateScheduler.class, "New periodic signatures update scheduled for " + String.valueOf(a) + " with work ID: " + String.valueOf(uuid));
    }
}
