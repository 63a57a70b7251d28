/*
 * Builds a sorted list of InstalledApp records for the packages the PackageQuery reports.
 * getInstalledApps loads the applications and drops repeated package names, then gathers launcher
 * and home activities once. For each app it then reads the label, signing certificates, version,
 * installer, launch activity, icon, permission group keys and, with usage access, the storage
 * size. Failed signature and installer lookups are logged or ignored, while other exceptions leave
 * through sneakyThrow unchanged. The result is ordered by InstalledAppNameComparator.
 */
package unnamed;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import de.melteza.mobile.alib_permissions.controller.helper.UsageStatsPermissionChecker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

public final class InstalledAppsLoader {
    public final CacheHelper cacheHelper;
    public final Context context;
    public final PackageQuery packageSource;
    public final SignatureHelper signatureHelper;

    /**
     * Fails at once with NullPointerException if packageSource is null; the other arguments are
     * stored unchecked.
     */
    public InstalledAppsLoader(CacheHelper cacheHelper, SignatureHelper signatureHelper, Context context, PackageQuery packageSource) {
        packageSource.getClass();
        this.cacheHelper = cacheHelper;
        this.signatureHelper = signatureHelper;
        this.context = context;
        this.packageSource = packageSource;
    }

    public InstalledAppsLoader(Context context, PackageQuery packageSource) {
        this(newCacheHelper(), new SignatureHelper(), context, packageSource);
    }

    // Keeps the construction order: cache helper, metadata reader, then signature helper.
    private static CacheHelper newCacheHelper() {
        CacheHelper cacheHelper = new CacheHelper();
        return cacheHelper;
    }

    public final ArrayList<InstalledApp> getInstalledApps() {
        try {
            this.cacheHelper.getClass();
            PackageQuery packageSource = this.packageSource;
            packageSource.getClass();
            ArrayList rawApps = CacheHelper.loadApplications(packageSource);

            // Keeps the first ApplicationInfo for each package name, so a package listed at
            // positions 2 and 7 is kept only from position 2.
            HashSet seen = new HashSet<>();
            ArrayList uniqueApps = new ArrayList<>();
            for (Object app : rawApps) {
                if (seen.add(((ApplicationInfo) app).packageName)) {
                    uniqueApps.add(app);
                }
            }

            ArrayList launchActivities = new ArrayList<>();
            try {
                // Both categories are queried with ACTION_MAIN and their results are appended to
                // one list. If either query throws, the error is logged and apps get no launch
                // activity from the results that were missed.
                String[] categories = new String[]{Intent.CATEGORY_LAUNCHER, "android.intent.category.HOME"};
                for (int i = 0; i < 2; i++) {
                    String category = categories[i];
                    Intent intent = new Intent(Intent.ACTION_MAIN, null).addCategory(category);
                    intent.getClass();
                    launchActivities.addAll(packageSource.queryActivities(intent));
                }
            } catch (Exception e) {
                AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, InstalledAppsLoader.class, "Could not read intent activities!", e);
            }

            signatureHelper.getClass();
            Context context = this.context;
            context.getClass();

            // Presized to the deduplicated count; one InstalledApp is added per unique package.
            ArrayList infos = new ArrayList<InstalledApp>(uniqueApps.size());
            for (ApplicationInfo info : (ArrayList<ApplicationInfo>) uniqueApps) {
                info.getClass();
                PackageManager packageManager = packageSource.packageManager;
                String packageName = info.packageName;
                String storageSize = "";
                // A null package name is treated as empty for every lookup below.
                if (packageName == null) {
                    packageName = "";
                }
                String label = info.loadLabel(packageManager).toString();

                // Linear search for the first resolved activity whose package equals this app's
                // package; candidate ends null when none matches.
                Iterator iterator = launchActivities.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!((ResolveInfo) candidate).activityInfo.packageName.equals(packageName));
                ResolveInfo launchActivity = (ResolveInfo) candidate;

                Signature[] signatures;
                try {
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the signing certificate history is preferred, then the APK
                    // content signers, else null; API 33 and later pass the flags as a
                    // PackageInfoFlags object. Older releases read the signatures array directly.
                    // Any failure is logged and leaves signatures null.
                    if (sdk >= 28) {
                        SigningInfo signingInfo = (sdk >= 33 ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES))
                                : packageManager.getPackageInfo(packageName, 134217728)).signingInfo;
                        if (signingInfo != null && signingInfo.getSigningCertificateHistory() != null) {
                            signatures = signingInfo.getSigningCertificateHistory();
                        } else if (signingInfo != null) {
                            signatures = signingInfo.getApkContentsSigners();
                        } else {
                            signatures = null;
                        }
                    } else {
                        signatures = packageManager.getPackageInfo(packageName, 64).signatures;
                    }
                } catch (Exception e) {
                    AppLog.logErrorWithThrowable(LogCategory.APP_CONTROL, PackageQuery.class, "Unable to get app signature", e);
                    signatures = null;
                }

                // Not wrapped in a try, so an exception from this lookup ends the whole listing; a
                // null version name becomes an empty string.
                String versionName = packageSource.getPackageInfo(0, packageName).versionName;
                String version = versionName == null ? "" : versionName;

                String installer = null;
                try {
                    // API 30 and later read the installing package from the install source info;
                    // on any exception installer stays null.
                    installer = Build.VERSION.SDK_INT >= 30 ? packageManager.getInstallSourceInfo(packageName).getInstallingPackageName()
                            : packageManager.getInstallerPackageName(packageName);
                } catch (Exception e) {
                    // installer stays unknown
                }

                ActivityInfo activityInfo;
                String activityName;
                // The chained assignments fall back to an empty name when there is no launch
                // activity, no activity info or no name.
                if (launchActivity == null || (activityInfo = launchActivity.activityInfo) == null || (activityName = activityInfo.name) == null) {
                    activityName = "";
                }

                Drawable icon = packageManager.getApplicationIcon(info);
                icon.getClass();
                // Only the keys of the permission group states are kept, copied into a
                // LinkedHashSet that preserves their iteration order.
                Set metadataKeys = PermissionGroups.getPermissionGroupStates(packageName, packageSource, null, null).keySet();
                metadataKeys.getClass();
                Set keySet = new java.util.LinkedHashSet<>(metadataKeys);

                String signatureHash;
                // The hash is the hashCode of the first signature as decimal text. An empty array
                // makes first throw NoSuchElementException; both that case and a null array log an
                // error and give an empty string.
                if (signatures != null) {
                    try {
                        signatureHash = String.valueOf(kotlin.collections.ArraysKt.first(signatures).hashCode());
                    } catch (NoSuchElementException e) {
                        AppLog.logError(LogCategory.APP_CONTROL, SignatureHelper.class, "Could not get a HashCode from SigningInfo");
                        signatureHash = "";
                    }
                } else {
                    AppLog.logError(LogCategory.APP_CONTROL, SignatureHelper.class, "Could not get a HashCode from null-SigningInfo");
                    signatureHash = "";
                }

                // Storage size is filled only with usage access; otherwise it stays "". For
                // example, data 2000 (cache included) and app 5000 bytes give "7000".
                if (new UsageStatsPermissionChecker().isUsageStatisticsPermissionGranted(context)) {
                    Object systemService = context.getSystemService("storagestats");
                    systemService.getClass();
                    StorageStats stats = ((StorageStatsManager) systemService)
                            .queryStatsForUid(info.storageUuid, info.uid);
                    stats.getClass();
                    storageSize = String.valueOf(stats.getDataBytes() + stats.getAppBytes());
                }

                infos.add(new InstalledApp(label, packageName, activityName, icon, keySet, version, signatureHash, storageSize, installer));
            }
            // Sorted copy by InstalledAppNameComparator; lists of zero or one entry are returned
            // without sorting.
            ArrayList<InstalledApp> mutableList = new ArrayList<>(infos);
            if (mutableList.size() > 1) {
                mutableList.sort(new InstalledAppNameComparator());
            }
            return mutableList;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
