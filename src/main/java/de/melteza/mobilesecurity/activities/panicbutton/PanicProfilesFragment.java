/*
 * Shows the list of panic profiles, loaded through a loader, and switches between a placeholder
 * view and the list container. onCreateView inflates the layout and caches the views.
 * onActivityCreated installs the adapter, hides the list and starts loader 0, and onResume
 * restarts that loader. onLoadFinished pushes the results into the adapter and reveals the list.
 * The static currentProfiles list, filled by the adapter, is what onPause writes back to the
 * database, and the static preferences object set in onCreateView is read by the menu code and
 * onResume.
 */
package de.melteza.mobilesecurity.activities.panicbutton;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.applock.Settings;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.ArrayList;
import java.util.List;

public class PanicProfilesFragment extends ListFragment implements
        LoaderCallbacks<List<PanicProfile>> {

    protected static int ACTION_SETTINGS = 100;
    protected static int ACTION_HELP = 105;
    protected static int ACTION_ADD = 102;
    @IdRes
    protected static int INTERNAL_EMPTY_ID = 0x00ff0001;
    private static ArrayList<PanicProfile> allProfiles = new ArrayList<PanicProfile>();
    /**
     * Shared with the adapter: its setData writes this list, while its getView and saveAllIntoDb
     * here read it.
     */
    static ArrayList<PanicProfile> currentProfiles = new ArrayList<PanicProfile>();
    private static ActionMode actionMode = null;
    static MobileSecurityPreferences preferences = null;
    PanicProfilesFragment$PanicProfileAdapter adapter;

    public ListView mList;
    /**
     * Starts true so that the setListShown(false) call in onActivityCreated is not skipped by the
     * early return.
     */
    boolean listShown;
    View emptyView;
    View listContainer;
    Menu optionsMenu = null;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEmptyText(getResources().getString(R.string.panic_no_profiles_text));
        adapter = new PanicProfilesFragment$PanicProfileAdapter(this, getActivity());
        setListAdapter(adapter);
        setListShown(false);

        // Loader id 0 is the same id restarted in onResume; the fragment itself receives the
        // callbacks.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2130903168, container, false);

        // Stored in the static field so the menu code and onResume use the same preferences
        // object.
        preferences = new MobileSecurityPreferences(getActivity().getApplicationContext());
        Typeface font = Typeface.createFromAsset(getActivity().getAssets(), preferences.getApplicationFont());
        MyUtil.setAppFont(root, font);

        View emptyView = root.findViewById(R.id.generic_empty);
        // Moves the empty view onto a fixed id.
        emptyView.setId(INTERNAL_EMPTY_ID);

        mList = (ListView) root.findViewById(android.R.id.list);

        listContainer = root.findViewById(R.id.list_container);
        // view shown while the list is hidden
        this.emptyView = root.findViewById(2131624263);

        listShown = true;

        return root;
    }

    /**
     * Does nothing if the state already matches, so animations are not replayed. Showing fades the
     * placeholder out and the container in. Hiding does the reverse and makes the container
     * INVISIBLE, which keeps its layout space, rather than GONE.
     */
    public void setListShown(boolean shown, boolean animate) {

        if (listShown == shown) {
            return;
        }
        listShown = shown;

        if (shown) {
            if (animate) {
                emptyView.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
            }
            emptyView.setVisibility(View.GONE);
            listContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                emptyView.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_in));
                listContainer.startAnimation(AnimationUtils.loadAnimation(
                        getActivity(), android.R.anim.fade_out));
            }
            emptyView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.INVISIBLE);

        }

    }

    @Override
    public void setListShown(boolean shown) {
        setListShown(shown, true);
    }

    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Creates preferences if onCreateView has not set them yet, since onResume reads them
        // later.
        if (preferences == null) {
            preferences = new MobileSecurityPreferences(getActivity());
        }

        // The only item added here; it appears in the action bar when there is room.
        MenuItem add = menu.add(Menu.NONE, ACTION_ADD, Menu.NONE, R.string.add_panicbutton_profile).setIcon(R.drawable.ic_add_white_24dp);
        MenuItemCompat.setShowAsAction(add, MenuItem.SHOW_AS_ACTION_IF_ROOM);

        // Kept so onResume can show or hide the add item.
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    public void addNewEntry() {
        Toast.makeText(getActivity(), getString(R.string.tb_help_add_panicbutton_profile), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        MyLog.d("Option item selected: " + item.toString());
        boolean retValue = false;
        // HELP is consumed without action. An unmatched id returns false so that other handlers
        // can take it.
        if (item.getItemId() == ACTION_ADD) {
            addNewEntry();
            retValue = true;
        } else if (item.getItemId() == ACTION_SETTINGS) {
            Intent i = new Intent();
            i.setClass(getActivity().getApplicationContext(), Settings.class);
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getActivity().getApplicationContext().startActivity(i);
            retValue = true;
        } else if (item.getItemId() == ACTION_HELP) {
            retValue = true;
        }
        return retValue;
    }

    /**
     * Updates each profile in currentProfiles with a new database helper per profile; an empty
     * list writes nothing.
     */
    public void saveAllIntoDb() {
        for (PanicProfile profile : currentProfiles) {
            new PanicProfilesDB(getActivity()).updatePanicProfile(profile);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any exception from saving is caught and dropped, so onPause always completes.
        try {
            saveAllIntoDb();
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        boolean addPermission = true;
        // Before the menu exists optionsMenu is null, and visibility is left as it is.
        MenuItem add = optionsMenu == null ? null : optionsMenu.findItem(ACTION_ADD);
        if (add != null) {
            // The add item is visible only when bit 0x100 of the app lock permissions is set.
            addPermission = (preferences.getApplockPermissions() & 0x100) != 0;
            add.setVisible(addPermission);
        }

        // Drops the previous load and reloads the profiles on every resume.
        getLoaderManager().restartLoader(0, null, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

    }

    @Override
    public Loader<List<PanicProfile>> onCreateLoader(int id, Bundle args) {
        // A single loader kind; the id and args are not used.
        return new PanicProfilesLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<List<PanicProfile>> loader, List<PanicProfile> result) {
        if (adapter != null) {
            adapter.setData(result);
        }
        // Animates only while resumed; otherwise the list is switched in at once.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<PanicProfile>> loader) {
        // Passing null clears both the adapter and currentProfiles.
        if (adapter != null) {
            adapter.setData(null);
        }
    }
}
