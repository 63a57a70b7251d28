package de.melteza.mobilesecurity.activities.filter;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import de.melteza.mobilesecurity.R;

/**
 * The contact list's selection mode: "delete" takes the selected contacts out of the filter group
 * (and its stored list), "clear" only drops the selection. Ending the mode drops it too.
 */
final class CredentialsEditorActionListener implements ActionMode.Callback {
	private final Activity activity;
	private final ContactSelectionFragment$ContactListAdapter adapter;

	CredentialsEditorActionListener(Activity activity, ContactSelectionFragment$ContactListAdapter adapter) {
		this.activity = activity;
		this.adapter = adapter;
	}

	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		menu.add(Menu.NONE, ContactSelectionFragment.deleteMenuId, Menu.NONE, R.string.cf_logging_delete)
				.setIcon(android.R.drawable.ic_menu_delete).setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		menu.add(Menu.NONE, ContactSelectionFragment.clearMenuId, Menu.NONE, android.R.string.cancel)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
		return true;
	}

	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		mode.setTitle(String.valueOf(ContactSelectionFragment.selectedContacts.size()));
		return true;
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		if (item.getItemId() == ContactSelectionFragment.deleteMenuId) {
			ContactSelectionFragment.contacts.removeAll(ContactSelectionFragment.selectedContacts);
			for (FilterGroupContact contact : ContactSelectionFragment.selectedContacts) {
				adapter.remove(contact);
			}
			ContactSelectionFragment.filterGroup.setContacts(ContactSelectionFragment.contacts);
			ContactSelectionFragment.filterGroup.updateContactsInDB(activity);
		} else if (item.getItemId() != ContactSelectionFragment.clearMenuId) {
			return false;
		}
		mode.finish();
		return true;
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		ContactSelectionFragment.selectedContacts.clear();
		ContactSelectionFragment.actionMode = null;
		adapter.notifyDataSetChanged();
	}
}
