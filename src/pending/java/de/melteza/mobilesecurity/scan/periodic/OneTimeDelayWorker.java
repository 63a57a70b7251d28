/*
 * Schedules the recurring scan from a background job. When doWork runs, it reads ScanPreferences.
 * If periodic scanning is on, it enqueues a PeriodicScanWorker at the saved interval and unit,
 * under constraints built from the same preferences, then logs the next scan date from
 * PeriodicScanUtils. If periodic scanning is off, it schedules nothing.
 */
package de.melteza.mobilesecurity.scan.periodic;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import de.melteza.mobilesecurity.scanner.ScanPreferences;

import java.util.concurrent.TimeUnit;

import shared.core.logging.Logger;
import shared.core.logging.category.LogCategory;

public class OneTimeDelayWorker extends Worker {

    public OneTimeDelayWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    /**
     * The interval and the unit come from preferences together. For example, 12 with HOURS gives a
     * PeriodicScanWorker run about every twelve hours, within the constraints.
     */
    private void scheduleNextScan(Context context, ScanPreferences scanPreferences){
        int interval = scanPreferences.getInterval();
        TimeUnit timeUnit = scanPreferences.getIntervalUnit();

        Constraints constraints = PeriodicScanUtils.buildConstraints(scanPreferences);

        // The builder is typed as WorkRequest.Builder, so its result has to be cast back to
        // PeriodicWorkRequest when it is enqueued.
        WorkRequest.Builder workRequestBuilder = new PeriodicWorkRequest.Builder(PeriodicScanWorker.class, interval, timeUnit)
                .setConstraints(constraints)
                .addTag("PERIODIC_WORK_TAG_SCAN");

        // The unique name is the same string as the tag. With REPLACE, any periodic scan already
        // queued under that name is cancelled and replaced, so running this worker again never
        // stacks two schedules.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("PERIODIC_WORK_TAG_SCAN", ExistingPeriodicWorkPolicy.REPLACE, (PeriodicWorkRequest) workRequestBuilder.build());

        String nextScanDateString = PeriodicScanUtils.getNextScanDate(scanPreferences);
        Logger.info("Next periodic scan scheduled for " + nextScanDateString, LogCategory.SCAN, getClass().getName());
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context context = getApplicationContext();
        ScanPreferences scanPreferences = new ScanPreferences(context);

        // When periodic scanning is off, this worker cancels nothing, so any periodic work queued
        // earlier stays as it is.
        if (scanPreferences.isPeriodicScanEnabled()) {
            scheduleNextScan(context, scanPreferences);
        }

        return ListenableWorker.Result.c();
    }
}
