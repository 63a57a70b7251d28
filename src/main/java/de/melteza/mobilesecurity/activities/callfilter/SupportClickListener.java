package de.melteza.mobilesecurity.activities.callfilter;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;

/**
 * The blockings list's selection mode: its one item deletes the selected blockings from the log
 * and reloads the list; ending the mode clears the selection.
 */
final class SupportClickListener implements ActionMode.Callback {
	private static final int MENU_DELETE = 1;
	private final Activity activity;
	private final BlockingsFragment$ContactListAdapter adapter;

	SupportClickListener(Activity activity, BlockingsFragment$ContactListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.cf_logging_delete).setIcon(android.R.drawable.ic_menu_delete)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		mode.setTitle(String.valueOf(BlockingsFragment.selectedIds.size()));
		return true;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		if (item.getItemId() != MENU_DELETE)
			return false;
		SQLiteDatabase db = DatabaseHelper.getDatabase(activity, "BlockingsFragment.delete");
		for (Long id : BlockingsFragment.selectedIds) {
			db.delete("logblockings", "id = ?", new String[] { String.valueOf(id) });
		}
		DatabaseHelper.close("BlockingsFragment.delete");
		mode.finish();
		adapter.fragment.getLoaderManager().restartLoader(0, null, adapter.fragment);
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		BlockingsFragment.selectedIds.clear();
		BlockingsFragment.actionModeActive = false;
		adapter.notifyDataSetChanged();
	}
}
