package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import java.util.List;

/** Loads the filter groups of the current call-filter configuration (FilterGroup.loadFilterGroups) for FilterListFragment. */
final class FilterGroupLoader extends AsyncTaskLoader<List<FilterGroup>> {

	FilterGroupLoader(Context context) {
		super(context);
	}

	@Override
	public List<FilterGroup> loadInBackground() {
		return FilterGroup.loadFilterGroups(getContext());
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
