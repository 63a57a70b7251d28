/*
 * Shows the stored locked locations in a list that a LockedLocationLoader fills, with a progress
 * view until the first load finishes, plus menu actions to add a location, select all rows or open
 * settings. The static lists lockedLocations and selectedLocations are shared by the fragment, its
 * adapter and the action mode. setData rebuilds lockedLocations on each load, and getView reads
 * selectedLocations to tick the row checkboxes. onCreateView sets preferences and the two
 * containers before onActivityCreated uses them. onResume reloads the data, and onPause writes
 * every location back to the database.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.applock.Settings;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own loader callback, so the loader with id 0 delivers its results straight to
 * onLoadFinished.
 */
public class UsageRestrictionListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LockedLocation>> {

    /**
     * Points to the android.R.id.list view that onCreateView finds in the inflated layout.
     */
    public ListView mList;
	/**
	 * onOptionsItemSelected compares these ids against the selected item, and onResume looks up
	 * MENU_ID_ADD_LOCATION again to show or hide it.
	 */
	private static int MENU_ID_HOME = 105;
	static int MENU_ID_DELETE = 103;
    private static int MENU_ID_EDIT = 104;
    private static int MENU_ID_SETTINGS = 100;
    private static int MENU_ID_SELECT_ALL = 101;
    private static int MENU_ID_ADD_LOCATION = 102;
    /**
     * Static, so the selection outlives a recreated fragment; onActivityCreated restarts the
     * action mode when this list is not empty.
     */
    static ArrayList<LockedLocation> selectedLocations = new ArrayList<LockedLocation>();
    /**
     * Replaced on every load by setData. getView reads it by row position and saveAllIntoDb walks
     * it, so it must stay in the adapter's order.
     */
    static ArrayList<LockedLocation> lockedLocations = new ArrayList<LockedLocation>();

    static ActionMode actionMode = null;
    private static boolean actionModeActive = false;
    /**
     * Assigned in onCreateView. onActivityCreated and onResume use it without a null check and
     * rely on that assignment having run first.
     */
    static MobileSecurityPreferences preferences = null;
    // This is the Adapter being used to display the list's data.
    BlockedLocationListAdapter adapter;
    /**
     * Kept from onCreateOptionsMenu so onResume can hide the add item. It stays null until the
     * menu has been built.
     */
    Menu menu = null;

    /**
     * Records the current visibility so setListShown can skip repeated calls. onCreateView starts
     * it at true, so the first setListShown(false) really switches to the progress view.
     */
    boolean listShown;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Add some text to display when the list is empty.
        int applockPermissions = preferences.getApplockPermissions();
        // Bit 0x100 allows locking by location
        boolean canUseProtectLocation = ((applockPermissions & 0x100) != 0);

        // The premium sentence is added only when bit 0x100 is set. Permissions of 0x1FF pass that
        // test, while 0x0FF gives just the single sentence.
        if (preferences.isAppProtectedByDefault())
            setEmptyText(getResources().getString(R.string.app_protect_default_single_empty_text) + (canUseProtectLocation ? getResources().getString(R.string.app_protect_default_empty_text_premium) : ""));
        else
            setEmptyText(getResources().getString(R.string.app_allow_default_single_empty_text) + (canUseProtectLocation ? getResources().getString(R.string.app_allow_default_empty_text_premium) : ""));

        // Create an empty adapter we will use to display the loaded data.
        adapter = new BlockedLocationListAdapter(this, getActivity());
        // The adapter is attached before the containers are toggled and before loading starts, so
        // onLoadFinished always has an adapter to fill.
        setListAdapter(adapter);
        // Start out with a progress indicator.
        setListShown(false);

        // A selection kept in the static list from an earlier instance brings back the action
        // mode. The invalidate makes each row re-read its checkbox state.
        if (!selectedLocations.isEmpty()) {
            actionModeActive = true;
            adapter.notifyDataSetInvalidated();
            ActionModeCallback actionModeCallback = new ActionModeCallback(getActivity(), adapter);
            // The cast assumes the host activity is an AppCompatActivity.
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
        }
        // Prepare the loader.  Either re-connect with an existing one,
        // or start a new one.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.location_listview, container, false);
        preferences = new MobileSecurityPreferences(getActivity().getApplicationContext());
        //Font
        String typeFaceName = preferences.getApplicationFont();
        Typeface typeFace = TypeFaces.getTypeFace(getActivity().getApplicationContext(), typeFaceName);
        MyUtil.setAppFont(v, typeFace);

        // Use the id that ListFragment looks up for its internal empty view
        View tv = v.findViewById(R.id.text);
        // This id is set before the view is returned, so ListFragment finds the text view as its
        // empty view when it sets up its list.
        tv.setId(0x00ff0001);

        mList = (ListView) v.findViewById(android.R.id.list);
        // setListShown toggles these two containers. If the layout lacked either id, the first
        // call would fail with a null reference.
        listContainer = v.findViewById(R.id.listContainer);
        progressContainer = v.findViewById(R.id.progressContainer);

        listShown = true;

        new MobileSecurityPreferences(getActivity().getApplicationContext()).isAppProtectedByDefault();

        //Show TextView
        TextView defaultAppListDescriptionTextView = (TextView) v.findViewById(R.id.defaultAppListDescription);
        defaultAppListDescriptionTextView.setText(R.string.app_allow_default_description);

        return v;
    }

    View progressContainer;
    View listContainer;

    /**
     * Show or hide the list and the progress views
     *
     * @param shown
     * @param animate
     */
    public void setListShown(boolean shown, boolean animate) {
        // A call for the state that is already shown does nothing, so no animation restarts.
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            progressContainer.setVisibility(View.GONE);
            // When the list is shown, the progress view is GONE and takes no space. When it is
            // hidden, the list stays INVISIBLE and keeps its layout space.
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                progressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            }
            progressContainer.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shown and hide list and progress views.
     *
     * @param shown
     */
    @Override
    public void setListShown(boolean shown) {
        // This overrides ListFragment's own version, so every caller of setListShown, this class
        // included, uses the containers from onCreateView.
        setListShown(shown, true);
    }

    /**
     * Shown and hide list and progress views.
     *
     * @param shown
     */
    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // The menu can be created while preferences is still null, so a fallback instance is built
        // here from the activity.
        if (preferences == null) {
            preferences = new MobileSecurityPreferences(getActivity());
        }

	    // Only the add and select-all items are put into the menu here.
	    MenuItem addMenuItem = menu.add(0, MENU_ID_ADD_LOCATION, 0, R.string.add_new_location);
        addMenuItem.setIcon(R.drawable.ic_menu_add);
        MenuItemCompat.setShowAsAction(addMenuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);

        MenuItem selectAllItem = menu.add(0, MENU_ID_SELECT_ALL, 0, R.string.select_all);
        selectAllItem.setIcon(R.drawable.all);
        MenuItemCompat.setShowAsAction(selectAllItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu = menu;
        super.onCreateOptionsMenu(menu, inflater);

    }

    public static void startAddNewLockedLocation(Activity activity) {
        String defaultProfile = new MobileSecurityPreferences(activity).getProfile();
        // The default is an empty name, the schedule string "0000000", a start of 0 and an end of
        // 86400000 ms (24 × 60 × 60 × 1000, one full day), inactive, under the current profile.
        LockedLocation lockedLocationDefaultValue = new LockedLocation("", "0000000", (long) 0, 86400000L, false, defaultProfile);
        Intent newLockedLocationIntent = new Intent();
        newLockedLocationIntent.setClass(activity.getApplicationContext(), NewLockedLocationActivity.class);
        // The activity is started from the application context rather than an activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        newLockedLocationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newLockedLocationIntent.putExtra("lockedLocation", lockedLocationDefaultValue);
        activity.getApplicationContext().startActivity(newLockedLocationIntent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MyLog.d("Option item selected: " + item.toString());

        boolean result = false;

        if (item.getItemId() == MENU_ID_SELECT_ALL) {
            result = true;
            //add all locations to selected list
            selectedLocations.addAll(lockedLocations);
            // The action mode starts only when at least one location exists, so on an empty list
            // select-all just refreshes the rows.
            if (selectedLocations.size() > 0) {
                actionModeActive = true;
                adapter.notifyDataSetInvalidated();
                ActionModeCallback actionModeCallback = new ActionModeCallback(getActivity(), adapter);
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(actionModeCallback);
            }
            adapter.notifyDataSetChanged();
        } else if (item.getItemId() == MENU_ID_ADD_LOCATION) {
            result = true;
            startAddNewLockedLocation(getActivity());

        } else if (item.getItemId() == MENU_ID_SETTINGS) {
            result = true;
            Intent newSettingsIntent = new Intent();
            newSettingsIntent.setClass(getActivity().getApplicationContext(), Settings.class);
            newSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().getApplicationContext().startActivity(newSettingsIntent);
        } else if (item.getItemId() == MENU_ID_HOME) {
            // Returns true to consume the item, without doing anything else.
            result = true;
        }
        return result;
    }


    public void saveAllIntoDb() {
        //Mark the locked locations as changed
        if (preferences != null) {
            // The changed flag is set before any save, and it is set even when lockedLocations is
            // empty.
            preferences.setLockedLocationsChanged(true);
        }

        //Save all locations into the DB
        for (LockedLocation lockedLocation : lockedLocations) {
            // Each location saves itself through the activity, so this needs the fragment to still
            // be attached.
            lockedLocation.saveIntoDB(getActivity());
        }
    }

    @Override
    public void onPause() {
        // Any exception from saving is dropped, so super.onPause still runs.
        try {
            //Save all locations into the DB
            saveAllIntoDb();
        } catch (Exception e) {
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        MenuItem addLocationItem = null;

        //Hide the add item if the feature is not available
        if (menu != null) {
            addLocationItem = menu.findItem(MENU_ID_ADD_LOCATION);
        }
        if (addLocationItem != null) {
            // The same 0x100 bit that chose the empty text decides whether adding a location is
            // offered.
            boolean canUseProtectLocations = ((preferences.getApplockPermissions() & 0x100) != 0);
            addLocationItem.setVisible(canUseProtectLocations);
        }

        // Reload the locations when resuming.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }


    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
    }

    @Override
    public Loader<List<LockedLocation>> onCreateLoader(int id, Bundle args) {
        // The id is not checked, which works because this fragment only ever uses loader id 0.
        return new LockedLocationLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<List<LockedLocation>> loader, List<LockedLocation> data) {
        // The loader can deliver before onActivityCreated has created the adapter, so this guards
        // against a null adapter.
        if (adapter != null) {
            adapter.setData(data);
        }

        // The list should now be shown.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<LockedLocation>> loader) {
        // The loaded data is no longer available, so clear the list.
        if (adapter != null) {
            // Passing null empties both the adapter and lockedLocations, and selectedLocations is
            // left as it is.
            adapter.setData(null);
        }
    }

    public static class BlockedLocationListAdapter extends ArrayAdapter<LockedLocation> {
        final UsageRestrictionListFragment fragment;
        /**
         * Stores 0xFFEF in a field that nothing in this class reads.
         */
        int defaultFlags = 0xFFEF;
        private final LayoutInflater inflater;

        public BlockedLocationListAdapter(UsageRestrictionListFragment context, Context appContext) {
            // The standard two-line layout is passed only to satisfy the superclass; getView
            // inflates location_listitem itself.
            super(appContext, android.R.layout.simple_list_item_2);
            fragment = context;
            inflater = (LayoutInflater) appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returning false with isEnabled always true still lets every row be clicked.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return true;
        }


        /**
         * Clears the adapter, then adds each entry to both the adapter and a new static list in
         * the same order, so a row position indexes lockedLocations directly. ArrayAdapter
         * refreshes the view on each add by default.
         */
        public void setData(List<LockedLocation> data) {
            clear();
            lockedLocations = new ArrayList<LockedLocation>();
            if (data != null) {
                for (LockedLocation appEntry : data) {
                    add(appEntry);
                    lockedLocations.add(appEntry);
                }
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            final LockedLocation lockedLocation;

            // Reuse convertView if possible, otherwise inflate a new row.
            if (convertView == null) {

                view = inflater.inflate(R.layout.location_listitem, parent, false);
            } else {
                view = convertView;
            }
            // Rows beyond the loaded list are returned as inflated but left unfilled.
            if (position < UsageRestrictionListFragment.lockedLocations.size()) {
                lockedLocation = lockedLocations.get(position);
                CheckBox locationItemCheckBox = ((CheckBox) view.findViewById(R.id.contactCheckBoxLocationList));
                locationItemCheckBox.setVisibility(View.VISIBLE);
                locationItemCheckBox.setEnabled(true);
                locationItemCheckBox.setFocusable(false);
                locationItemCheckBox.setClickable(false);
                // The tick is set by searching selectedLocations, so it depends on how
                // LockedLocation defines equality.
                locationItemCheckBox.setChecked(selectedLocations.contains(lockedLocation));

                RelativeLayout relativeLayoutLockedLocationItemRowContainer = (RelativeLayout) view.findViewById(R.id.lockedLocationItemRowContainer);

                // New listeners are made on every bind, so a recycled row acts on the location it
                // now shows, not an earlier one.
                relativeLayoutLockedLocationItemRowContainer.setOnClickListener(new LocationRowClickListener(this, lockedLocation));
                locationItemCheckBox.setOnClickListener(new LocationCheckBoxClickListener(this, position, locationItemCheckBox, lockedLocation));
                CheckBox blockedLocationActive = (CheckBox) view.findViewById(R.id.radioLocationActive);
                blockedLocationActive.setOnClickListener(new LocationActivatedClickListener(this, lockedLocation, blockedLocationActive));
                TextView lockedLocationName = (TextView) view.findViewById(R.id.locationName);
                lockedLocationName.setText(lockedLocation.getName());
                // The address and radius are written only when a location is stored. The radius is
                // shown as the number, a space and the meter string.
                if (lockedLocation.getmLocation(fragment.getActivity()) != null) {
                    TextView UsageRestrictionLocationAddress = (TextView) view.findViewById(R.id.UsageRestrictionLocationAddress);
                    UsageRestrictionLocationAddress.setText(lockedLocation.getmLocation(fragment.getActivity()).getmAddress());
                    TextView contactRadius = (TextView) view.findViewById(R.id.locationRadiusInMeters);
                    contactRadius.setText(lockedLocation.getmLocation(fragment.getActivity()).getmRadius() + " " + fragment.getString(R.string.meter));
                }
                TextView contactAllowedCheckboxes = (TextView) view.findViewById(R.id.locationNumber);
                // The start and end times go into the views with the ids locationNumber and
                // locationEmail.
                contactAllowedCheckboxes.setText(lockedLocation.getStringStartTime());
                contactAllowedCheckboxes = (TextView) view.findViewById(R.id.locationEmail);
                contactAllowedCheckboxes.setText(lockedLocation.getStringEndTime());

                //Set isActivated checkbox
                blockedLocationActive.setChecked(lockedLocation.getIsActivated());
                //Set schedule weekdays
                TextView locationBlockedType = ((TextView) view.findViewById(R.id.locationBlockedType));
                // The schedule is turned into a readable list of weekdays for the activity's
                // locale.
                locationBlockedType.setText(MyUtil.getWeekdaysAsString(fragment.getActivity(), lockedLocation.getSchedule()));

                // The font preference is read again for each bound row and applied to the whole
                // row view.
                BasePreferences preferences = new BasePreferences(fragment.getActivity());
                //Font
                String typeFaceName = preferences.getApplicationFont();
                Typeface typeFace = TypeFaces.getTypeFace(fragment.getActivity().getApplicationContext(), typeFaceName);
                MyUtil.setAppFont(view, typeFace);


            }
            return view;
        }
    }
}
