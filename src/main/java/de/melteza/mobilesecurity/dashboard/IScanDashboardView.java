/*
 * Declares the callbacks a scan dashboard screen offers its presenter: permission checks, running
 * state, float progress and current file, infected or canceled outcomes, and service binding.
 */
package de.melteza.mobilesecurity.dashboard;

import de.melteza.mobilesecurity.scan.results.infection.Infection;

import java.util.List;

public interface IScanDashboardView {

    void checkScanPermissionGranted();

    void showRunningScan(boolean running);

    void resetScanButton();

    void scanFinishedInfected(List<Infection> scanResults);

    void stopProgress(final Boolean reset);

    void scanCanceled();

    void updateCurrentFileText(String currentFile);

    void updateScanProgress(float progress);

    void bindService(Class<?> serviceClass);
}
