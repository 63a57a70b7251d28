/*
 * Builds the periodic signature-update job from the current scan settings, registers it with
 * WorkManager, and logs when the next run is expected. schedule turns the battery and
 * unmetered-network preferences into constraints. It chooses an interval in hours, or in minutes
 * in debug mode. It enqueues the request under a fixed unique name with the UPDATE policy, so
 * repeated calls change the existing periodic work instead of adding a second one.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import de.melteza.mobilesecurity.scan.signatures.SignaturesUpdateWorker;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public final class SignaturesUpdateScheduler {
    public final ScanSettings scheduler;
    public final WorkManager settings;

    public SignaturesUpdateScheduler(ScanSettings scanSettings, WorkManager policyManager) {
        this.scheduler = scanSettings;
        this.settings = policyManager;
    }

    public final void schedule() {
        ScanSettings scanSettings = this.scheduler;
        String string = scanSettings.resources.getString(R.string.settings_key_signature_update_battery_not_low);
        // The battery-not-low requirement stays off when the preference has never been set.
        boolean preferenceEnabled = scanSettings.preferences.getBoolean(string, false);
        NetworkType networkType;
        if (scanSettings.isUnmeteredOnly()) {
            networkType = NetworkType.UNMETERED;
        } else {
            networkType = NetworkType.CONNECTED;
        }
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType)
                .setRequiresBatteryNotLow(preferenceEnabled).build();
        int d = scanSettings.getUpdateInterval();
        TimeUnit timeUnit;
        // Debug mode adds 15 and switches the unit to minutes, 15 minutes being WorkManager's
        // minimum periodic interval. Example: an interval of 4 becomes 19 minutes in debug mode
        // and 4 hours otherwise.
        if (scanSettings.isDebugMode()) {
            d += 15;
            timeUnit = TimeUnit.MINUTES;
        } else {
            timeUnit = TimeUnit.HOURS;
        }
        PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(SignaturesUpdateWorker.class, d, timeUnit);
        builder.setConstraints(constraints);
        builder.addTag("PERIODIC_WORK_TAG_SIGNATURES_UPDATE");
        PeriodicWorkRequest build = builder.build();
        this.settings.enqueueUniquePeriodicWork("PERIODIC_WORK_TAG_SIGNATURES_UPDATE", ExistingPeriodicWorkPolicy.UPDATE, build);
        LogCategory logCategory = LogCategory.CORE;
        // The logged time repeats the same interval arithmetic on the base time from settings; it
        // is only an estimate for the log, because WorkManager decides when the work really runs.
        int d2 = scanSettings.getUpdateInterval();
        DateTime a = scanSettings.getBaseTime();
        if (scanSettings.isDebugMode()) {
            d2 += 15;
            a = a.plusMinutes(d2);
        } else {
            a = a.plusHours(d2);
        }
        UUID uuid = build.getId();
        AppLog.logDebug(logCategory, SignaturesUpdateScheduler.class, "New periodic signatures update scheduled for " + String.valueOf(a) + " with work ID: " + String.valueOf(uuid));
    }
}
