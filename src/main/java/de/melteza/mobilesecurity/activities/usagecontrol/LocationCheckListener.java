package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The location box: ticked, a place is picked on the map; cleared, the entry is tied to no place. */
final class LocationCheckListener implements View.OnClickListener {
	private final NewLockedLocationFragment fragment;

	LocationCheckListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (fragment.locationCheckBox.isChecked()) {
			fragment.openLocationPicker();
		} else {
			fragment.lockedLocation.setmLocationId(0);
		}
		fragment.hasChanges = true;
	}
}
