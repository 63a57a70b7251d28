/*
 * Callback that queues one background scan when any loaded infection no longer exists on the
 * device. An empty list queues nothing.
 */
package unnamed;

import android.content.Context;

import de.melteza.mobilesecurity.scan.results.infection.Infection;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import de.melteza.mobilesecurity.scan.worker.ScanWorker;

import java.util.List;

/**
 * Schedules a scan as soon as one of the given infections no longer exists.
 */
public final class ScanResultHandler implements InfectionsCallback {

	public final Context context;

	public ScanResultHandler(Context context) {
		this.context = context;
	}

	@Override
	public final void onInfectionsLoaded(List<? extends Infection> infections) {
		infections.getClass();
		for (Infection infection : infections) {
			if (!infection.exists(this.context)) {
				WorkManager workManager = WorkManager.getInstance(this.context);
				workManager.getClass();
				OneTimeWorkRequest.Builder workBuilder = new OneTimeWorkRequest.Builder(ScanWorker.class);
				// The unique name with APPEND_OR_REPLACE places this request with any pending work
				// of the same name instead of starting an independent scan.
				workManager.enqueueUniqueWork("SCAN_WORKER", ExistingWorkPolicy.APPEND_OR_REPLACE, workBuilder.build());
				// Stopping at the first missing infection queues at most one request per call.
				return;
			}
		}
	}
}
