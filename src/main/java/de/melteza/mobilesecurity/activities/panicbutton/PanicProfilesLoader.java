package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.List;

/** Loads the valid panic profiles (PanicProfilesDB.getAllPanicProfiles) for PanicProfilesFragment. */
final class PanicProfilesLoader extends AsyncTaskLoader<List<PanicProfile>> {

	PanicProfilesLoader(Context context) {
		super(context);
	}

	@Override
	public List<PanicProfile> loadInBackground() {
		return new PanicProfilesDB(getContext()).getAllPanicProfiles(getContext());
	}

	@Override
	protected void onStartLoading() {
		forceLoad();
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}
}
