package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.Intent;
import android.view.View;

/**
 * A tap on a locked location's row: while locations are selected it selects or unselects this one,
 * otherwise the location opens for editing.
 */
final class LocationRowClickListener implements View.OnClickListener {
	private final UsageRestrictionListFragment.BlockedLocationListAdapter adapter;
	private final LockedLocation lockedLocation;

	LocationRowClickListener(UsageRestrictionListFragment.BlockedLocationListAdapter adapter, LockedLocation lockedLocation) {
		this.adapter = adapter;
		this.lockedLocation = lockedLocation;
	}

	@Override
	public void onClick(View v) {
		if (!UsageRestrictionListFragment.selectedLocations.isEmpty()) {
			LocationCheckBoxClickListener.toggleSelection(adapter, lockedLocation);
			return;
		}
		Intent editIntent = new Intent();
		editIntent.setClass(adapter.fragment.getActivity().getApplicationContext(), NewLockedLocationActivity.class);
		editIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		editIntent.putExtra("lockedLocation", lockedLocation);
		adapter.fragment.getActivity().getApplicationContext().startActivity(editIntent);
	}
}
