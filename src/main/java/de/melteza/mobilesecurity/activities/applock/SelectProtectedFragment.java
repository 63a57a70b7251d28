/*
 * Lists the apps found by AppListLoader and lets the user pick them through a contextual action
 * mode that LockActionMode commits. Most state is static and shared with the adapter, loader,
 * action mode and tab listener: the current tab, per-tab selection sets, labels, home packages,
 * locked and blocked ids, and configuration flags. onActivityCreated reads the locked and blocked
 * lists from the activity's extras, builds the adapter, and starts the loader with the mode from
 * the arguments. onLoadFinished fills the adapter. onResume refreshes the flags from preferences
 * and hides apps that are already locked.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.IdRes;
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
import android.widget.CheckBox;
import android.widget.ListView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SelectProtectedFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<LockedApp>> {
    /**
     * This key carries the loader mode, both in the fragment arguments and in the loader
     * arguments.
     */
    private static String argumentKey = "num";
    private static int selectAllItemId = 101;
    static int actionItemId = 103;
    @IdRes
    protected static int INTERNAL_EMPTY_ID = 0x00ff0001;
    public ListView mList;
    /**
     * This is the index into selectedAppsPerTab, and the tab listener changes it.
     */
    static int currentTab = 0;

    /**
     * Holds one identifier set per tab, indexed by currentTab.
     */
    static ArrayList<Vector<String>> selectedAppsPerTab = new SelectionStore();

    /**
     * Maps identifier to label. The loader fills it, and it is read by the database insert and by
     * select-all.
     */
    static HashMap<String, String> appLabels = new HashMap<String, String>();
    /**
     * Packages in this list are skipped by the loader.
     */
    static Vector<String> homePackages = new Vector<String>();
    /**
     * Non-null while the action bar is shown, and reset to null by onDestroyActionMode.
     */
    static ActionMode activeActionMode = null;
    static boolean selectionEnabled = true;

    /**
     * In loader mode 1, these packages are listed even when they request none of the checked
     * permissions.
     */
    public static final List<String> RECOMMENDED_STATIC_APPS = Arrays.asList(
            //All GMail apps
            "com.google.android.email", "com.google.android.apps.inbox", "com.google.android.gm",
            //Android Email App
            "com.android.email",
            //Blur Exchnage Account
            "com.motorola.blur.email",
            //Motorola Exchange Account
            "com.motorola.motoemail");

    /**
     * Replaced from the intent in onActivityCreated. Identifiers in this list are never listed and
     * are removed by updateAdapter.
     */
    static ArrayList<String> lockedAppIds = new ArrayList<String>();
    /**
     * The loader lists only ids in this list when deniedByDefault is true, and only ids outside it
     * otherwise.
     */
    static ArrayList<String> blockedAppIds = new ArrayList<String>();

    /**
     * These three values are reread from preferences in onResume.
     */
    static String applockConfig;
    static boolean protectedByDefault;
    static boolean deniedByDefault;

    static SelectProtectedFragment newInstance(int num) {
        SelectProtectedFragment f = new SelectProtectedFragment();

        // Supply num input as an argument.
        Bundle args = new Bundle();
        args.putInt(argumentKey, num);
        f.setArguments(args);

        return f;
    }

    /**
     * The Adapter which will be used to populate the ListView with
     * Views.
     */
    SelectProtectedFragment$AppListAdapter adapter;
    View progressContainer;
    View listContainer;
    boolean listShown;

    int loaderMode;

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.app.Fragment#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Without arguments the mode is 1. In the loader, 1 lists recommended apps, 2 non-system
        // apps, and 3 all apps plus database-only entries.
        loaderMode = getArguments() != null ? getArguments().getInt(argumentKey) : 1;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * android.support.v4.app.Fragment#onCreateView(android.view.LayoutInflater
     * , android.view.ViewGroup, android.os.Bundle)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_select_protected_apps, container, false);

        BasePreferences prefs = new BasePreferences(getActivity());
        MyUtil.setAppFont(rootView, TypeFaces.getTypeFace(getActivity().getApplicationContext(), prefs.getApplicationFont()));

        // Both app containers start hidden. setListShown works on listContainer and
        // progressContainer.
        rootView.findViewById(R.id.progressContainerApps).setVisibility(View.GONE);
        rootView.findViewById(R.id.listContainerApps).setVisibility(View.GONE);
        rootView.findViewById(R.id.listEmptyTextView).setId(INTERNAL_EMPTY_ID);
        mList = (ListView)rootView.findViewById(android.R.id.list);
        listContainer = rootView.findViewById(R.id.listContainer);
        progressContainer = rootView.findViewById(R.id.progressContainer);
        // Starting at true lets the first setListShown(false) from onActivityCreated take effect.
        listShown = true;
        return rootView;
    }

    public void setListShown(boolean shown, boolean animate) {
        // A repeated call with the same state returns at once, so animations are not replayed.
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

    @Override
    public void setListShown(boolean shown) {
        // Overriding these routes ListFragment's show calls to this fragment's own containers.
        setListShown(shown, true);

    }

    @Override
    public void setListShownNoAnimation(boolean shown) {
        setListShown(shown, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobileSecurityPreferences applockPrefs = new MobileSecurityPreferences(getActivity());
        // The flags are refreshed before updateAdapter, and the adapter and checkbox logic read
        // them on the next bind.
        applockConfig = applockPrefs.getApplockConfig();
        deniedByDefault = applockPrefs.isAppDeniedByDefault();
        protectedByDefault = applockPrefs.isAppProtectedByDefault();
        if (protectedByDefault) {
            getActivity().setTitle(R.string.select_apps_to_unlock);
        } else {
            getActivity().setTitle(R.string.select_apps_to_lock);
        }
        updateAdapter();
    }

    public void updateAdapter() {
        MyLog.d("SelectProtectedFragment: " + lockedAppIds);
        if (adapter != null && lockedAppIds != null) {
            MyLog.d("Removing items ..." + adapter.getCount());
            // the index only advances when the current item is kept
            for (int i = 0; i < adapter.getCount();) {
                // For example, with items A, B and C and only A locked, A is removed, B shifts to
                // index 0, and it is tested without incrementing.
                if (lockedAppIds.contains(adapter.getItem(i).getIdentifier())) {
                    MyLog.d("Remove " + adapter.getItem(i).getIdentifier());
                    adapter.remove(adapter.getItem(i));
                } else {
                    MyLog.d(adapter.getItem(i).getIdentifier() + " not found!");
                    i++;
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        MyLog.d("Item clicked: " + id + " " + adapter.getItem(position).getIdentifier());
        CheckBox checkBox = (CheckBox)v.findViewById(R.id.appListChecked);
        LockedApp clickedApp = adapter.getItem(position);
        // Multiple apk activities are activies started from one .apk
        // e.g.: google maps:
        // com.google.android.maps/com.google.android.maps.App +
        // com.google.android.maps/LocationActivity ...
        String applikationName = clickedApp.getIdentifier();
        // Everything up to and including the first slash is kept; for example,
        // com.example.maps/.App gives com.example.maps/. If there is no slash, indexOf returns -1,
        // the prefix is empty, and every identifier matches it.
        String mainClass = applikationName.substring(0, applikationName.indexOf("/") + 1);
        // check if activity was already selected previously or if an apk
        // activtiy was selected before
        if (selectedAppsPerTab.get(currentTab).contains(clickedApp.getIdentifier())) {
            selectedAppsPerTab.get(currentTab).remove(clickedApp.getIdentifier());
            checkBox.setChecked(false);
            // then loop over all apps an look for other activies e.g.:
            // "com.Example.app/LocationActivity"
            // remove the mainclass from the selected apps
            for (int i = 0; i < adapter.getCount(); i++) {
                String currentAppName = adapter.getItem(i).getIdentifier();
                if (currentAppName.startsWith(mainClass)) {
                    selectedAppsPerTab.get(currentTab).remove(adapter.getItem(i).getIdentifier());
                }
            }
            adapter.notifyDataSetChanged();
            // finish action mode if all apps are deselected
            if (selectedAppsPerTab.get(currentTab).isEmpty() && activeActionMode != null) {
                selectionEnabled = false;
                activeActionMode.finish();
            }
        } else {
            // if this is the first app we selecte, start the MainBar with the
            // select option
            if (selectedAppsPerTab.get(currentTab).isEmpty()) {
                activeActionMode = ((AppCompatActivity)getActivity())
                        .startSupportActionMode(new SelectProtectedFragment$LockActionMode(getActivity(), adapter));
            } else {
                MyLog.d("Selected items: " + selectedAppsPerTab.get(currentTab));
            }
            // now loop over all app items and look if the current activites
            // where started from an apk
            for (int i = 0; i < adapter.getCount(); i++) {
                String currentAppName = adapter.getItem(i).getIdentifier();
                // Sibling activities are added without a permission check. applySelection later
                // drops those whose permissions forbid the action.
                if (currentAppName.startsWith(mainClass)) {
                    selectedAppsPerTab.get(currentTab).add(adapter.getItem(i).getIdentifier());
                }
            }
            adapter.notifyDataSetChanged();
            checkBox.setChecked(true);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        Bundle extras = intent.getExtras();
        // The activity intent must carry extras, or getExtras returns null. The lockedApps list
        // itself may be null, and updateAdapter checks for that.
        lockedAppIds = extras.getStringArrayList("lockedApps");
        blockedAppIds = extras.getStringArrayList("blockedApps");

        adapter = new SelectProtectedFragment$AppListAdapter(this, getActivity());
        setListAdapter(adapter);

        // The progress view is shown until onLoadFinished delivers data.
        setListShown(false);
        setEmptyText(getResources().getString(R.string.message_no_apps));
        // The static selection can outlive the fragment, so the action mode is restarted when the
        // current tab still has selected apps.
        if (!selectedAppsPerTab.get(currentTab).isEmpty()) {
            activeActionMode = ((AppCompatActivity)getActivity())
                    .startSupportActionMode(new SelectProtectedFragment$LockActionMode(getActivity(), adapter));
        }

        Bundle args = new Bundle();
        args.putInt(argumentKey, loaderMode);
        // Loader id 0 is reused if it already exists, and onCreateLoader then is not called again.
        getLoaderManager().initLoader(0, args, this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MyLog.d("Option item selected: " + item.toString());
        // For each adapter item, the label keys are scanned for a matching identifier. Only
        // enabled rows not already selected are added, because the mask equals the one in
        // isEnabled. Database-only entries have no label, so select-all never picks them.
        if (item.getItemId() == selectAllItemId) {
            for (int i = 0; i < adapter.getCount(); i++) {
                for (String appName : appLabels.keySet()) {
                    if (adapter.getItem(i).getIdentifier().equals(appName)) {
                        int permission = LockedApp.ALLOW_REQUEST + (protectedByDefault ? LockedApp.ALLOW_UNLOCK : LockedApp.ALLOW_LOCK);
                        if ((adapter.getItem(i).getPermissions() & permission) != 0
                                && !selectedAppsPerTab.get(currentTab).contains(appName)) {
                            selectedAppsPerTab.get(currentTab).add(appName);
                        }
                    }
                }
            }
            if (selectedAppsPerTab.get(currentTab).size() > 0) {
                activeActionMode = ((AppCompatActivity)getActivity())
                        .startSupportActionMode(new SelectProtectedFragment$LockActionMode(getActivity(), adapter));
            }
            adapter.notifyDataSetChanged();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem selectAll = menu.add(Menu.NONE, selectAllItemId, Menu.NONE, R.string.menu_item_select_all).setIcon(
                R.drawable.select_all_icon);
        // The value 1 is SHOW_AS_ACTION_IF_ROOM.
        MenuItemCompat.setShowAsAction(selectAll, 1);
    }

    @Override
    public Loader<List<LockedApp>> onCreateLoader(int id, Bundle args) {
        // The mode stays 0 when the arguments carry no key.
        int mode = 0;
        if (args.containsKey(argumentKey)) {
            mode = args.getInt(argumentKey, 0);
        }
        return new SelectProtectedFragment$AppListLoader(getActivity(), mode);
    }

    @Override
    public void onLoadFinished(Loader<List<LockedApp>> loader, List<LockedApp> data) {
        adapter.setData(data);
        // The change is animated only while the fragment is resumed, and applied without animation
        // otherwise.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<LockedApp>> loader) {
        // Passing null empties the adapter, because setData clears before adding.
        adapter.setData(null);
    }

}
