/*
 * Shows the installed apps for app lock, lets the user pick them, and hands the picks to a
 * contextual action mode. Rows come from AppListLoader under loader id 0; onLoadFinished pushes
 * them into the adapter and swaps the progress view for the list, and the loader is restarted on
 * resume and whenever a package is added or removed. Selection lives in the static
 * selectedIdentifiers, shared with the adapter, which ticks rows from it, and with each
 * SelectionActionModeCallback created here. onCreateView must run before onActivityCreated, which
 * reads the preferences object it creates, and onResume refreshes the static mode flags the
 * adapter reads.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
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
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

public class SelectionFragment extends ListFragment implements
		LoaderManager.LoaderCallbacks<List<LockedApp>> {

	static String applockConfig;
	// Options menu item ids
	private static int helpItemId = 105;
	static int unlockItemId = 103;
	private static int lockItemId = 104;
	private static int settingsItemId = 100;
	private static int selectItemId = 101;
	private static int selectorItemId = 102;

	// This is the Adapter being used to display the list's data.
	SelectionFragment$AppListAdapter adapter;

	public ListView mList;

	/**
	 * Static so the adapter can read it; it holds the last value set by onResume in this process
	 * and is false before any onResume.
	 */
	static boolean appProtectedByDefault;
	@SuppressWarnings("unused")
	static boolean appDeniedByDefault;
	View progressContainer;
	View listContainer;
	boolean listShown;
	MobileSecurityPreferences preferences = null;

	Menu menu = null;

    public static final Comparator<LockedApp> ALPHA_COMPARATOR = new AlphaComparator();
	@IdRes
	protected static int INTERNAL_EMPTY_ID = 0x00ff0001;
	/**
	 * Static, so it is shared with the adapter and outlives the view and this fragment instance;
	 * that is why onActivityCreated reopens the action mode when it is not empty.
	 */
	static Vector<String> selectedIdentifiers = new Vector<String>();
	/**
	 * lockedIdentifiers drives select-all and, together with blockedIdentifiers, is passed to
	 * Selector as extras.
	 */
	static ArrayList<String> lockedIdentifiers = new ArrayList<String>();
    static ArrayList<String> blockedIdentifiers = new ArrayList<String>();
    /**
     * Tracks the one open contextual bar; null when none is open.
     */
    static ActionMode actionMode = null;

	/**
	 * Empties the shared selection without refreshing the adapter or closing the action mode;
	 * callers must do that themselves.
	 */
	public static void unselect() {
		selectedIdentifiers.clear();
	}

    @Override
    public void onStop() {
        super.onStop();

        // The contextual bar stays open only when Main.activeItem is 8; otherwise it is closed as
        // the fragment stops.
        if(Main.activeItem != 8) {
            finishActionMode();
        }
    }

    private void finishActionMode() {
        if (actionMode != null)
                actionMode.finish();
        // Cleared even after finish() so later null checks see no open mode.
        actionMode = null;
    }

	@SuppressWarnings("deprecation")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// preferences is set in onCreateView, which the framework runs before this method. When
		// the 0x100 bit is set, a second sentence is appended to the empty-list text.
		boolean feature = (preferences.getApplockPermissions() &
				0x100) != 0
				? true : false;
		if (preferences.isAppProtectedByDefault()) {
			setEmptyText(
					getResources().getString(R.string.applock_selector_by_default_allow)
					+ (feature ?
							getResources().getString(R.string.applock_selector_by_default_allow_2)
					:
						"")
					);
		} else {
			setEmptyText(
					getResources().getString(R.string.applock_selector_by_default_deny)
					+ (feature ?
							getResources().getString(R.string.applock_selector_by_default_deny_2)
							:
								"")
					);
		}


		adapter = new SelectionFragment$AppListAdapter(this, getActivity());

		setListAdapter(adapter);

		// listShown is true after onCreateView, so this call really switches to the progress view
		// until the first load finishes.
		setListShown(false);

		// A selection that survived from an earlier instance reopens the action mode at once.
		if(!selectedIdentifiers.isEmpty()) {
			adapter.notifyDataSetInvalidated();
            actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectionActionModeCallback(getActivity(), adapter));
		}

		// Prepare the loader. Either re-connect with an existing one,
		// or start a new one.
		getLoaderManager().initLoader(0, null, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// Reload the app list whenever packages are installed or removed.
		final IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		// Paired with the unregister in onDestroy; the receiver restarts loader 0 on each package
		// broadcast.
		getActivity().registerReceiver(packageReceiver, filter);

	}

	@SuppressWarnings("deprecation")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.frag_applock, container,
				false);
        preferences = new MobileSecurityPreferences(getActivity()
                .getApplicationContext());

		final Typeface mTypeface = TypeFaces.getTypeFace(getActivity()
                .getApplicationContext(), preferences.getApplicationFont());
		MyUtil.setAppFont(rootView, mTypeface);

		// The placeholder view is renumbered to INTERNAL_EMPTY_ID so code that looks up the empty
		// view by that id finds this one.
		rootView.findViewById(R.id.not_set_view).setId(INTERNAL_EMPTY_ID);

		mList = (ListView) rootView.findViewById(android.R.id.list);

		listContainer = rootView.findViewById(R.id.listContainer);
		progressContainer = rootView.findViewById(R.id.progressContainer);
		// Starts as shown so that the first setListShown(false) takes effect.
		listShown = true;

		// Read fresh here because the static flag is only refreshed in onResume, which runs after
		// this.
		final boolean appProtectedByDefault = (new MobileSecurityPreferences(getActivity()
				.getApplicationContext())).isAppProtectedByDefault();
		TextView applock_selector_info_red = (TextView) rootView.findViewById(R.id.applock_selector_info_red);
		if (appProtectedByDefault) {
			applock_selector_info_red.setText(R.string.applock_selector_red_text2);
		} else {
			applock_selector_info_red.setText(R.string.applock_selector_red_text1);
		}

		return rootView;
	}

	public void setListShown(boolean shown, boolean animate) {
		// Returns early when the state already matches, so repeated calls do not replay the fade
		// animations.
		if (listShown == shown) {
			return;
		}
		listShown = shown;
		if (shown) {
			if (animate) {
				progressContainer.startAnimation(AnimationUtils.loadAnimation(
						getActivity(), android.R.anim.fade_out));
				listContainer.startAnimation(AnimationUtils.loadAnimation(
						getActivity(), android.R.anim.fade_in));
			}
			progressContainer.setVisibility(View.GONE);
			listContainer.setVisibility(View.VISIBLE);
		} else {
			if (animate) {
				progressContainer.startAnimation(AnimationUtils.loadAnimation(
						getActivity(), android.R.anim.fade_in));
				listContainer.startAnimation(AnimationUtils.loadAnimation(
						getActivity(), android.R.anim.fade_out));
			}
			progressContainer.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the list's layout space while the progress view
			// shows.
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
		// The menu can be built before onCreateView has set preferences, so a fallback instance is
		// created here.
		if(preferences == null)
            preferences = new MobileSecurityPreferences(getActivity());

		int key = MenuItemCompat.SHOW_AS_ACTION_IF_ROOM;
		// Below API 14 the items are forced to always show in the bar.
		if(Build.VERSION.SDK_INT < 14) {
			key = MenuItemCompat.SHOW_AS_ACTION_ALWAYS;
		}

		if ((preferences.getApplockPermissions() & 0x100)!=0) {
			MenuItem item;
			item = menu.add(0, selectorItemId, 0, R.string.applock_selector_more);
			item
			.setIcon(R.drawable.icon_lock_grey);
			MenuItemCompat.setShowAsAction(item, key);
		}

		MenuItem item;
		item = menu.add(0, settingsItemId, 0, R.string.settings);
		item.setIcon(R.drawable.icon_settings_grey600_24dp);
		MenuItemCompat.setShowAsAction(item, key);

        String profile = preferences.getProfile();
        // Select-all appears only for these three exact profile names; any other profile, or null,
        // leaves it out.
        if ("Private".equals(profile)
                || "Teenager".equals(profile)
                || "Toddler".equals(profile)) {
            item = menu.add(0, selectItemId, 0, R.string.applock_select_all);
            item.setIcon(R.drawable.icon_checkbox_marked_grey600_24dp);
            MenuItemCompat.setShowAsAction(item, key);
        }

		if(!preferences.isKidsguardConfiguring() && !preferences.isKidsguardTeenagerActive()) {
            item = menu.add(0, helpItemId, 0, R.string.help);
            item.setIcon(R.drawable.icon_help_grey600_24dp);
            MenuItemCompat.setShowAsAction(item, key);
        }

		// Kept so onResume can later toggle the selector item's visibility.
		SelectionFragment.this.menu = menu;
		super.onCreateOptionsMenu(menu, inflater);
	}

    private static String getAppNameHtml(Activity activity, int textResource){
        // The resource text, with the app name filled in, goes through String.format with no
        // arguments and is then parsed as HTML; toString() keeps only the text, so tags in the
        // resource are dropped.
        return Html.fromHtml(String.format(
                MyUtil.getStringAppNameReplaced(activity, textResource)
        )).toString();
    }

	public static void startApplockHelp(Activity activity) {

		Intent intent = new Intent(activity, Help.class);
		String heading = getAppNameHtml(activity, R.string.applock);
		intent.putExtra("helpTitle", heading);
		String paragraph_1 = getAppNameHtml(activity, R.string.applock_help1);
		String paragraph_2 = getAppNameHtml(activity, R.string.applock_help2);
		String paragraph_3 = getAppNameHtml(activity, R.string.applock_help3);
        String paragraph_4 = getAppNameHtml(activity, R.string.applock_help4);
        // The paragraphs are separated by a line break and a horizontal rule inside a minimal HTML
        // page; Help gets the page under helpBody and the plain heading under helpTitle.
        String hr = "<br /><hr />";
		String message = "<html><head><title></title><meta" +
				" http-equiv=\"Content-Type\" content=\"text/html;" +
				" charset=utf-8\"></head><body style='background-color:#ffffff;color:#404040;font-size:15'><div>" +
				paragraph_1 + hr + paragraph_2 + hr + paragraph_3 + hr + paragraph_4 + "</div></body></html>";
		intent.putExtra("helpBody", message);
		activity.startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		MyLog.d("Option item selected: " + item.toString());

		if (item.getItemId() == selectItemId) {
			// Select-all compares each row with every entry of lockedIdentifiers; a matching row
			// is added only if its permissions share a bit with the mode's pair, and contains()
			// prevents duplicates. Example: for rows A and B and lockedIdentifiers [B], at most B
			// is added.
			for (int i = 0; i < adapter.getCount(); i++) {
				for (String lockedApp : lockedIdentifiers) {
					if (adapter.getItem(i).getIdentifier()
							.equals(lockedApp)) {
						int permission = (appProtectedByDefault) ?
								LockedApp.ALLOW_REQUEST + LockedApp.ALLOW_LOCK
								:
								LockedApp.ALLOW_REQUEST + LockedApp.ALLOW_UNLOCK
								;
						if((permission & adapter.getItem(i).getPermissions()) != 0)
							if(!selectedIdentifiers.contains(lockedApp))
								selectedIdentifiers.add(lockedApp);
					}
				}
			}
			// The action mode is opened only if something ended up selected.
			if (selectedIdentifiers.size() > 0) {
                adapter.notifyDataSetInvalidated();
                actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectionActionModeCallback(getActivity(), adapter));
			}
			adapter.notifyDataSetChanged();
			return true;

		} else if (item.getItemId() == selectorItemId) {
			
			Bundle args = new Bundle();
			// Both lists travel as extras; because lockedApps is always present, SelectorFragment
			// builds protected-app tabs for this launch.
			args.putStringArrayList("lockedApps", lockedIdentifiers);
            args.putStringArrayList("blockedApps", blockedIdentifiers);

			Intent intent = new Intent();
			intent.putExtras(args);
			intent.setClass(getActivity().getApplicationContext()
					, Selector.class);
			// Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().getApplicationContext().startActivity(intent);


			return true;

		} else if (item.getItemId() == settingsItemId) {
			Intent intent = new Intent();
			intent.setClass(getActivity().getApplicationContext(),
					Settings.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().getApplicationContext().startActivity(intent);

			return true;
		} else if (item.getItemId() == helpItemId) {
			startApplockHelp(getActivity());
			return true;
		} else
			return false;
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	public void onResume() {

		super.onResume();
        // menu is null until onCreateOptionsMenu has run, and the selector item exists only if the
        // 0x100 bit was set at that time, so both cases are guarded.
        MenuItem item = (menu == null) ? null : menu.findItem(selectorItemId);

		if (item != null) {
            item.setVisible(
                    (preferences.getApplockPermissions() &
                            0x100) != 0);
		}
		// The static mode flags are refreshed before the loader restarts, so rows reload and bind
		// against the current settings.
		applockConfig = preferences.getApplockConfig();
		appDeniedByDefault = preferences.isAppDeniedByDefault();
		appProtectedByDefault = preferences.isAppProtectedByDefault();
		getLoaderManager().restartLoader(0, null, this);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregister the receiver that was registered in onCreate
		getActivity().unregisterReceiver(packageReceiver);
	}

	@Override
	public void onListItemClick(@NonNull ListView list, @NonNull View v, int position, long id) {

		MyLog.d("Item clicked: " + id + " "
                + adapter.getItem(position).getIdentifier());
		CheckBox cb = (CheckBox) v.findViewById(R.id.row_checkBox);
        LockedApp app = adapter.getItem(position);
		String identifier = app.getIdentifier();
		// The prefix keeps the slash, so "com.example/.Main" gives "com.example/" and all
		// components of that package match. Without a slash, indexOf returns -1, the prefix is
		// empty and every row matches.
		String packageName = identifier.substring(0,identifier.indexOf("/")+1);

		// Selection toggles by package: clicking a selected row removes every row of its package.
		if (selectedIdentifiers.contains(app.getIdentifier())) {
			selectedIdentifiers.remove(app.getIdentifier());
			cb.setChecked(false);
			for(int i=0;i<adapter.getCount();i++) {
                // deselect all components of the same package
				if(adapter.getItem(i).getIdentifier().startsWith(packageName))
					selectedIdentifiers.remove(adapter.getItem(i).getIdentifier());
			}

            adapter.notifyDataSetChanged();
            // The bar closes once nothing is left selected.
            if (selectedIdentifiers.isEmpty() && actionMode != null) {
                actionMode.finish();
            }

		} else {
			// The action mode starts on the first pick, before any identifiers are added.
			if (selectedIdentifiers.isEmpty()) {
                adapter.notifyDataSetInvalidated();
                actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectionActionModeCallback(getActivity(), adapter));

			}
			// Adds every row of the package, the clicked one included.
			for(int i=0;i<adapter.getCount();i++) {
				if(adapter.getItem(i).getIdentifier().startsWith(packageName))
				selectedIdentifiers.add(adapter.getItem(i).getIdentifier());
			}

            adapter.notifyDataSetChanged();
			// The clicked checkbox is ticked directly as well as through the adapter refresh.
			cb.setChecked(true);
		}

	}

	/**
	 * Built with the fragment so that onCreate registers, and onDestroy unregisters, the same
	 * object.
	 */
	private SelectionFragment$PackageIntentReceiver packageReceiver = new SelectionFragment$PackageIntentReceiver(
			this);

	@Override
	public Loader<List<LockedApp>> onCreateLoader(int id, Bundle args) {
		// Each start or restart of loader 0 builds a new AppListLoader bound to the activity.
		return new AppListLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<List<LockedApp>> loader,
			List<LockedApp> data) {

		// Only the adapter update is guarded; the list is shown even when adapter is null, with
		// animation only while the fragment is resumed.
		if (adapter != null) adapter.setData(data);
			// The list should now be shown.
			if (isResumed()) {
				setListShown(true);
			} else {
				setListShownNoAnimation(true);
			}
	}

	@Override
	public void onLoaderReset(Loader<List<LockedApp>> loader) {
		// Clear the data in the adapter.
		if (adapter != null) adapter.setData(null);
	}

    /**
     * Finishes the open contextual action mode; does nothing when none is open.
     */
    public void onBackPressed() {
        if(actionMode!=null)
            actionMode.finish();
    }
}
