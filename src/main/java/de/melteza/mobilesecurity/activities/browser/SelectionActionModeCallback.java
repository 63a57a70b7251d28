package de.melteza.mobilesecurity.activities.browser;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import de.melteza.mobilesecurity.R;

/**
 * The url list's selection mode: its one item deletes the selected entries. Ending the mode leaves
 * selection mode but keeps the selected ids, so a recreated list shows them again.
 */
final class SelectionActionModeCallback implements ActionMode.Callback {
	private static final int MENU_DELETE = 1;
	private final BrowserUrlListFragment fragment;
	private final Activity activity;
	private final BrowserUrlListFragment.BrowserUrlCursorAdapter adapter;

	SelectionActionModeCallback(BrowserUrlListFragment fragment, Activity activity, BrowserUrlListFragment.BrowserUrlCursorAdapter adapter) {
		this.fragment = fragment;
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		menu.add(Menu.NONE, MENU_DELETE, Menu.NONE, R.string.title_menu_browser_delete_selected)
				.setIcon(android.R.drawable.ic_menu_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		if (item.getItemId() != MENU_DELETE) {
			return false;
		}
		fragment.removeSelectedItems(activity);
		mode.finish();
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		BrowserUrlListFragment.inSelectionMode = false;
		adapter.notifyDataSetInvalidated();
	}
}
