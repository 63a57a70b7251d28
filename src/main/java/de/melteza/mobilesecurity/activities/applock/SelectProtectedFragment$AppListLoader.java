package de.melteza.mobilesecurity.activities.applock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import androidx.loader.content.AsyncTaskLoader;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds the list of launcher activities that are not locked yet, filtered by mode, then merges
 * rows stored for the current configuration.
 */
public class SelectProtectedFragment$AppListLoader extends AsyncTaskLoader<List<LockedApp>> {

	final LoaderAppListSupport$InterestingConfigChanges configChanges = new LoaderAppListSupport$InterestingConfigChanges();
	int mode = 0;
	List<LockedApp> lastResult;
	LoaderAppListSupport$PackageIntentReceiver packageReceiver;

	/**
	 * 
	 * @param context
	 *            - Context which is given to loading data from the
	 *            PackageManager
	 * @param modeIn
	 *            - Interger mode which app types should be loaded
	 */
	public SelectProtectedFragment$AppListLoader(Context context, int modeIn) {
		super(context);
		mode = modeIn;
		// Create a new PackageIntentReceiver to monitor for package changes.
		packageReceiver = new LoaderAppListSupport$PackageIntentReceiver(this);
	}

	/**
	 * Results are appended to the static homePackages on every load without clearing it; repeated
	 * entries do not change the contains checks. One package is kept out of the list, so its
	 * activities stay selectable.
	 */
	private void collectHomePackages() {
		// Initialize the list of home activies
		Intent toFind = new Intent(Intent.ACTION_MAIN, null).addCategory(
				Intent.CATEGORY_DEFAULT).addCategory(Intent.CATEGORY_HOME);
		PackageManager pm = getContext().getPackageManager();

		List<ResolveInfo> infos = pm.queryIntentActivities(toFind, 0);
		for (ResolveInfo chosenResolveInfo : infos) {
			String packageName = chosenResolveInfo.activityInfo.packageName;
			if (!"com.solwarelife.easytab.ethome".equals(packageName)) {
				SelectProtectedFragment.homePackages.add(chosenResolveInfo.activityInfo.packageName);
			}
		}
	}

	/**
	 * Stored rows matching a listed identifier overwrite its install mode, package URL and
	 * permissions. Unmatched rows are added only in mode 3, with a puzzle icon and no ResolveInfo.
	 * The query keeps rows allowed by the default policy (GRANTED set if denied by default,
	 * otherwise DENIED clear) whose lock bit for the current direction is still clear.
	 */
	public void processConfiguration(List<LockedApp> appList) {
		Context context = getContext();
		String selectSql = "SELECT name, identifier, packageurl, permissions,installmode  FROM protectedapps WHERE "
				+ (SelectProtectedFragment.deniedByDefault ? "(lockmode & " + LockedApp.GRANTED + ") <> 0"
						: "(lockmode & " + LockedApp.DENIED + ") = 0")
				+ " AND "
				+ (SelectProtectedFragment.protectedByDefault ? "(lockmode & " + LockedApp.UNLOCKED + ") = 0"
						: "(lockmode & " + LockedApp.LOCKED + ") = 0") + " AND " + "configuration = ?";
		SQLiteDatabase localDB = DatabaseHelper.getDatabase(context, "processConfiguration");
		Cursor configCursor = localDB.rawQuery(selectSql,
				new String[] { String.valueOf(SelectProtectedFragment.applockConfig) });
		if (configCursor != null) {
			while (configCursor.moveToNext()) {
				String appName = configCursor
						.getString(configCursor.getColumnIndex("name"));
				String appId = configCursor.getString(configCursor.getColumnIndex("identifier"));
				String appUrl = configCursor.getString(configCursor
						.getColumnIndex("packageurl"));
				int app_permissions = configCursor.getInt(configCursor
						.getColumnIndex("permissions"));
				int app_installMode = configCursor.getInt(configCursor
						.getColumnIndex("installmode"));
				boolean alreadyProcessed = false;
				for (LockedApp app : appList) {
					if (app.getIdentifier().equals(appId)) {
						alreadyProcessed = true;
						app.setInstallMode(app_installMode);
						app.setPackageUrl(appUrl);
						app.setPermissions(app_permissions);
					}
				}
				if (!alreadyProcessed) {
					if (mode == 3) {
						// all apps
						Drawable pj = context.getResources().getDrawable(
								R.drawable.ic_puzzle);
						// Assumes the drawable resource is a BitmapDrawable.
						Bitmap defaultIcon = ((BitmapDrawable) pj).getBitmap();
						appList.add(new LockedApp(appName, appId, appUrl,
								app_permissions, 0, app_installMode, -1,
								defaultIcon, null));
					}
				}
			}
			configCursor.close();
		}
		// The tag must match the one passed to getDatabase.
		DatabaseHelper.close("processConfiguration");
	}

	@Override
	public List<LockedApp> loadInBackground() {
		List<LockedApp> appList = new ArrayList<LockedApp>();
		collectHomePackages();
		PackageManager pm = getContext().getPackageManager();
		// Packages without a launcher activity contribute nothing.
		for (PackageInfo pkgInfo : pm
				.getInstalledPackages(0)) {
			Intent intent = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setPackage(pkgInfo.applicationInfo.packageName);

			List<ResolveInfo> applications = pm.queryIntentActivities(intent, 0);
			for (ResolveInfo app : applications) {
				// skip home activities as we can not protect them
				// in some scenarios the home activity is required to unlock
				// e.g. if the system decided to force stop the locked app
				// in background
				// do not list homepackages or packages having a default
				// non-mobile-security launcher
				if (SelectProtectedFragment.homePackages.contains(app.activityInfo.packageName)) {
					continue;
				}

				String encodedApp = app.loadLabel(pm).toString();
				// Drops the package from the class name. For example, "com.example.app" with
				// activity "com.example.app.Main" gives "com.example.app/.Main". addAppToApplock
				// builds identifiers the same way; both must agree for database and lockedAppIds
				// lookups.
				String appPath = app.activityInfo.packageName
						+ "/"
						+ app.activityInfo.name.replace(
								app.activityInfo.packageName, "");
				// / do not select the version without the leading dot
				appPath = appPath.replace("/de.melteza.mobilesecurity.",
						"/.");
				// Default permissions; processConfiguration may replace them with the stored
				// values.
				LockedApp localApp = new LockedApp(encodedApp, appPath, null,
						LockedApp.ALLOW_LOCK + LockedApp.ALLOW_UNLOCK,
						0, LockedApp.ALLOWED, 0, null, app);

				// Recorded for every launcher activity whatever the mode, so labels exist for
				// select-all and the insert.
				SelectProtectedFragment.appLabels.put(appPath, encodedApp);
				// / check if app is a system app
				try {
					PackageInfo packageInfo = pm.getPackageInfo(
							app.activityInfo.packageName,
							PackageManager.GET_PERMISSIONS);
					if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
						// / app is no system app
						if (mode == 2
								&& !SelectProtectedFragment.lockedAppIds.contains(appPath)) {
							// When apps are denied by default only blocked apps are listed;
							// otherwise blocked apps are left out. Modes 1 and 3 use the same
							// rule.
							if (SelectProtectedFragment.deniedByDefault ? SelectProtectedFragment.blockedAppIds.contains(appPath)
									: !SelectProtectedFragment.blockedAppIds.contains(appPath)) {
								appList.add(localApp);
							}
						}
					}
					// check the requested manifest permissions
					if (packageInfo.requestedPermissions != null) {
						// The RECOMMENDED_STATIC_APPS check sits inside this block, so a listed
						// app that requests no permissions is not recommended.
						boolean sensPermission = false;
						for (String perms : packageInfo.requestedPermissions) {
							if (!sensPermission
									&& ("android.permission.REORDER_TASKS"
											.equals(perms)
											|| "android.permission.RESTART_PACKAGES"
													.equals(perms)
											|| "android.permission.INSTALL_PACKAGES"
													.equals(perms)
											|| "android.permission.FORCE_STOP_PACKAGES"
													.equals(perms) || "android.permission.KILL_BACKGROUND_PROCESSES"
												.equals(perms))) {
								sensPermission = true;
							}
						}
						boolean recommendedApp = false;
						if (sensPermission
								|| SelectProtectedFragment.RECOMMENDED_STATIC_APPS.contains(app.activityInfo.packageName)) {
							recommendedApp = true;
						}
						if ((mode == 1)
								&& recommendedApp
								&& !SelectProtectedFragment.lockedAppIds.contains(appPath)) {
							if (SelectProtectedFragment.deniedByDefault ? SelectProtectedFragment.blockedAppIds.contains(appPath)
									: !SelectProtectedFragment.blockedAppIds.contains(appPath)) {
								appList.add(localApp);
							}
						}
					}
				} catch (NameNotFoundException e) {
					// package vanished meanwhile; skip the permission checks
				}
				// Runs outside the try, so mode 3 still lists an app whose package lookup failed.
				if (mode == 3
						&& !SelectProtectedFragment.lockedAppIds.contains(appPath)) {
					if (SelectProtectedFragment.deniedByDefault ? SelectProtectedFragment.blockedAppIds.contains(appPath)
							: !SelectProtectedFragment.blockedAppIds.contains(appPath)) {
						appList.add(localApp);
					}
				}
			}
		}
		// The merge runs after the scan so stored values win, and before sorting so added rows are
		// sorted too.
		processConfiguration(appList);
		// Sort the list.
		Collections.sort(appList, SelectionFragment.ALPHA_COMPARATOR);
		return appList;
	}

	/* Runs on the UI thread */
	@Override
	public void deliverResult(List<LockedApp> apps) {
		if (isReset()) {
			// An async query came in while the loader is stopped
			if (apps != null) {
				onReleaseResources(apps);
			}
		}
		List<LockedApp> oldApps = apps;
		lastResult = apps;
		if (isStarted()) {
			// If the Loader is currently started, we can immediately
			// deliver its results.
			super.deliverResult(apps);
		}

		if (oldApps != null) {
			onReleaseResources(oldApps);
		}
	}

	/**
	 * Handles a request to start the Loader
	 */
	@Override
	protected void onStartLoading() {
		// A cached result is shown at once. A reload follows only if content changed, nothing is
		// cached, or the configuration changed.
		if (lastResult != null) {
			deliverResult(lastResult);
		}

		// Has something interesting in the configuration changed since we
		// last built the app list?
		boolean configChange = configChanges.applyNewConfig(getContext()
				.getResources());

		if (takeContentChanged() || lastResult == null || configChange) {
			// If the data has changed since the last time it was loaded
			// or is not currently available, start a load.
			forceLoad();
		}
	}

	/**
	 * Handles a request to stop the Loader.
	 */
	@Override
	protected void onStopLoading() {

		// Attempt to cancel the current load task if possible.
		cancelLoad();
	}

	/**
	 * Handles a request to cancel a load.
	 */
	@Override
	public void onCanceled(List<LockedApp> apps) {
		super.onCanceled(apps);
		// At this point we can release the resources associated with 'apps'
		// if needed.
		onReleaseResources(apps);
	}

	/**
	 * Handles a request to completely reset the Loader.
	 */
	@Override
	protected void onReset() {
		// Dropping the cached list forces a fresh load on the next start.
		super.onReset();

		// Ensure the loader is stopped
		onStopLoading();

		// At this point we can release the resources associated with 'apps'
		// if needed.
		if (lastResult != null) {
			onReleaseResources(lastResult);
			lastResult = null;
		}
	}

	/**
	 * Helper function to take care of releasing resources associated with an
	 * actively loaded data set.
	 */
	protected void onReleaseResources(List<LockedApp> apps) {
		// For a simple List<> there is nothing to do. For something
		// like a Cursor, we would close it here.
	}
}
