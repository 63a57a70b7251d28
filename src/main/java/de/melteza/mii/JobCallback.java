package de.melteza.mii;

import android.app.job.JobParameters;

/**
 * How a runner tells its job that the work has ended.
 */
public interface JobCallback {
    void finishJob(JobParameters jobParameters);
}
