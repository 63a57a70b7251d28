/*
 * Serves as the contextual action bar that commits the current tab's selected apps. On click, it
 * sorts the selection by permission and writes the permitted apps into the protectedapps table. It
 * then moves those apps out of the adapter into lockedAppIds, and asks WatcherService to reload
 * its list. A static helper runs the same insert for a single package from any context. All
 * selection, label and configuration data is read from static fields of SelectProtectedFragment.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.Vector;

public class SelectProtectedFragment$LockActionMode implements ActionMode.Callback {
	/**
	 * Parameters in order are: 1 configuration, 2 label, 3 identifier, 4 default lockmode, 5 bit
	 * to OR in, 6 identifier, 7 configuration. An aggregate SELECT with no GROUP BY yields one row
	 * even when nothing matches. In that case MAX(id) and the copied columns are NULL, and the
	 * COALESCE defaults apply: permissions ALLOW_LOCK+ALLOW_UNLOCK, installmode ALLOWED, status 0,
	 * lockmode from parameter 4. A matching row keeps its id, packageurl and other values, and its
	 * lockmode gains the bit.
	 */
	private static final String insertSql = "INSERT OR REPLACE INTO protectedapps (id, configuration, name, identifier, packageurl, permissions, lockmode, installmode, status) "
			+ "SELECT MAX(id), ?, ?, ?, packageurl,"
			+ "     COALESCE (permissions, " + (LockedApp.ALLOW_LOCK + LockedApp.ALLOW_UNLOCK) + "), "
			+ "     COALESCE (lockmode, ?) | ?," + "     COALESCE (installmode, "
			+ LockedApp.ALLOWED + ")," + "     COALESCE (status, 0) " + " FROM protectedapps " + " WHERE identifier = ? and configuration = ?";

	/**
	 * The adapter is shared with the fragment, so removals here show up in its list.
	 */
	SelectProtectedFragment$AppListAdapter adapter;
	Activity activity;

	SelectProtectedFragment$LockActionMode(Activity activity, SelectProtectedFragment$AppListAdapter adapter) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		mode.setTitle(R.string.select_error_empty);
		// The item id is checked in onActionItemClicked to recognise the commit action.
		MenuItem item = menu.add(Menu.NONE, SelectProtectedFragment.actionItemId, Menu.NONE, R.string.select_error_empty).setIcon(
				R.drawable.bottombar_ic_lock);
		// The value 1 is SHOW_AS_ACTION_IF_ROOM.
		MenuItemCompat.setShowAsAction(item, 1);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		// Returning false reports that the menu was not changed.
		return false;
	}

	/**
	 * The statement is compiled once and rebound for each identifier. Any exception stops the
	 * remaining inserts, is logged, and the database is still closed after the try.
	 */
	private void insertSelectedIntoDatabase() {
		SQLiteDatabase localDB = DatabaseHelper.getDatabase(activity.getApplicationContext(), "InsertSelectedItemsIntoDatabase");
		try {
			SQLiteStatement insertStmt = localDB
					.compileStatement(insertSql);
			for (String identifier : SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab)) {

				insertStmt.bindString(1, SelectProtectedFragment.applockConfig);
				// Labels come from appLabels, which the loader fills using the same identifier
				// keys.
				insertStmt.bindString(2, SelectProtectedFragment.appLabels.get(identifier));
				insertStmt.bindString(3, identifier);
				// Parameters 4 and 5 get the same value. A new row gets UNLOCKED or LOCKED as its
				// lockmode, and an existing row keeps its bits plus this one.
				insertStmt.bindLong(4, SelectProtectedFragment.protectedByDefault ? LockedApp.UNLOCKED : LockedApp.LOCKED);
				insertStmt.bindLong(5, SelectProtectedFragment.protectedByDefault ? LockedApp.UNLOCKED : LockedApp.LOCKED);
				insertStmt.bindString(6, identifier);
				insertStmt.bindString(7, SelectProtectedFragment.applockConfig);
				insertStmt.executeInsert();
			}
		} catch (Exception e) {
			MyLog.d("Statement " + insertSql
					+ " caused an exception");
		}
		DatabaseHelper.close("InsertSelectedItemsIntoDatabase");
	}

	/**
	 * @param context
	 *            - context
	 * @param identifier
	 *            - package name of the app to add to the applock
	 */
	public static void addAppToApplock(Context context, String identifier) {
		// Configuration and protectedByDefault are refreshed from preferences first, so the
		// bindings below use current values even when the fragment has not run onResume.
		SQLiteDatabase localDB = DatabaseHelper
				.getDatabase(context, "addAppToApplock");
		MobileSecurityPreferences applockPrefs = new MobileSecurityPreferences(context);
		SelectProtectedFragment.applockConfig = applockPrefs.getApplockConfig();
		SelectProtectedFragment.protectedByDefault = applockPrefs
				.isAppProtectedByDefault();

		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(identifier, 0);
			Intent intent = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setPackage(packageInfo.applicationInfo.packageName);
			ResolveInfo foundInfo = pm.resolveActivity(intent, 0);
			// This early return sits inside the try, so the finally block still closes the
			// database.
			if (foundInfo == null) {
				return;
			}
			String encodedApp = foundInfo.loadLabel(pm).toString();
			// This builds the same identifier format as the loader: package, slash, then the
			// activity name with the package text removed. For example, package com.example.app
			// with activity com.example.app.Main gives com.example.app/.Main. The next replace
			// maps one fixed package prefix to the leading-dot form in the same way the loader
			// does.
			String applicationPathName = foundInfo.activityInfo.packageName
					+ "/"
					+ foundInfo.activityInfo.name.replace(
							foundInfo.activityInfo.packageName, "");
			applicationPathName = applicationPathName.replace(
					"/de.melteza.mobilesecurity.", "/.");

			try {
				SQLiteStatement insertStmt = localDB
						.compileStatement(insertSql);
				insertStmt.bindString(1, SelectProtectedFragment.applockConfig);
				insertStmt.bindString(2, encodedApp);
				insertStmt.bindString(3, applicationPathName);

				insertStmt.bindLong(4, SelectProtectedFragment.protectedByDefault ? LockedApp.UNLOCKED
						: LockedApp.LOCKED);
				insertStmt.bindLong(5, SelectProtectedFragment.protectedByDefault ? LockedApp.UNLOCKED
						: LockedApp.LOCKED);
				insertStmt.bindString(6, applicationPathName);
				insertStmt.bindString(7, SelectProtectedFragment.applockConfig);

				insertStmt.executeInsert();
			} catch (Exception ex) {
				MyLog.d("Statement " + insertSql
						+ " caused an exception");
			}
			DatabaseHelper.close("addAppToApplock");
			// The identifier is added and the watcher reloaded only when it is new.
			if (!SelectProtectedFragment.lockedAppIds.contains(applicationPathName)) {
				SelectProtectedFragment.lockedAppIds.add(applicationPathName);
				WatcherService.loadProtectedAppList(context, true);
			}
		} catch (NameNotFoundException nnfEx) {
			MyLog.e(nnfEx);
		} finally {
			DatabaseHelper.close("addAppToApplock");
		}
	}

	/**
	 * The current tab's selection is split by whether each app's permissions contain the mode bit,
	 * ALLOW_UNLOCK or ALLOW_LOCK, without ALLOW_REQUEST. Selected apps are then removed from the
	 * list and recorded as locked.
	 */
	private void applySelection() {
		Vector<LockedApp> selectableApps = new Vector<LockedApp>();
		Vector<LockedApp> nonSelectableApps = new Vector<LockedApp>();
		for (String appIdentifier : SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab)) {
			// Each selected identifier is compared against every adapter item. An identifier
			// matching several items adds each of them.
			for (int i = 0; i < adapter.getCount(); i++) {
				if (adapter.getItem(i).getIdentifier().equals(appIdentifier)) {
					int permission = SelectProtectedFragment.protectedByDefault ? LockedApp.ALLOW_UNLOCK : LockedApp.ALLOW_LOCK;
					if ((adapter.getItem(i).getPermissions() & permission) != 0) {
						selectableApps.add(adapter.getItem(i));
					} else {
						nonSelectableApps.add(adapter.getItem(i));
					}
				}
			}
		}
		// Rejected identifiers must leave the selection before the insert, because
		// insertSelectedIntoDatabase writes every identifier still in it.
		for (LockedApp nonSelectableApp : nonSelectableApps) {
			SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab).remove(nonSelectableApp.getIdentifier());
		}

		insertSelectedIntoDatabase();
		for (LockedApp selectedApp : selectableApps) {
			adapter.remove(selectedApp);
			if (!SelectProtectedFragment.lockedAppIds.contains(selectedApp.getIdentifier())) {
				SelectProtectedFragment.lockedAppIds.add(selectedApp.getIdentifier());
			}
		}
		SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab).clear();
		adapter.notifyDataSetChanged();
		// onActivityCreated reads the lockedApps extra, so a recreated fragment starts from the
		// updated list.
		activity.getIntent().putStringArrayListExtra("lockedApps", SelectProtectedFragment.lockedAppIds);
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		MyLog.d("Got click: " + item);
		// mode.finish triggers onDestroyActionMode, which clears the selection again and sets
		// activeActionMode to null.
		if (item.getItemId() == SelectProtectedFragment.actionItemId) {
			applySelection();
			WatcherService.loadProtectedAppList(activity, true);
			SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab).clear();
			adapter.notifyDataSetChanged();
			mode.finish();
			Toast.makeText(activity, activity.getString(R.string.select_activity),Toast.LENGTH_SHORT).show();
		}
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		MyLog.d("Call onDestroyActionMode" + mode);
		// A null activeActionMode tells the fragment that a later first selection must start a new
		// action mode. Clearing the set means dismissing the bar drops the selection.
		SelectProtectedFragment.activeActionMode = null;
		SelectProtectedFragment.selectedAppsPerTab.get(SelectProtectedFragment.currentTab).clear();
		adapter.notifyDataSetChanged();
	}
}
