package unnamed;

import de.melteza.mobilesecurity.scan.periodic.PeriodicScanWorker;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

public final class ScanScheduler {
    public final ScanSettings config;
    public final zr5 workManager;

    public ScanScheduler(ScanSettings config, zr5 workManager) {
        this.config = config;
        this.workManager = workManager;
    }

    public final void schedule() {
        ScanSettings config = this.config;
        boolean enabled = config.isEnabled();
        zr5 workManager = this.workManager;
        if (enabled) {
            on0 nextScan = null;
            m73 networkRequest = new m73(null);
            u73 networkType = u73.NOT_REQUIRED;
            LinkedHashSet triggers = new LinkedHashSet<>();
            boolean batteryNotLow = config.requiresBatteryNotLow();
            boolean charging = config.requiresCharging();
            Set triggerSet = t80.I0(triggers);
            hf0 constraints = new hf0(networkRequest, networkType, charging, false, batteryNotLow, false, -1L, -1L, triggerSet);
            int interval = config.getInterval();
            TimeUnit unit;
            // Minute-based intervals are counted in steps of 15 minutes
            if (config.isMinuteBased()) {
                interval *= 15;
                unit = TimeUnit.MINUTES;
            } else {
                unit = TimeUnit.DAYS;
            }
            ms5.a builder = new kk3.a(PeriodicScanWorker.class, interval, unit);
            builder.b.j = constraints;
            builder.c_3.add("PERIODIC_WORK_TAG_SCAN");
            kk3 request = (kk3) builder.a();
            workManager.e("PERIODIC_WORK_TAG_SCAN", n61.UPDATE, request);
            LogCategory category = LogCategory.SCAN;
            int configuredInterval = config.getInterval();
            if (config.isEnabled()) {
                String key = config.context.getString(2132018260);
                key.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                on0 lastScan = new on0(config.preferences.getLong(key, currentTimeMillis));
                nextScan = config.isMinuteBased() ? lastScan.plusMinutes(configuredInterval * 15) : lastScan.plusDays(configuredInterval);
            }
            on0 scheduledFor = nextScan == null ? new on0(0L) : nextScan;
            UUID workId = request.a;
            String scheduledText = String.valueOf(scheduledFor);
            String workIdText = String.valueOf(workId);
            AppLog.logDebug(category, ScanScheduler.class,
                    "New periodic scan just started and next is scheduled for " + scheduledText + " with work ID: " + workIdText);
            return;
        }
        try {
            List infos = (List) workManager.g().n.get();
            if (infos != null && !infos.isEmpty()) {
                workManager.c();
                return;
            }
        } catch (ExecutionException e) {
            AppLog.logDebugWithThrowable(LogCategory.SCAN, ScanScheduler.class, "Failed to cancel scheduled worker.", e);
        } catch (InterruptedException e) {
            AppLog.logDebugWithThrowable(LogCategory.SCAN, ScanScheduler.class, "Failed to cancel scheduled worker.", e);
            Thread.currentThread().interrupt();
        }
    }
}
