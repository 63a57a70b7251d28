package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;
import android.widget.CheckBox;

/** A locked location's on/off box: the location is switched on or off and stored. */
final class LocationActivatedClickListener implements View.OnClickListener {
	private final UsageRestrictionListFragment.BlockedLocationListAdapter adapter;
	private final LockedLocation lockedLocation;
	private final CheckBox activeCheckBox;

	LocationActivatedClickListener(UsageRestrictionListFragment.BlockedLocationListAdapter adapter, LockedLocation lockedLocation, CheckBox activeCheckBox) {
		this.adapter = adapter;
		this.lockedLocation = lockedLocation;
		this.activeCheckBox = activeCheckBox;
	}

	@Override
	public void onClick(View v) {
		lockedLocation.setActivated(activeCheckBox.isChecked());
		lockedLocation.saveIntoDB(adapter.fragment.getActivity());
		if (UsageRestrictionListFragment.preferences != null) {
			UsageRestrictionListFragment.preferences.setLockedLocationsChanged(true);
		}
	}
}
