package de.melteza.mobilesecurity.activities.filter;

import android.view.MotionEvent;
import android.view.View;

/**
 * The address field: touching it offers the clear button; lifting the finger on a typed address
 * that differs from the shown one looks that address up and moves the marker there.
 */
final class AddressFieldTouchListener implements View.OnTouchListener {
	private final LocationPickerFragment fragment;

	AddressFieldTouchListener(LocationPickerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		fragment.clearButton.setVisibility(View.VISIBLE);
		if (event.getAction() == MotionEvent.ACTION_UP) {
			String typed = fragment.addressField.getText().toString().trim();
			if (LocationPickerFragment.isValidString(typed) && !typed.equals(fragment.address)) {
				LocationPickerFragment.getCoordinateByAdresss(typed, new AddressHandler(fragment));
			}
		}
		return false;
	}
}
