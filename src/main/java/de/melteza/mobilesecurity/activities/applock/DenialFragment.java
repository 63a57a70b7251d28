/*
 * Shows the apps known to the app lock in a list and lets the user build a multi-app selection
 * that a contextual action mode then acts on. Data comes from LockedAppLoader under loader id 0:
 * onActivityCreated starts it, onResume and the package broadcast receiver restart it, and
 * onLoadFinished hands the list to the adapter and swaps the progress view for the list. The
 * selection lives in the static selectedIdentifiers, which is shared with the adapter and outlives
 * the fragment instance. The adapter also reads the static preferences and appDeniedByDefault
 * while drawing. onCreateView must run before onActivityCreated, because it creates the
 * preferences and finds the containers that setListShown toggles.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.help.Help;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

/**
 * List fragment that shows the apps handled by the app lock and lets the user
 * select them for locking or unlocking.
 */
public class DenialFragment extends ListFragment implements
        LoaderManager.LoaderCallbacks<List<LockedApp>> {

    /**
     * This is the Adapter being used to display the list's data.
     */
    DenialFragment$AppListAdapter adapter;

    public static final Comparator<LockedApp> ALPHA_COMPARATOR = new AlphaLockedAppComparator();

    Menu optionsMenu = null;

    /**
     * Menu items are added in code, so these ids are what onOptionsItemSelected and onResume use
     * to recognise them.
     */
    private static int selectorMenuId = 5105;
    private static int helpMenuId = 5104;
    private static int selectBlockedMenuId = 5101;
    private static int unusedMenuId = 5106;
    static int menuIdUnlock = 5102;
    static int menuIdLock = 5103;

    /**
     * Identifiers used by the select-blocked menu action and passed to the Selector activity under
     * the "blockedApps" extra.
     */
    static ArrayList<String> blockedIdentifiers = new ArrayList<String>();
    /**
     * Created in onCreateView. Because it is static, every instance and the adapter see the same
     * object.
     */
    static MobileSecurityPreferences preferences = null;

    /**
     * The running contextual action mode, if any; list clicks finish it once the selection becomes
     * empty.
     */
    static ActionMode actionMode = null;

    /**
     * Reloads the list when a package is installed or removed; registered in onCreate and
     * unregistered in onDestroy.
     */
    private DenialFragment$PackageIntentReceiver packageReceiver = new DenialFragment$PackageIntentReceiver(this);

    // Whether the list (rather than the progress view) is shown
    boolean listShown;

    // Keys for the arguments of the time selection dialog
    static String identifierKey = "identifier";
    static String timeKey = "time";
    static String appLabelKey = "app_label";


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Bit 0x100 of the applock permissions picks the suffix appended to the empty text; the
        // same bit controls the selector menu item.
        boolean hasImmunity = (preferences.getApplockPermissions() & 0x100) != 0;

        // Chooses among four base empty texts: deny-by-default or not, each with MMS enabled or
        // disabled.
        if (preferences.isAppDeniedByDefault()) {
            setEmptyText(getResources().getString(preferences.isMMSEnabled() ? R.string.no_apps_locked__by_default : R.string.no_apps_locked__by_default_disabled) + (hasImmunity ? getResources().getString(R.string.your_immunity_does_report) : ""));
        } else {
            setEmptyText(getResources().getString(preferences.isMMSEnabled() ? R.string.no_apps_locked : R.string.no_apps_locked_disabled) + (hasImmunity ? getResources().getString(R.string.your_immunity_does_not_report) : ""));
        }

        // Create an empty adapter we will use to display the loaded data.
        adapter = new DenialFragment$AppListAdapter(this, getActivity());
        setListAdapter(adapter);
        // The list starts hidden behind the progress view until onLoadFinished shows it. listShown
        // was set true in onCreateView, so this call really switches.
        setListShown(false);
        // The selection is static and may survive from an earlier instance, for example after the
        // activity is recreated. If it is non-empty, the action mode is started again.
        if (!selectedIdentifiers.isEmpty()) {
            adapter.notifyDataSetInvalidated();
            actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new AppActionModeCallback(getActivity(), adapter));
        }
        // Prepare the loader. Either re-connect with an existing one,
        // or start a new one.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // We have a menu item to show in action bar.
        setHasOptionsMenu(true);

        // Reload the list when apps are installed or removed.
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        // Package broadcasts carry a package: data URI, so the filter must declare that scheme or
        // it would match nothing.
        filter.addAction("android.intent.action.PACKAGE_REMOVED");
        filter.addDataScheme("package");
        getActivity().registerReceiver(packageReceiver, filter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // preferences is static and may not exist yet when the menu is built, so it is created on
        // demand here.
        if (preferences == null)
            preferences = new MobileSecurityPreferences(getActivity());

        // The selector item is added only when bit 0x100 is set; onResume later toggles its
        // visibility if the bit changes.
        if ((preferences.getApplockPermissions() & 0x100) != 0) {
            final MenuItem selectorItem = menu.add(0, selectorMenuId, 0, R.string.action_selectapps);
            selectorItem.setIcon(R.drawable.ic_action_magnify);
            MenuItemCompat.setShowAsAction(selectorItem,
                    MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        }
        String profile = preferences.getProfile();
        // Only the Private, Teenager and Toddler profiles get the select-blocked item.
        if ("Private".equals(profile) || "Teenager".equals(profile) || "Toddler".equals(profile)) {
            final MenuItem privateItem = menu.add(0, selectBlockedMenuId, 0, R.string.action_privacy);
            privateItem.setIcon(R.drawable.ic_encrypted);
            MenuItemCompat.setShowAsAction(privateItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        }

        // Help appears only when getUiOptionBus is true and kidsguard is neither being configured
        // nor in teenager mode.
        if (preferences.getUiOptionBus() && !preferences.isKidsguardConfiguring() && !preferences.isKidsguardTeenagerActive()) {
            final MenuItem helpItem = menu.add(0, helpMenuId, 0, R.string.help_title).setIcon(R.drawable.ic_action_help_dark_green);
            MenuItemCompat.setShowAsAction(helpItem,
                    MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        }

        // Kept so onResume can reach the selector item.
        optionsMenu = menu;
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        MyLog.d("Option item selected: " + item.toString());

        // Walks every row against every blocked identifier and adds each match to the selection.
        // Outside configuring mode, a match counts only if its permissions share a bit with the
        // default-mode flag or ALLOW_REQUEST. For example, with deny-by-default a row needs
        // ALLOW_DENY or ALLOW_REQUEST.
        if (item.getItemId() == selectBlockedMenuId) {

            // for each menu item in list
            for (int j = 0; j < adapter.getCount(); j++) {
                for (String blockedId : blockedIdentifiers) {
                    if (adapter.getItem(j).getIdentifier().equals(blockedId)) {

                        if (!preferences.isKidsguardConfiguring()) {
                            int appDenyPermissions = appDeniedByDefault ? LockedApp.ALLOW_DENY : LockedApp.ALLOW_GRANT;
                            int allowedPermissions = appDenyPermissions + LockedApp.ALLOW_REQUEST;
                            int appPermissions = adapter.getItem(j).getPermissions();

                            if ((appPermissions & allowedPermissions) == 0) {
                                continue;
                            }
                        }
                        // The contains check keeps an identifier from being added twice when the
                        // menu item is chosen again.
                        if (!selectedIdentifiers.contains(blockedId)) {
                            selectedIdentifiers.add(blockedId);
                        }
                    }
                }
            }
            // With anything selected, the contextual action mode is started over the refreshed
            // list.
            if (selectedIdentifiers.size() > 0) {
                adapter.notifyDataSetInvalidated();
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new AppActionModeCallback(getActivity(), adapter));
            }
            adapter.notifyDataSetChanged();
            result = true;
        } else if (item.getItemId() == selectorMenuId) {
            Bundle mBundle = new Bundle();
            mBundle.putStringArrayList("blockedApps", blockedIdentifiers);

            Intent intent = new Intent();
            intent.putExtras(mBundle);

            intent.setClass(getActivity().getApplicationContext(),
                    Selector.class);
            // The activity is started from the application context, which is not an activity, and
            // that requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            getActivity().getApplicationContext().startActivity(intent);

            result = true;
        } else if (item.getItemId() == helpMenuId) {
            startAppblockHelp(getActivity());
            result = true;
        }
        return result;
    }

    /**
     * Gets the string through MyUtil.getStringAppNameReplaced and runs it through String.format
     * with no arguments, which turns escapes such as %% into %. It then strips HTML markup to
     * plain text.
     */
    private static String getHtmlAppName(Activity ownerActivity, int stringResourceId) {
        final String replaced = MyUtil.getStringAppNameReplaced(ownerActivity, stringResourceId);
        return Html.fromHtml(String.format(replaced)).toString();
    }

    /**
     * Opens Help with a plain-text title and an HTML body made of three parts: the app-block
     * answer as it is, a horizontal rule, and the lock-manager answer reduced to plain text. The
     * method is static and takes the activity to start from.
     */
    public static void startAppblockHelp(Activity ownerActivity) {
        Intent help = new Intent(ownerActivity, Help.class);
        help.putExtra("helpTitle", getHtmlAppName(ownerActivity, R.string.application_block));
        String answerBody = MyUtil.getStringAppNameReplaced(ownerActivity, R.string.answer_appblock_body);
        help.putExtra(
                "helpBody",
                "<html><head><title></title><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body style='background-color:#ffffff;color:#404040;font-size:14'><div>"
                        + answerBody + "<br /><hr />" + getHtmlAppName(ownerActivity, R.string.answer_helplockman_body)
                        + "<p /></div></body></html>");

        ownerActivity.startActivity(help);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {


        super.onResume();

        // optionsMenu is null until onCreateOptionsMenu has run. After that, the selector item's
        // visibility follows bit 0x100, which may have changed while the fragment was paused.
        MenuItem item = optionsMenu == null ? null : optionsMenu
                .findItem(selectorMenuId);
        if (item != null) {
            item.setVisible((preferences.getApplockPermissions() & 0x100) != 0);
        }

        // Refreshes the static settings before reloading. The adapter reads appDeniedByDefault
        // while drawing rows, and the select-blocked action uses it for its permission mask.
        applockConfig = preferences.getApplockConfig();

        appDeniedByDefault = preferences.isAppDeniedByDefault();
        appProtectedByDefault = preferences.isAppProtectedByDefault();

        // Prepare the loader. Either re-connect with an existing one,
        // or start a new one.
        getLoaderManager().restartLoader(0, null, this);
    }

    /**
     * Forces a reload; the notify redraws the current rows against the static state while the
     * loader runs.
     */
    public void reloadApps() {
        getLoaderManager().restartLoader(0, null, this);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate on the same activity.
        getActivity().unregisterReceiver(packageReceiver);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        MyLog.d("Item clicked: " + id + " "
                + adapter.getItem(position).getIdentifier());

        CheckBox checkBox = (CheckBox) v.findViewById(R.id.my_checkbox);
        // Selection mode
        LockedApp selectedApp = adapter.getItem(position);

        String identifier = selectedApp.getIdentifier();
        // appId is the identifier up to and including the first '/'; for example, "pkg/.Main"
        // gives "pkg/", so every row of the same package is toggled together.
        String appId = identifier.substring(0, identifier.indexOf("/") + 1);

        // Deselect drops the clicked row and every row with the same prefix, and ends the action
        // mode once nothing is selected.
        if (DenialFragment.selectedIdentifiers.contains(selectedApp.getIdentifier())) {

            DenialFragment.selectedIdentifiers.remove(selectedApp.getIdentifier());
            checkBox.setChecked(false);
            // clear all if clicked parent app
            for (int j = 0; j < adapter.getCount(); j++) {
                if (adapter.getItem(j).getIdentifier().startsWith(appId)) {
                    DenialFragment.selectedIdentifiers.remove(adapter.getItem(j).getIdentifier());
                }
            }
            adapter.notifyDataSetChanged();

            if (DenialFragment.selectedIdentifiers.isEmpty() && actionMode != null) {
                actionMode.finish();
            }

        } else {

            // Select starts the action mode on the first selection, then adds every row sharing
            // the prefix.
            if (DenialFragment.selectedIdentifiers.isEmpty()) {
                adapter.notifyDataSetInvalidated();
                actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new AppActionModeCallback(getActivity(), adapter));
            }
            // select all if clicked parent app
            for (int j = 0; j < adapter.getCount(); j++) {
                if (adapter.getItem(j).getIdentifier().startsWith(appId)) {
                    DenialFragment.selectedIdentifiers.add(adapter.getItem(j).getIdentifier());
                }
            }

            adapter.notifyDataSetChanged();
            checkBox.setChecked(true);
        }

    }

    @Override
    public Loader<List<LockedApp>> onCreateLoader(int id, Bundle args) {
        // Builds a new LockedAppLoader on each create; the id and args are not used.
        return new LockedAppLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<List<LockedApp>> loader, List<LockedApp> data) {
        if (adapter != null) {
            adapter.setData(data);
        }
        // The list fades in only while the fragment is resumed; before that it appears without
        // animation.
        if (isResumed()) {
            setListShown(true);
        } else {
            setListShownNoAnimation(true);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<LockedApp>> loader) {
        // Drops the rows so the adapter holds no data from a reset loader.
        if (adapter != null) {
            adapter.setData(null);
        }
    }

    /**
     * Identifiers of the selected rows; the adapter reads it for checkbox state. Being static, it
     * outlives this fragment instance, and as a Vector its adds and removes are synchronized.
     */
    static Vector<String> selectedIdentifiers = new Vector<String>();

    static String applockConfig;

    /**
     * Set in onResume; read by the adapter and by the select-blocked action.
     */
    static boolean appDeniedByDefault;

    static boolean appProtectedByDefault;

    protected @IdRes
    static int INTERNAL_EMPTY_ID = 0x00ff0001;

    /**
     * Views found in onCreateView; setListShown toggles the two containers.
     */
    public ListView mList;
    View mListContainer;
    View mProgressContainer;

    /**
     * Does nothing when already in the requested state, so repeated calls don't restart
     * animations. Showing fades the progress view out and the list in. Hiding does the reverse and
     * leaves the list INVISIBLE, so it keeps its layout space.
     */
    public void setListShown(boolean shown, boolean animate) {
        if (listShown == shown) {
            return;
        }
        listShown = shown;
        if (shown) {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
                mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
            }
            mProgressContainer.setVisibility(View.GONE);
            mListContainer.setVisibility(View.VISIBLE);
        } else {
            if (animate) {
                mProgressContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
                mListContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
            }
            mProgressContainer.setVisibility(View.VISIBLE);
            mListContainer.setVisibility(View.INVISIBLE);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.lists_fragment, container, false);

        // Must run before onActivityCreated, which reads the static preferences.
        preferences = new MobileSecurityPreferences(getActivity()
                .getApplicationContext());

        MobileSecurityPreferences p = new MobileSecurityPreferences(getActivity().getApplicationContext());
        MyUtil.setAppFont(root, TypeFaces.getTypeFace(getActivity().getApplicationContext(), p.getApplicationFont()));

        View internalEmptyId = root.findViewById(R.id.internalEmpty);
        // Gives the layout's empty view the id that ListFragment looks up for its standard empty
        // text, so setEmptyText in onActivityCreated has a view to write into.
        internalEmptyId.setId(INTERNAL_EMPTY_ID);
        mList = (ListView) root.findViewById(android.R.id.list);
        mListContainer = root.findViewById(R.id.listContainer);
        mProgressContainer = root.findViewById(R.id.progressContainer);

        // The list container starts visible, so the first setListShown(false) really hides it.
        listShown = true;

        // Reads the setting locally for the title, because the static appDeniedByDefault is set
        // only in onResume, which runs later.
        boolean appDeniedByDefault = p.isAppDeniedByDefault();
        TextView titleView = (TextView) root.findViewById(R.id.action_bar_title);
        if (appDeniedByDefault) {
            titleView.setText(R.string.applock_title_bar__by_default);
        } else {
            titleView.setText(R.string.applock_title_bar);
        }

        return root;
    }

}
