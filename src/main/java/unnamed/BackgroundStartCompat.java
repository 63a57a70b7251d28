package unnamed;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;

/**
 * These platform calls do not exist on older releases; callers must check the SDK level first, or
 * the call fails to link at runtime.
 */
public final class BackgroundStartCompat {

    // Start mode 3: background activity starts are always allowed.
    public static ActivityOptions setBackgroundStartModeAlways(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(3);
    }

    // Start mode 1: background activity starts are allowed.
    public static ActivityOptions setBackgroundStartModeIfAllowed(ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    // Scheduler scoped to WorkManager's job namespace.
    public static JobScheduler forWorkNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }
}
