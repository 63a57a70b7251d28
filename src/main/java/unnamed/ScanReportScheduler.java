/*
 * Turns a list of scan infections into one JSON scan report and hands it to a one-time background
 * work request that waits for a network connection. reportInfections returns early unless the
 * device is managed or connected. Otherwise it maps each app or file infection to an
 * InfectionReport carrying its size, detection and the hash from Sha256Hasher.hashFile. It then
 * wraps these in a ScanReport, serializes it with Gson and enqueues ScanReportWorker with that
 * JSON as its input data.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.gson.Gson;

import de.melteza.ikaruswrapper.scan.ScanType;
import de.melteza.kmpLib_mobileRemoteServices.data.InfectionType;
import de.melteza.kmpLib_mobileRemoteServices.data.ReportScanType;
import de.melteza.kmpLib_mobileRemoteServices.report.InfectionReport;
import de.melteza.kmpLib_mobileRemoteServices.report.ScanReport;

import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker;
import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScanReportScheduler {
    public final ScanSettings settings;
    public final InfectionReportContext reportContext;
    public final InfectionsRepository repository;

    public ScanReportScheduler(ScanSettings scanSettings, InfectionReportContext infectionReportContext, InfectionsRepository reportRepository) {
        this.settings = scanSettings;
        this.reportContext = infectionReportContext;
        this.repository = reportRepository;
    }

    public final void reportInfections(ScanType scanType, List<? extends Infection> list) {
        InfectionReportContext reportContext = this.reportContext;
        Context context = (Context) reportContext.context;
        // Reporting goes ahead when either check is true; it stops before any work is built only
        // when the device is both unmanaged and disconnected.
        if (!reportContext.mdmSettings.isManagedDevice() && !reportContext.deviceState.isConnected()) {
            return;
        }
        Gson jsonSerializer = new Gson();
        ArrayList arrayList = new ArrayList();
        // The report-level type comes from scanType, but each entry takes the type of its own
        // infection, so a periodic report can hold on-install entries. Example: ON_INSTALL_SCAN
        // gives ON_INSTALL, while any other value, null included, gives PERIODIC.
        ReportScanType reportScanType = scanType == ScanType.ON_INSTALL_SCAN ? ReportScanType.ON_INSTALL : ReportScanType.PERIODIC;
        for (Infection infection : list) {
            ReportScanType reportScanType2 = infection.getScanType() == ScanType.ON_INSTALL_SCAN ? ReportScanType.ON_INSTALL : ReportScanType.PERIODIC;
            // Infections that are neither AppInfection nor FileInfection get no entry in the
            // report.
            if (infection instanceof AppInfection) {
                AppInfection appInfection = (AppInfection) infection;
                String packageName = appInfection.getPackageName(context);
                Object companion = InfectionReport.Companion;
                InfectionType infectionType = InfectionType.APP_INFECTION;
                String path = infection.path;
                String name = appInfection.getName(context);
                ApplicationInfo info = reportContext.appInfoLoader.load(packageName);
                long j;
                // If the package info cannot be loaded, the error is logged and the APK size is
                // reported as 0 instead of failing the whole report. Otherwise the size is the
                // byte length of the file at publicSourceDir, which File.length gives as 0 if that
                // file is gone.
                if (info == null) {
                    AppLog.logError(LogCategory.MDM, InfectionReportContext.class, "Could not read apk size for package: " + packageName);
                    j = 0L;
                } else {
                    String str = info.publicSourceDir;
                    j = new File(str).length();
                }
                // App entries leave the third argument empty, put the display name fourth and the
                // package name sixth. File entries below reverse this: the name goes third, with
                // empty strings fourth and sixth.
                arrayList.add(new InfectionReport(infectionType, path, "", name, j, packageName, infection.getDetection(), Sha256Hasher.hashFile(infection.path), reportScanType2));
            } else if (infection instanceof FileInfection) {
                Object companion2 = InfectionReport.Companion;
                InfectionType infectionType2 = InfectionType.FILE_INFECTION;
                String path2 = infection.path;
                FileInfection fileInfection = (FileInfection) infection;
                String name2 = fileInfection.getName(context);
                String path3 = fileInfection.path;
                // The file size is read from disk when the report is built; a missing file yields
                // 0 from File.length.
                long length = new File(path3).length();
                String str2 = "";
                String detection = infection.getDetection();
                String b = Sha256Hasher.hashFile(infection.path);
                arrayList.add(new InfectionReport(infectionType2, path2, name2, str2, length, str2, detection, b, reportScanType2));
            }
        }
        // All entries are serialized together into one JSON string, which becomes the worker's
        // only input.
        String e = jsonSerializer.toJson(new ScanReport(reportScanType, arrayList));
        context.getSharedPreferences(PreferencesProvider.getPreferencesName(context), 0);
        try {
            NetworkType networkType = NetworkType.CONNECTED;
            // The CONNECTED constraint holds the worker back until some network is available,
            // whatever the connectivity check at the top found.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
            OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanReportWorker.class);
            // WorkManager's Data has a maximum serialized size, so a report with many infections
            // can throw at build time; the catch below then logs it and nothing is enqueued.
            Data data = new Data.Builder().putString(ScanReportWorker.KEY_SCAN_REPORT, e).build();
            WorkRequest request = builder.setInputData(data).setConstraints(constraints).build();
            WorkManager policyManager = WorkManager.getInstance(context);
            policyManager.enqueue(Collections.singletonList(request));
        } catch (Exception e2) {
            AppLog.logErrorWithThrowable(LogCategory.MDM, ScanReportWorker.class, "Unable to start ScanReportWorker", e2);
        }
    }
}
