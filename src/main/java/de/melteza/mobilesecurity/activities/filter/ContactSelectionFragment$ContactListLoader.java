package de.melteza.mobilesecurity.activities.filter;

import android.content.Context;
import androidx.loader.content.AsyncTaskLoader;

import de.melteza.mobilesecurity.activities.applock.LoaderAppListSupport$InterestingConfigChanges;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the filter group's contacts from the database off the UI thread and keeps the last result
 * for redelivery.
 */
public class ContactSelectionFragment$ContactListLoader extends AsyncTaskLoader<List<FilterGroupContact>> {
	final LoaderAppListSupport$InterestingConfigChanges configChanges = new LoaderAppListSupport$InterestingConfigChanges();
	List<FilterGroupContact> data;

	public ContactSelectionFragment$ContactListLoader(Context context) {
		super(context);
	}

	/**
	 * This is where the bulk of our work is done. This function is called in a
	 * background thread and should generate a new set of data to be published by
	 * the loader.
	 */
	@Override
	public List<FilterGroupContact> loadInBackground() {
		List<FilterGroupContact> contacts2 = new ArrayList<>();
		// Depends on ContactSelectionFragment.filterGroup having been set by onCreateView.
		ContactSelectionFragment.filterGroup.loadContactsFromDB(getContext());
		// The shared static list is replaced, and that same reference is returned as the result.
		ContactSelectionFragment.contacts = ContactSelectionFragment.filterGroup.getContacts();
		return ContactSelectionFragment.contacts;
	}


	/**
	 * Called when there is new data to deliver to the client. The super class will take care of
	 * delivering it; the implementation here just adds a little more logic.
	 */
	@Override
	public void deliverResult(List<FilterGroupContact> applications) {
	
		if (isReset()) {
			// An async query came in while the loader is stopped. We don't need the result.
			if (applications != null) {
				onReleaseResources(applications);
			}
		}
	
		data = applications;

		if (isStarted()) {
			// If the Loader is currently started, we can immediately
			// deliver its results.
			super.deliverResult(applications);
		}

		if (applications != null) {
			onReleaseResources(applications);
		}
	}

	/**
	 * Handles a request to start the Loader.
	 */
	@Override
	protected void onStartLoading() {
		// Redelivers cached data at once, then reloads if content changed, nothing is cached yet,
		// or the configuration changed.
		if (data != null) {
			// If we currently have a result available, deliver it
			// immediately.
			deliverResult(data);
		}

		// Has something interesting in the configuration changed since we
		// last built the app list?
		boolean configChange = configChanges.applyNewConfig(getContext().getResources());

		if (takeContentChanged() || data == null || configChange) {
			// If the data has changed since the last time it was loaded
			// or is not currently available, start a load.
			forceLoad();
		}
	}

	/**
	 * Handles a request to stop the Loader.
	 */
	@Override
	protected void onStopLoading() {

		// Attempt to cancel the current load task if possible.
		cancelLoad();
	}

	/**
	 * Handles a request to cancel a load.
	 */
	@Override
	public void onCanceled(List<FilterGroupContact> applications) {
		super.onCanceled(applications);
	
		// At this point we can release the resources associated with 'apps'
		// if needed.
		onReleaseResources(applications);
	}

	/**
	 * Handles a request to completely reset the Loader.
	 */
	@Override
	protected void onReset() {
		super.onReset();

		// Ensure the loader is stopped
		onStopLoading();

		// At this point we can release the resources associated with 'apps'
		// if needed.
		if (data != null) {
			onReleaseResources(data);
			// Cleared so the next onStartLoading sees no data and forces a fresh load.
			data = null;
		}
	}

	/**
	 * Helper function to take care of releasing resources associated
	 * with an actively loaded data set.
	 */
	protected void onReleaseResources(List<FilterGroupContact> apps) {

	}
}
