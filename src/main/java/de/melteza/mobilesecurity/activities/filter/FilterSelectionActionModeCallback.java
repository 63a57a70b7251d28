package de.melteza.mobilesecurity.activities.filter;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MyLog;

/**
 * The filter list's selection mode: its one item deletes the selected groups with their numbers.
 * Ending the mode drops the selection.
 */
final class FilterSelectionActionModeCallback implements ActionMode.Callback {
	private final Activity activity;
	private final FilterListFragment$FilterGroupListAdapter adapter;

	FilterSelectionActionModeCallback(Activity activity, FilterListFragment$FilterGroupListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		menu.add(Menu.NONE, FilterListFragment.menuIdTertiary, Menu.NONE, R.string.filter_delete_selected)
				.setIcon(android.R.drawable.ic_menu_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		mode.setTitle(String.valueOf(FilterListFragment.selectedFilterGroups.size()));
		return true;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		if (item.getItemId() != FilterListFragment.menuIdTertiary)
			return false;
		SQLiteDatabase db = DatabaseHelper.getDatabase(activity.getApplicationContext(), "FilterSelectionActionModeCallback");
		try {
			for (FilterGroup group : FilterListFragment.selectedFilterGroups) {
				group.setDeleted();
				db.delete("filterlist", "groupid = ?", new String[] { String.valueOf(group.getId()) });
				db.delete("filtergroup", "id = ?", new String[] { String.valueOf(group.getId()) });
				FilterListFragment.allFilterGroups.remove(group);
				adapter.remove(group);
			}
		} catch (Exception e) {
			MyLog.d("Deleting filter groups failed: " + e.getMessage());
		}
		DatabaseHelper.close("FilterSelectionActionModeCallback");
		mode.finish();
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		FilterListFragment.actionMode = null;
		FilterListFragment.selectedFilterGroups.clear();
		adapter.notifyDataSetChanged();
	}
}
