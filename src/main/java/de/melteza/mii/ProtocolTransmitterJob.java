/*
 * Runs protocol work as a JobScheduler job: onStartJob logs, hands this service twice plus the job
 * parameters to a new ProtocolJobRunner, and returns true so the job stays open until finishJob
 * reports completion; onStopJob returns true, asking the system to reschedule an interrupted job.
 */
package de.melteza.mii;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import unnamed.AppLog;
import unnamed.LogCategory;

/**
 * Job which executes the protocol
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ProtocolTransmitterJob extends JobService implements JobCallback {

    @Override
    public void finishJob(final JobParameters jobParameters) {
        // False tells the scheduler that the finished job needs no reschedule.
        jobFinished(jobParameters, false);
    }

    @Override
    public boolean onStartJob(final JobParameters jobParameters) {
        AppLog.logInfo(LogCategory.MII, getClass(), "ProtocolTransmitter starting as JobSchedular job");
        ProtocolJobRunner protocolJobRunner = new ProtocolJobRunner();
        protocolJobRunner.run(this, this, jobParameters);
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters jobParameters) {
        return true;
    }
}
