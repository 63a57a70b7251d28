/*
 * List fragment that shows the logged blockings for one direction and lets the user select entries
 * through an action mode. onCreate stores DIRECTION from the activity intent in a static field
 * that the loader reads. onActivityCreated creates the adapter and starts loader 0, and
 * onLoadFinished fills the adapter. The selection is kept in static collections shared with the
 * adapter and loader: allIds holds every loaded id and selectedIds the checked ones, so a
 * selection survives when the fragment is recreated. A toolbar item selects everything, and a row
 * click toggles one id, starting the action mode on the first selection and finishing it when the
 * last one is cleared.
 */
package de.melteza.mobilesecurity.activities.callfilter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.applock.LoaderAppListSupport$InterestingConfigChanges;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class BlockingsFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<BlockingItem>> {

	/**
	 * Static, so the current action mode outlives a single fragment instance; onListItemClick
	 * finishes it once the selection is empty.
	 */
	private static ActionMode actionMode;
	/**
	 * Menu id of the select-all item, added in onCreateOptionsMenu and matched in
	 * onOptionsItemSelected.
	 */
	private static int menuSelectId = 100;
	
	/**
	 * Selected ids; contains and remove compare by Long value.
	 */
	static Vector<Long> selectedIds = new Vector<Long>();
	
	static ArrayList<Long> allIds = new ArrayList<Long>();
	
	BlockingsFragment$ContactListAdapter adapter;
	final LoaderAppListSupport$InterestingConfigChanges configChanges = new LoaderAppListSupport$InterestingConfigChanges();
	
	/**
	 * Cleared just before onListItemClick finishes the action mode because the last selection was
	 * removed.
	 */
	static boolean actionModeActive = true;
	
	/**
	 * Static, so the loader, which holds no reference to the fragment, can read it in
	 * loadInBackground.
	 */
	static int direction;
	
	/**
	 * Read by the adapter; at 0 each row render triggers loadImages.
	 */
	int scrollState = 0;
	
	MobileSecurityPreferences preferences = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
    	
	    Intent intent = getActivity().getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        // Defaults to DIRECTION_IN when the intent, its extras, or the key is missing.
        direction = extras != null && extras.containsKey("DIRECTION") ? extras.getInt("DIRECTION") : BlockConfiguration.DIRECTION_IN;
        preferences = new MobileSecurityPreferences(getActivity());
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		MenuItem menuItem;
		menuItem = menu.add(Menu.NONE, menuSelectId, Menu.NONE, R.string.cf_logging_select).setIcon(R.drawable.ic_action_add);
		MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
    	MyLog.d( "Option item selected: " + item.toString());
    	boolean retValue = false;
    	
    	// Select-all adds only the ids not already selected, so repeated taps add no duplicates.
    	// For example, allIds [3, 5] with selection [5] becomes [5, 3].
    	if (item.getItemId() == menuSelectId) {
    		// Select all loaded entries
    		for (long id : allIds)
    			if (!selectedIds.contains(id))
    				selectedIds.add(id);
    		if (selectedIds.size() > 0) {
    			actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SupportClickListener(getActivity(), adapter));
    		}
    		// Redraws the visible rows so their checkboxes match the new selection.
    		adapter.notifyDataSetChanged();
    		retValue = true;
    	}
    	return retValue;
	}
	
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Create an empty adapter we will use to display the loaded data.
 		setEmptyText(getResources().getString(R.string.cf_logging_noentry));
        adapter = new BlockingsFragment$ContactListAdapter(this, getActivity());
        setListAdapter(adapter);
        // The list stays hidden until onLoadFinished shows it.
        setListShown(false);
        
        // If a selection survived in the static set, the action mode is reopened for this new
        // fragment instance.
        if (!selectedIds.isEmpty())
            actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SupportClickListener(getActivity(), adapter));
        
        getListView().setOnScrollListener(new CredentialsEditorActionListener(this));
        
    	// initLoader reuses an existing loader with this id across recreation and otherwise calls
    	// onCreateLoader.
    	getLoaderManager().initLoader(0, null, this);
    }
    
    static int menuAlternateId = 102;
    
    public
    void loadImages(int itemCount) {
    	int end = getListView().getLastVisiblePosition();
    	int start = getListView().getFirstVisiblePosition();
    	end++;
    	start -= getListView().getHeaderViewsCount();
    }
    
    /**
     * Incremented by the adapter for each row drawn while idle, then passed to loadImages.
     */
    static int imageLoadCount = 0;
    /**
     * Icons keyed by phone number; the adapter shows an entry when one exists and the default
     * picture otherwise.
     */
    static HashMap<String, Bitmap> bitmapCache = new HashMap<String, Bitmap>();

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

       	MyLog.d("Item clicked: " + id + " " + ((BlockingItem)adapter.getItem(position)).getName());
    	    	
       	CheckBox cb = (CheckBox) v.findViewById(R.id.list_item_contact_checkbox);
       	BlockingItem item = (BlockingItem) adapter.getItem(position);
    	// Toggles the clicked id and sets the row's checkbox directly, so no full redraw is
    	// needed.
    	if (selectedIds.contains(item.getId())) {
    		// getId returns a primitive long, which cannot narrow to remove(int index), so the
    		// call boxes it and uses remove(Object), removing by value.
    		selectedIds.remove(item.getId());
    		cb.setChecked(false);
    		
    		if (selectedIds.isEmpty() && (actionMode != null)) {
    			actionModeActive = false;
    			actionMode.finish();
    		}
    	}
    	else {
    		// The action mode starts only for the first selected id, before that id is added.
    		if (selectedIds.isEmpty()) { 
	            this.actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SupportClickListener(getActivity(), adapter));
    		} else {
    			System.out.println(selectedIds);
    		}
    		selectedIds.add(item.getId());
    		cb.setChecked(true);
    	}

    }

	@Override
	public Loader<List<BlockingItem>> onCreateLoader(int id, Bundle args) {
        // This is called when a new Loader needs to be created. There is
        // only one Loader, so the ID is ignored.
		return new BlockingsFragment$ContactListLoader(getActivity());
	}
	
	@Override
	public void onLoadFinished(Loader<List<BlockingItem>> loader, List<BlockingItem> data) {
        // Set the new data in the adapter.
        if (adapter != null) adapter.setData(data);
        
        // The list should now be shown.
        if (isResumed()) {
             // The list animates in only when the fragment is resumed; otherwise it appears at
             // once.
             setListShown(true);
        } else {
             setListShownNoAnimation(true);
        }
	}

	@Override
	public void onLoaderReset(Loader<List<BlockingItem>> loader) {
        // Clear the data in the adapter.
        if (adapter != null) adapter.setData(null);
	}
	
	public static final Comparator<BlockingItem> ALPHA_COMPARATOR = new ConfirmClickListener();
   	
	/**
	 * The comparator the loader sorts with.
	 */
	public static final Comparator<BlockingItem> ID_COMPARATOR = new ContactClickListener();
    
}
