package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import de.melteza.mobilesecurity.mdm.worker.ScanReportWorker;
import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ScanReportScheduler {
    public final ScanSettings settings;
    public final InfectionReportContext reportContext;
    public final ReportRepository repository;

    public ScanReportScheduler(ScanSettings scanSettings, InfectionReportContext infectionReportContext, ReportRepository reportRepository) {
        this.settings = scanSettings;
        this.reportContext = infectionReportContext;
        this.repository = reportRepository;
    }

    public final void reportInfections(ScanType scanType, List<? extends Infection> list) {
        InfectionReportContext reportContext = this.reportContext;
        Context context = (Context) reportContext.context;
        if (!((MdmSettings) reportContext.mdmSettings).isEnabled() && !((DeviceState) reportContext.deviceState).isManaged()) {
            return;
        }
        JsonSerializer jsonSerializer = new JsonSerializer();
        ArrayList arrayList = new ArrayList();
        ReportScanType reportScanType = scanType == ScanType.ON_INSTALL_SCAN ? ReportScanType.ON_INSTALL : ReportScanType.PERIODIC;
        for (Infection infection : list) {
            ReportScanType reportScanType2 = infection.getScanType() == ScanType.ON_INSTALL_SCAN ? ReportScanType.ON_INSTALL : ReportScanType.PERIODIC;
            if (infection instanceof AppInfection) {
                AppInfection appInfection = (AppInfection) infection;
                String packageName = appInfection.getPackageName(context);
                Object companion = InfectionReport.Companion;
                InfectionType infectionType = InfectionType.APP_INFECTION;
                String path = infection.path;
                String name = appInfection.getName(context);
                ApplicationInfo info = ((AppInfoLoader) reportContext.appInfoLoader).load(packageName);
                long j;
                if (info == null) {
                    AppLog.logError(LogCategory.MDM, InfectionReportContext.class, "Could not read apk size for package: " + packageName);
                    j = 0L;
                } else {
                    String str = info.publicSourceDir;
                    j = new File(str).length();
                }
                arrayList.add(new InfectionReport(infectionType, path, "", name, j, packageName, infection.getDetection(), Sha256Hasher.getHash(infection.path), reportScanType2));
            } else if (infection instanceof FileInfection) {
                Object companion2 = InfectionReport.Companion;
                InfectionType infectionType2 = InfectionType.FILE_INFECTION;
                String path2 = infection.path;
                FileInfection fileInfection = (FileInfection) infection;
                String name2 = fileInfection.getName(context);
                String path3 = fileInfection.path;
                long length = new File(path3).length();
                String str2 = "";
                String detection = infection.getDetection();
                String b = Sha256Hasher.getHash(infection.path);
                arrayList.add(new InfectionReport(infectionType2, path2, name2, str2, length, str2, detection, b, reportScanType2));
            }
        }
        String e = jsonSerializer.toJson(new ScanReport(reportScanType, arrayList));
        context.getSharedPreferences(PreferencesProvider.getPreferencesName(context), 0);
        try {
            Object networkCompanion = NetworkRequest.Companion;
            NetworkType notRequired = NetworkType.NOT_REQUIRED;
            LinkedHashSet contentUriTriggers = new LinkedHashSet();
            NetworkType networkType = NetworkType.CONNECTED;
            NetworkRequest networkRequest = new NetworkRequest(null);
            Set triggers = CollectionUtils2.toSet(contentUriTriggers);
            Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(ScanReportWorker.class);
            LinkedHashMap map = new LinkedHashMap();
            map.put("DATA_KEY_SCAN_REPORT_WORKER", e);
            androidx.work.c data = new androidx.work.c(map);
            androidx.work.c.b.c(data);
            WorkSpec workSpec = builder.workSpec;
            workSpec.input = data;
            workSpec.constraints = constraints;
            WorkRequest request = builder.build();
            PolicyManager policyManager = PolicyManager.getInstance(context);
            policyManager.enqueue(Storage.listOfSingle(request));
        } catch (Exception e2) {
            AppLog.logErrorWithThrowable(LogCategory.MDM, ScanReportWorker.class, "Unable to start ScanReportWorker", e2);
        }
    }
}
