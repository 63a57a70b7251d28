/*
 * Background loader that reads the logged blockings for the current filter configuration and for
 * the fragment's static direction. It turns each row into a BlockingItem and, as a side effect,
 * rebuilds the fragment's shared allIds list. onStartLoading hands back any cached list at once
 * and forces a fresh load when content changed, nothing is cached, or the resource configuration
 * changed. Stopping cancels the load in progress, and reset drops the cache. onReleaseResources is
 * empty, so releasing a list has no effect.
 */
package de.melteza.mobilesecurity.activities.callfilter;

import android.content.Context;
import android.database.Cursor;
import androidx.loader.content.AsyncTaskLoader;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.applock.LoaderAppListSupport$InterestingConfigChanges;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlockingsFragment$ContactListLoader extends AsyncTaskLoader<List<BlockingItem>> {
	/**
	 * Last list delivered, kept so that a restarted loader can return it without running the query
	 * again.
	 */
	List<BlockingItem> data;

	final LoaderAppListSupport$InterestingConfigChanges configChanges = new LoaderAppListSupport$InterestingConfigChanges();

	@Override
	public List<BlockingItem> loadInBackground() {

		Context context = getContext();

        // Retrieve all logged blockings.
        List<BlockingItem> items = new ArrayList<BlockingItem>();
        
        // allIds is cleared and refilled on the loader thread, so after a load it holds exactly
        // the ids of the rows returned.
        BlockingsFragment.allIds.clear();
        
    	MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);

        // Bind values for the two placeholders in order: the configuration from preferences, then
        // the int direction as a string (a direction of 2 binds as "2").
        String[] projection = { preferences.getCallfilterConfig(), BlockingsFragment.direction + "" };
        Cursor cursor = DatabaseHelper.getDatabase(context, "BlockingsFragment.loadInBackground").rawQuery("SELECT * FROM logblockings WHERE configuration = ? AND direction = ?"
        		+ "ORDER BY timestamp DESC", projection);
        // Column indexes are looked up by name once, before the row loop.
        final int idColIdx = cursor.getColumnIndex("id");
        final int nameColIdx = cursor.getColumnIndex("name");
        final int phoneNumberColIdx = cursor.getColumnIndex("phonenumber");
        final int timestampColIdx = cursor.getColumnIndex("timestamp");
        final int messageColIdx = cursor.getColumnIndex("smstext");
        
        if (cursor != null) {
        	while (cursor.moveToNext()) {
        		long id = cursor.getLong(idColIdx);
        		String name = cursor.getString(nameColIdx);
        		String phoneNumber = cursor.getString(phoneNumberColIdx);
        		String timestamp = cursor.getString(timestampColIdx);
        		String message = cursor.getString(messageColIdx);
        		
        		// The comparison is called on the marker constant, so a null number or name from
        		// the cursor simply doesn't match.
        		if (BlockingItem.HIDDEN_NUMBER.equals(phoneNumber))
        			phoneNumber = context.getResources().getString(R.string.callfilter_logging_hidden);
        		if (BlockingItem.UNKNOWN_NAME.equals(name))
        			name = context.getResources().getString(R.string.callfilter_logging_unknown);
        		
    			items.add(new BlockingItem(id, name, phoneNumber, timestamp, message));
    			BlockingsFragment.allIds.add(id);
        	}
        	cursor.close();
        }
        // The database is released with the same tag string that was used to obtain it.
        DatabaseHelper.close("BlockingsFragment.loadInBackground");

        // Sort the list.
        Collections.sort(items, BlockingsFragment.ID_COMPARATOR);
		// The list is sorted with ID_COMPARATOR after reading, so that comparator sets the final
		// order rather than the query's timestamp ordering.
		return items;
	}

	@Override 
	public void deliverResult(List<BlockingItem> apps) {
		// A result that arrives after the loader was reset is released rather than kept.
		if (isReset() && (apps != null)) {
			onReleaseResources(apps);
		}
		List<BlockingItem> oldApps = apps;
		data = apps;

		// Only a started loader passes results to the callbacks; a stopped one just stores them in
		// data for the next start.
		if (isStarted())
			super.deliverResult(apps);

		if (oldApps != null) {
			onReleaseResources(oldApps);
		}
	}


	@Override
	protected void onStartLoading() {
		if (data != null) {
			deliverResult(data);
		}

		// A true result from applyNewConfig counts as a reason to reload, the same as changed
		// content or an empty cache.
		boolean configChange = configChanges.applyNewConfig(getContext().getResources());

		if (takeContentChanged() || (data == null) || configChange) {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	public void onCanceled(List<BlockingItem> apps) {
		super.onCanceled(apps);
		onReleaseResources(apps);
	}

	@Override
	protected void onReset() {
		super.onReset();

		// Any running load is cancelled before the cached list is dropped.
		onStopLoading();

		if (data != null) {
			onReleaseResources(data);
			data = null;
		}
	}

	protected void onReleaseResources(List<BlockingItem> apps) {

	}

	
	public BlockingsFragment$ContactListLoader(Context context) {
		super(context);
	}
}
