/*
 * Declares presenter operations for the scan dashboard: starting scans, permission and service
 * bind or unbind events, lifecycle hooks, cancelling, and querying whether a scan runs.
 */
package de.melteza.mobilesecurity.dashboard;

import android.content.Context;

import de.melteza.androidscan.ScanParameter;
import de.melteza.mobilesecurity.scan.IScanInteractor;

public interface IScanDashboardPresenter {

    void attemptScan(Context context, ScanParameter scanParameter);

    void onServiceUnbound();

    void onScanPermissionsGranted(Context context);

    void onServiceBound(IScanInteractor scanInteractor);

    void onResume();

    void onDestroy();

    void cancelScan();

    boolean isScanRunning();

}
