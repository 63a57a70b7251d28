package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;

/** The location text: a place is picked on the map. */
final class LocationClickListener implements View.OnClickListener {
	private final NewLockedLocationFragment fragment;

	LocationClickListener(NewLockedLocationFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.openLocationPicker();
	}
}
