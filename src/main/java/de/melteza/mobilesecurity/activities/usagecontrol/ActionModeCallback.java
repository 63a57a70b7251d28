package de.melteza.mobilesecurity.activities.usagecontrol;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;

/**
 * The locked location list's selection mode: its one action deletes the selected locations; when
 * it ends, the selection is dropped.
 */
final class ActionModeCallback implements ActionMode.Callback {
	private static final String DELETE_FROM_LOCKEDLOCATIONS_TABLE = "DELETE FROM lockedlocations WHERE id = ?";

	private final Activity activity;
	private final UsageRestrictionListFragment.BlockedLocationListAdapter adapter;

	ActionModeCallback(Activity activity, UsageRestrictionListFragment.BlockedLocationListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		menu.add(0, UsageRestrictionListFragment.MENU_ID_DELETE, 0, R.string.locked_location_delete);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		if (item.getItemId() != UsageRestrictionListFragment.MENU_ID_DELETE) {
			return false;
		}
		SQLiteDatabase db = DatabaseHelper.getDatabase(activity, DELETE_FROM_LOCKEDLOCATIONS_TABLE);
		for (LockedLocation lockedLocation : new ArrayList<LockedLocation>(UsageRestrictionListFragment.selectedLocations)) {
			// marked deleted, so the list's save on pause does not write it back
			lockedLocation.setDeleted();
			db.execSQL(DELETE_FROM_LOCKEDLOCATIONS_TABLE, new Object[] { lockedLocation.getId() });
			UsageRestrictionListFragment.lockedLocations.remove(lockedLocation);
			adapter.remove(lockedLocation);
		}
		DatabaseHelper.close(DELETE_FROM_LOCKEDLOCATIONS_TABLE);
		new MobileSecurityPreferences(activity).setLockedLocationsChanged(true);
		mode.finish();
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		UsageRestrictionListFragment.selectedLocations.clear();
		UsageRestrictionListFragment.actionMode = null;
		adapter.notifyDataSetChanged();
	}
}
