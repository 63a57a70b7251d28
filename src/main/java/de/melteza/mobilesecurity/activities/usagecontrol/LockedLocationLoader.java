package de.melteza.mobilesecurity.activities.usagecontrol;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import java.util.List;

/** UsageRestrictionListFragment's loader: the locked locations of the current profile, by name. */
final class LockedLocationLoader extends AsyncTaskLoader<List<LockedLocation>> {
	private List<LockedLocation> lockedLocations;

	LockedLocationLoader(Context context) {
		super(context);
	}

	@Override
	public List<LockedLocation> loadInBackground() {
		return LockedLocation.loadLockedLocations(getContext());
	}

	@Override
	public void deliverResult(List<LockedLocation> data) {
		lockedLocations = data;
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStartLoading() {
		if (lockedLocations != null) {
			deliverResult(lockedLocations);
		}
		if (takeContentChanged() || lockedLocations == null) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		lockedLocations = null;
	}
}
