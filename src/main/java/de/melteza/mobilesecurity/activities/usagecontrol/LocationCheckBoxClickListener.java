package de.melteza.mobilesecurity.activities.usagecontrol;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A locked location's selection box: the location is selected or unselected; the first selection
 * starts the selection mode, the last one taken away ends it.
 */
final class LocationCheckBoxClickListener implements View.OnClickListener {
	private final UsageRestrictionListFragment.BlockedLocationListAdapter adapter;
	private final int position;
	private final CheckBox checkBox;
	private final LockedLocation lockedLocation;

	LocationCheckBoxClickListener(UsageRestrictionListFragment.BlockedLocationListAdapter adapter, int position, CheckBox checkBox, LockedLocation lockedLocation) {
		this.adapter = adapter;
		this.position = position;
		this.checkBox = checkBox;
		this.lockedLocation = lockedLocation;
	}

	@Override
	public void onClick(View v) {
		toggleSelection(adapter, lockedLocation);
		checkBox.setChecked(UsageRestrictionListFragment.selectedLocations.contains(lockedLocation));
	}

	static void toggleSelection(UsageRestrictionListFragment.BlockedLocationListAdapter adapter, LockedLocation lockedLocation) {
		if (UsageRestrictionListFragment.selectedLocations.contains(lockedLocation)) {
			UsageRestrictionListFragment.selectedLocations.remove(lockedLocation);
		} else {
			UsageRestrictionListFragment.selectedLocations.add(lockedLocation);
		}
		if (UsageRestrictionListFragment.selectedLocations.isEmpty()) {
			if (UsageRestrictionListFragment.actionMode != null) {
				UsageRestrictionListFragment.actionMode.finish();
			}
		} else if (UsageRestrictionListFragment.actionMode == null) {
			AppCompatActivity activity = (AppCompatActivity) adapter.fragment.getActivity();
			UsageRestrictionListFragment.actionMode = activity.startSupportActionMode(new ActionModeCallback(activity, adapter));
		}
		adapter.notifyDataSetChanged();
	}
}
