package de.melteza.mobilesecurity.contacts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;

import java.util.ArrayList;
import java.util.Collection;

/**
 * NumberPicker's content: the contact list (its arguments are NumberPicker's extras). The picked
 * contacts go back to the caller under NumberPicker.RESULT_KEY, each with its name and phone
 * numbers: by the OK item, and in single choice also at the first tap on a row.
 */
public class NumberPickerFragment extends ContactListFragment implements ContactListFragment.OnItemSelectedListener {
	private static final int MENU_ID_DONE = 1;

	private boolean singleChoice;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		singleChoice = getArguments() != null && getArguments().getBoolean("is_single_choice", false);
		setOnItemSelectedListener(this);
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		menu.add(0, MENU_ID_DONE, 0, R.string.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == MENU_ID_DONE) {
			returnContacts(getCheckedContacts());
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onContactsSelected(Collection<Integer> selectedContacts) {
		if (singleChoice) {
			returnContacts(selectedContacts);
		}
	}

	@Override
	public void onNothingSelected() {
		// nothing picked yet: the list stays open
	}

	private void returnContacts(Collection<Integer> contactIds) {
		Activity activity = getActivity();
		ContactStore store = new ContactStore(activity);
		ArrayList<NumberPicker.NumberEntry> entries = new ArrayList<NumberPicker.NumberEntry>();
		for (Integer contactId : contactIds) {
			Contact contact = store.getContact(contactId);
			// deleted meanwhile
			if (contact != null) {
				store.fetchContactData(contact);
				entries.add(new NumberPickerEntry(contact.getDisplayName(), contact.getPhoneNumbers(activity), (long) contactId, true));
			}
		}
		Intent result = new Intent();
		result.putParcelableArrayListExtra(NumberPicker.RESULT_KEY, entries);
		activity.setResult(Activity.RESULT_OK, result);
		activity.finish();
	}
}
