/*
 * Keeps one unique periodic scan job in WorkManager in step with ScanSettings. When scans are
 * enabled, schedule builds charging and battery constraints and turns the configured interval into
 * minutes or days. It then enqueues or updates the job under a fixed unique name and logs when the
 * next scan is due, counted from the last stored run. When scans are disabled, it blocks until
 * WorkManager reports the job's state and cancels the job if it exists.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import de.melteza.mobilesecurity.scan.periodic.PeriodicScanWorker;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public final class ScanScheduler {
    public final ScanSettings config;
    public final WorkManager workManager;

    public ScanScheduler(ScanSettings config, WorkManager workManager) {
        this.config = config;
        this.workManager = workManager;
    }

    public final void schedule() {
        ScanSettings config = this.config;
        boolean enabled = config.isEnabled();
        WorkManager workManager = this.workManager;
        if (enabled) {
            DateTime nextScan = null;
            boolean batteryNotLow = config.requiresBatteryNotLow();
            boolean charging = config.requiresCharging();
            Constraints constraints = new Constraints.Builder().setRequiresCharging(charging).setRequiresBatteryNotLow(batteryNotLow).build();
            int interval = config.getInterval();
            TimeUnit unit;
            // Minute-based intervals are counted in steps of 15 minutes
            if (config.isMinuteBased()) {
                // For example, a stored interval of 2 gives a 30-minute period; WorkManager does
                // not run periodic work more often than every 15 minutes.
                interval *= 15;
                unit = TimeUnit.MINUTES;
            } else {
                unit = TimeUnit.DAYS;
            }
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(PeriodicScanWorker.class, interval, unit);
            builder.setConstraints(constraints);
            builder.addTag("PERIODIC_WORK_TAG_SCAN");
            PeriodicWorkRequest request = builder.build();
            // UPDATE keeps the existing unique job and replaces its spec, so calling schedule
            // again does not stack duplicate scans; the unique name and the tag are the same
            // string.
            workManager.enqueueUniquePeriodicWork("PERIODIC_WORK_TAG_SCAN", ExistingPeriodicWorkPolicy.UPDATE, request);
            LogCategory category = LogCategory.SCAN;
            int configuredInterval = config.getInterval();
            // The next-scan time is used only in the log message. If no last run is stored, it
            // counts from now, so minute-based interval 2 with a last run at 10:00 gives 10:30.
            if (config.isEnabled()) {
                String key = config.context.getString(R.string.settings_key_scan_last_interval_run);
                key.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                DateTime lastScan = new DateTime(config.preferences.getLong(key, currentTimeMillis));
                nextScan = config.isMinuteBased() ? lastScan.plusMinutes(configuredInterval * 15) : lastScan.plusDays(configuredInterval);
            }
            // The epoch value is logged only if nextScan stayed null, which happens when the
            // second isEnabled check returns false.
            DateTime scheduledFor = nextScan == null ? new DateTime(0L) : nextScan;
            UUID workId = request.getId();
            String scheduledText = String.valueOf(scheduledFor);
            String workIdText = String.valueOf(workId);
            AppLog.logDebug(category, ScanScheduler.class,
                    "New periodic scan just started and next is scheduled for " + scheduledText + " with work ID: " + workIdText);
            return;
        }
        try {
            // get() blocks the calling thread until WorkManager answers; with no existing work
            // there is nothing to cancel and the method just returns.
            List infos = (List) workManager.getWorkInfosForUniqueWork("PERIODIC_WORK_TAG_SCAN").get();
            if (infos != null && !infos.isEmpty()) {
                workManager.cancelUniqueWork("PERIODIC_WORK_TAG_SCAN");
                return;
            }
        } catch (ExecutionException e) {
            AppLog.logDebugWithThrowable(LogCategory.SCAN, ScanScheduler.class, "Failed to cancel scheduled worker.", e);
        } catch (InterruptedException e) {
            AppLog.logDebugWithThrowable(LogCategory.SCAN, ScanScheduler.class, "Failed to cancel scheduled worker.", e);
            // Restores the interrupt flag that the blocking get() cleared, so callers up the stack
            // can still see the interruption.
            Thread.currentThread().interrupt();
        }
    }
}
