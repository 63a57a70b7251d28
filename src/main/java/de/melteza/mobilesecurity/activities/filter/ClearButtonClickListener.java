package de.melteza.mobilesecurity.activities.filter;

import android.view.View;

/** The clear button: the address field is emptied. */
final class ClearButtonClickListener implements View.OnClickListener {
	private final LocationPickerFragment fragment;

	ClearButtonClickListener(LocationPickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.addressField.setText("");
		fragment.address = null;
	}
}
