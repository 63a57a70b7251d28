/*
 * Builds, on a background thread, the list of launchable apps a user may pick for locking.
 * loadInBackground first fills the shared launcherPackages set with home-screen apps. It then
 * walks the launcher activities of each installed package, skips home-screen apps and records
 * every label in labelsById. Entries are kept by listType: 2 keeps non-system apps, 1 keeps apps
 * with process or task-control permissions or on the recommended static list, and 3 keeps all.
 * processConfiguration then overlays the settings stored in protectedapps before the list is
 * sorted alphabetically. The lifecycle overrides cache the last result and reload it when content,
 * configuration or the cache require it.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import androidx.loader.content.AsyncTaskLoader;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectBlockedFragment$AppListLoader extends AsyncTaskLoader<List<LockedApp>> {
    /**
     * Last delivered result, redelivered at once by onStartLoading and dropped by onReset.
     */
    List<LockedApp> loaderApp;
    /**
     * Chooses which apps loadInBackground keeps. Only 1, 2 and 3 add anything, so any other value
     * yields only an empty list.
     */
    int listType = 0;
    final LoaderAppListSupport$InterestingConfigChanges mLastConfig = new LoaderAppListSupport$InterestingConfigChanges();
    LoaderAppListSupport$PackageIntentReceiver packageObserver;

    public SelectBlockedFragment$AppListLoader(Context context, int listType) {
        super(context);
        this.listType = listType;
        this.packageObserver = new LoaderAppListSupport$PackageIntentReceiver(this);
    }

    /**
     * Collects the packages that answer a MAIN/HOME intent, i.e. home-screen apps, so
     * loadInBackground can leave them out of the selectable list.
     */
    private void queryLauncherPackages() {
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.DEFAULT");
        intent.addCategory("android.intent.category.HOME");
        for (ResolveInfo resolveInfo : getContext().getPackageManager().queryIntentActivities(intent, 0)) {
            SelectBlockedFragment.launcherPackages.add(resolveInfo.activityInfo.packageName);
        }
    }

    /**
     * Selects the current configuration's stored apps whose lockmode lacks the GRANTED bit
     * (deny-by-default) or the DENIED bit (otherwise), i.e. apps not yet locked in the active
     * mode. Every matching entry in the list takes the stored install mode, package URL and
     * permissions. With listType 3, a stored app that is not installed is appended with the
     * placeholder icon and a null ResolveInfo.
     */
    public void processConfiguration(List<LockedApp> list) {
        Context context = getContext();
        String query = "SELECT name, identifier, packageurl, permissions,installmode  FROM protectedapps WHERE " + (SelectBlockedFragment.appsDeniedByDefault ? "(lockmode & " + LockedApp.GRANTED + ") = 0" : "(lockmode & " + LockedApp.DENIED + ") = 0") + " AND " + "configuration = ?";
        // configName is bound as a parameter, and String.valueOf turns a null name into the text
        // "null" instead of failing.
        Cursor cursor = DatabaseHelper.getDatabase(getContext(), "processConfiguration").rawQuery(query, new String[] { String.valueOf(SelectBlockedFragment.configName) });
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndex("name"));
                String identifier = cursor.getString(cursor.getColumnIndex("identifier"));
                String packageUrl = cursor.getString(cursor.getColumnIndex("packageurl"));
                int permissions = cursor.getInt(cursor.getColumnIndex("permissions"));
                int installMode = cursor.getInt(cursor.getColumnIndex("installmode"));
                boolean found = false;
                for (LockedApp lockedApp : list) {
                    if (lockedApp.getIdentifier().equals(identifier)) {
                        found = true;
                        lockedApp.setInstallMode(installMode);
                        lockedApp.setPackageUrl(packageUrl);
                        lockedApp.setPermissions(permissions);
                    }
                }
                // found stays false only when no loaded entry has this identifier, so stored rows
                // for installed apps never produce duplicates.
                if (!found && this.listType == 3) {
                    list.add(new LockedApp(name, identifier, packageUrl, permissions, 0, installMode, -1, ((BitmapDrawable) context.getResources().getDrawable(R.drawable.unknown)).getBitmap(), null));
                }
            }
            cursor.close();
        }
        // Released after the cursor is closed, under the same tag used to obtain the database.
        DatabaseHelper.close("processConfiguration");
    }

    @Override
    public List<LockedApp> loadInBackground() {
        List<LockedApp> apps = new ArrayList<LockedApp>();
        // Must run before the loop, which tests each activity's package against launcherPackages.
        queryLauncherPackages();
        PackageManager packageManager = getContext().getPackageManager();
        for (PackageInfo packageInfo : packageManager.getInstalledPackages(0)) {
            Intent intent = new Intent("android.intent.action.MAIN", null);
            intent.addCategory("android.intent.category.LAUNCHER");
            intent.setPackage(packageInfo.applicationInfo.packageName);
            // One entry is made per launcher activity, so a package with two launcher activities
            // yields two entries with different identifiers.
            for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
                if (!SelectBlockedFragment.launcherPackages.contains(resolveInfo.activityInfo.packageName)) {
                    String label = resolveInfo.loadLabel(packageManager).toString();
                    // "package/activity", with the app's own package prefix shortened to "/."
                    String identifier = (resolveInfo.activityInfo.packageName + "/" + resolveInfo.activityInfo.name.replace(resolveInfo.activityInfo.packageName, "")).replace("/de.melteza.mobilesecurity.", "/.");
                    // Starts with both ALLOW_GRANT and ALLOW_DENY set, so the adapter enables the
                    // row in either mode until processConfiguration supplies stored permissions.
                    LockedApp lockedApp = new LockedApp(label, identifier, null, LockedApp.ALLOW_GRANT + LockedApp.ALLOW_DENY, 0, LockedApp.ALLOWED, 0, null, resolveInfo);
                    // Labels are recorded for every launcher activity, kept or not. LockActionMode
                    // uses them as the stored name, and the fragment's select-all walks these
                    // keys.
                    SelectBlockedFragment.labelsById.put(identifier, label);
                    try {
                        PackageInfo appPackageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 4096);
                        // Non-system apps only
                        if ((appPackageInfo.applicationInfo.flags & 1) == 0 && this.listType == 2 && !SelectBlockedFragment.blockedAppIds.contains(identifier) && (!identifier.equals(getContext().getPackageName() + "/.intents.Main") || !SelectBlockedFragment.pref.isKidsguardConfiguring())) {
                            apps.add(lockedApp);
                        }
                        if (appPackageInfo.requestedPermissions != null) {
                            boolean recommended = false;
                            for (String permission : appPackageInfo.requestedPermissions) {
                                // Once one listed permission is found, recommended stays true for
                                // the remaining permissions.
                                if (recommended || "android.permission.REORDER_TASKS".equals(permission) || "android.permission.RESTART_PACKAGES".equals(permission) || "android.permission.INSTALL_PACKAGES".equals(permission) || "android.permission.FORCE_STOP_PACKAGES".equals(permission) || "android.permission.KILL_BACKGROUND_PROCESSES".equals(permission)) {
                                    recommended = true;
                                }
                            }
                            if (recommended || SelectProtectedFragment.RECOMMENDED_STATIC_APPS.contains(resolveInfo.activityInfo.packageName)) {
                                recommended = true;
                            }
                            // Apps that request no permissions never reach this test, so listType
                            // 1 can include them only if they request some permission.
                            if (this.listType == 1 && recommended && !SelectBlockedFragment.blockedAppIds.contains(identifier) && (!identifier.equals(getContext().getPackageName() + "/.intents.Main") || !SelectBlockedFragment.pref.isKidsguardConfiguring())) {
                                apps.add(lockedApp);
                            }
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    if (this.listType == 3 && !SelectBlockedFragment.blockedAppIds.contains(identifier) && (!identifier.equals(getContext().getPackageName() + "/.intents.Main") || !SelectBlockedFragment.pref.isKidsguardConfiguring())) {
                        apps.add(lockedApp);
                    }
                }
            }
        }
        // Must follow the scan so stored settings overwrite the default permissions before
        // sorting. Type-3 additions are sorted with the rest.
        processConfiguration(apps);
        Collections.sort(apps, SelectionFragment.ALPHA_COMPARATOR);
        return apps;
    }

    @Override
    public void deliverResult(List<LockedApp> list) {
        // A result arriving after reset is released instead of kept.
        if (isReset() && list != null) {
            onReleaseResources(list);
        }
        this.loaderApp = list;
        // Results are cached even while stopped, and onStartLoading hands them over later.
        if (isStarted()) {
            super.deliverResult(list);
        }
        if (list != null) {
            onReleaseResources(list);
        }
    }

    @Override
    protected void onStartLoading() {
        // A cached list is shown immediately, even when a fresh load is about to be forced below.
        if (this.loaderApp != null) {
            deliverResult(this.loaderApp);
        }
        boolean applyNewConfig = this.mLastConfig.applyNewConfig(getContext().getResources());
        // Reloads when a content change was flagged, nothing is cached yet, or the resources
        // configuration changed since the last check.
        if (takeContentChanged() || this.loaderApp == null || applyNewConfig) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(List<LockedApp> list) {
        super.onCanceled(list);
        onReleaseResources(list);
    }

    /**
     * Clearing the cache makes the next onStartLoading force a full reload.
     */
    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (this.loaderApp != null) {
            onReleaseResources(this.loaderApp);
            this.loaderApp = null;
        }
    }

    protected void onReleaseResources(List<LockedApp> list) {
    }
}
