package de.melteza.mobilesecurity.activities.filter;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A contact row's box: ticking selects the contact (the first one starts the selection mode),
 * clearing it deselects (the last one ends the mode).
 */
final class RegisterClickListener implements View.OnClickListener {
	private final ContactSelectionFragment$ContactListAdapter adapter;
	private final CheckBox checkBox;
	private final FilterGroupContact item;

	RegisterClickListener(ContactSelectionFragment$ContactListAdapter adapter, CheckBox checkBox, FilterGroupContact item) {
		this.adapter = adapter;
		this.checkBox = checkBox;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (checkBox.isChecked()) {
			if (!ContactSelectionFragment.selectedContacts.contains(item)) {
				ContactSelectionFragment.selectedContacts.add(item);
			}
			if (ContactSelectionFragment.actionMode == null) {
				ContactSelectionFragment.actionMode = ((AppCompatActivity) adapter.fragment.getActivity())
						.startSupportActionMode(new CredentialsEditorActionListener(adapter.fragment.getActivity(), adapter));
			}
		} else {
			ContactSelectionFragment.selectedContacts.remove(item);
			if (ContactSelectionFragment.selectedContacts.isEmpty() && ContactSelectionFragment.actionMode != null) {
				ContactSelectionFragment.actionMode.finish();
			}
		}
		if (ContactSelectionFragment.actionMode != null) {
			ContactSelectionFragment.actionMode.invalidate();
		}
	}
}
