/*
 * Shows one tab's list of launchable apps from which the user selects apps to lock or block. State
 * shared across instances and with the adapter, loader, action mode and tab listener lives in
 * static fields: current tab, per-tab selection sets, labels, blocked identifiers, preferences and
 * the active action mode. onCreate reads the list type, onCreateView loads preferences, and
 * onActivityCreated reads blocked ids from the intent, creates the adapter, shows progress and
 * starts the loader. onLoadFinished fills the list, and onResume refreshes the configuration name,
 * deny-by-default flag and blocked entries. A row tap toggles every activity of its package, and
 * the first selection opens LockActionMode.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.fragment.app.ListFragment;
import androidx.loader.app.LoaderManager.LoaderCallbacks;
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
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class SelectBlockedFragment extends ListFragment implements
		LoaderCallbacks<List<LockedApp>> 
{
	/**
	 * Refreshed in each onResume; the loader's query and LockActionMode's inserts are scoped to
	 * this configuration.
	 */
	static String					configName;
	/**
	 * Chooses which permission and lockmode bits the adapter, loader and action mode test.
	 */
	static boolean					appsDeniedByDefault			= false;

	private static String			ARG_KEY						= "num";
	private static int				LOCK_MENU_ID				= 101;
	private static int				EXTRA_MENU					= 102;
	static int						ACTION_LOCK_ID				= 103;

	@IdRes
	protected static int			INTERNAL_EMPTY_ID			= 0x00ff0001;


	/**
	 * Indexed by currentTab, each Vector holds the identifiers selected on that tab.
	 */
	static ArrayList<Vector<String>>		selectedByTab				= new SelectionsByTab();
	static HashMap<String, String>	labelsById					= new HashMap<String, String>();
	static Vector<String>				launcherPackages			= new Vector<String>();
	static ActionMode				actionMode					= null;
	static MobileSecurityPreferences			pref						= null;

	/**
	 * Replaced from the activity intent in onActivityCreated and extended by LockActionMode;
	 * listed apps are hidden from every tab.
	 */
	static ArrayList<String>		blockedAppIds				= new ArrayList<String>();
	
	boolean							mListShown;
	View							mProgressContainer;
	View							mListContainer;
	public ListView							list;
	static boolean					actionModeEnabled			= true;

	int								listType;

	/**
	 * Kept in step with the ViewPager by SelectBlockedFragment$TabListener.
	 */
	static int						currentTab					= 0;
	
	static SelectBlockedFragment newInstance(int num) {
		SelectBlockedFragment fragment = new SelectBlockedFragment();

		// Supply num input as an argument.
		Bundle args = new Bundle();
		args.putInt(ARG_KEY, num);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
		
		// Defaults to 1 when the fragment was created without arguments.
		listType = 1;
		if (getArguments() != null) {
			listType = getArguments().getInt(ARG_KEY);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.listview, container, false);

		// Stored statically because the adapter, loader, action mode and tab listener read it; it
		// is set here before onActivityCreated or onResume use it.
		pref = new MobileSecurityPreferences(getActivity());
		BasePreferences basePref = new BasePreferences(getActivity());
		MyUtil.setAppFont(view, TypeFaces.getTypeFace(getActivity().getApplicationContext(), pref.getApplicationFont()));

		view.findViewById(R.id.subtext).setVisibility(View.GONE);
		view.findViewById(R.id.infoText).setVisibility(View.GONE);
		// The layout's empty view takes the id ListFragment uses for its empty text
		view.findViewById(R.id.internalEmpty).setId(INTERNAL_EMPTY_ID);
		list = (ListView) view.findViewById(android.R.id.list);
		mListContainer = view.findViewById(R.id.listContainer);
		mProgressContainer = view.findViewById(R.id.progress);
		// Starting as shown lets the setListShown(false) call in onActivityCreated swap to the
		// progress view instead of returning early.
		mListShown = true;

		return view;
	}

	/**
	 * Does nothing when already in the requested state. Hiding makes the list INVISIBLE rather
	 * than GONE while the progress view shows.
	 */
	public void setListShown(boolean shown, boolean animate) {
		if (mListShown == shown) {
			return;
		}
		mListShown = shown;
		if (shown) {
			if (animate) {
				mProgressContainer.startAnimation(AnimationUtils
						.loadAnimation(getActivity(), android.R.anim.fade_out));
				mListContainer.startAnimation(AnimationUtils.loadAnimation(
						getActivity(), android.R.anim.fade_in));
			}
			mProgressContainer.setVisibility(View.GONE);
			mListContainer.setVisibility(View.VISIBLE);
		} else {
			if (animate) {
				mProgressContainer.startAnimation(AnimationUtils.loadAnimation(
						getActivity(), android.R.anim.fade_in));
				mListContainer.startAnimation(AnimationUtils.loadAnimation(
						getActivity(), android.R.anim.fade_out));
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
	public void onResume() {
		super.onResume();
		configName = pref.getApplockConfig();
		appsDeniedByDefault = pref.isAppDeniedByDefault();

		if (appsDeniedByDefault) {
			getActivity().setTitle(R.string.add_app);
		} else {
			getActivity().setTitle(R.string.exclude_app);
		}
		updateAdapter();
	}

	/**
	 * The index advances only when nothing is removed, because a removal shifts later items down.
	 * Example: with [A, B, C] and B blocked, i=1 removes B, C moves to index 1 and is checked on
	 * the next pass.
	 */
	public void updateAdapter() {
		MyLog.d("SelectBlockedFragment: " + blockedAppIds);
		if (adapter!=null) {
			if (blockedAppIds != null) {
				MyLog.d("Removing items ..." + adapter.getCount());
				int i = 0;
				while (i < adapter.getCount()) {
					if (blockedAppIds.contains(adapter
							.getItem(i).getIdentifier())) {
						MyLog.d("Remove "
								+ adapter.getItem(i).getIdentifier());
						adapter.remove(adapter.getItem(i));

					} else {
						MyLog.d(adapter.getItem(i).getIdentifier() + " not found!");
						i++;
					}
				}
	
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * processName keeps the identifier up to and including its first slash, e.g.
	 * "com.example.app/" for "com.example.app/.Main". Every activity of that package is therefore
	 * selected or cleared together, and the slash keeps "com.example.appx/" from matching.
	 */
	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		MyLog.d("Item clicked: " + id + " " + adapter.getItem(position).getIdentifier());

		CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkbox);
		LockedApp current = adapter.getItem(position);
		String processName = current.getIdentifier().substring(0,
				current.getIdentifier().indexOf("/") + 1);
		if (selectedByTab.get(currentTab).contains(current
				.getIdentifier())) {

			selectedByTab.get(currentTab).remove(
					current.getIdentifier());
			checkBox.setChecked(false);

			for (int i = 0; i < adapter.getCount(); i++) {
				if (adapter.getItem(i).getIdentifier()
						.startsWith(processName)) {
					selectedByTab.get(currentTab).remove(
							adapter.getItem(i).getIdentifier());
				}
			}
			adapter.notifyDataSetChanged();

			// The last deselection ends the action mode; its onDestroyActionMode resets the static
			// actionMode.
			if (selectedByTab.get(currentTab).isEmpty()
					&& actionMode != null) {
				actionModeEnabled = false;
				actionMode.finish();
			}
		} else {

			// Checked before anything is added, so only the first selection on this tab opens an
			// action mode.
			if (selectedByTab.get(currentTab).isEmpty()) {
				actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectBlockedFragment$LockActionMode(
						this, getActivity(), adapter));
			} else {
				MyLog.d("Selected items: " + selectedByTab.get(currentTab));
			}

			for (int i = 0; i < adapter.getCount(); i++) {
				if (adapter.getItem(i).getIdentifier()
						.startsWith(processName)) {
					selectedByTab.get(currentTab).add(
							adapter.getItem(i).getIdentifier());
				}
			}
			adapter.notifyDataSetChanged();
			checkBox.setChecked(true);
		}

	}

	SelectBlockedFragment$AppListAdapter	adapter;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		 // Refreshed from the intent so a recreated fragment also hides apps blocked before
		 // recreation.
		 blockedAppIds = getActivity().getIntent().getExtras().getStringArrayList("blockedApps");

		// Create an empty adapter we will use to display the loaded data.
		adapter = new SelectBlockedFragment$AppListAdapter(this, getActivity());
		setListAdapter(adapter);

		// Start out with a progress indicator.
		setListShown(false);

		setEmptyText(getResources().getString(R.string.no_info_available));

		// A recreated fragment whose tab still has a selection reopens the action mode, so that
		// selection can still be locked.
		if (selectedByTab != null && selectedByTab.size() > currentTab
				&& !selectedByTab.get(currentTab).isEmpty()) {
			actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectBlockedFragment$LockActionMode(
					this, getActivity(), adapter));
		}

		// Prepare the loader. Either re-connect with an existing one, or start
		// a new one.
		Bundle args = new Bundle();
		args.putInt(ARG_KEY, listType);

		// Loader id 0 reconnects to a running loader, which then keeps its original list type.
		getLoaderManager().initLoader(0, args, this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		MyLog.d("Option item selected: " + item.toString());
		// Adds every listed app that has a label and passes the same permission test as the
		// adapter's isEnabled. The inner loop over labelsById only confirms that the item's
		// identifier was recorded by the loader.
		if (item.getItemId() == LOCK_MENU_ID) {
			// Select all apps that may be locked
			boolean hadSelection = !selectedByTab.get(currentTab).isEmpty();

			for (int i = 0; i < adapter.getCount(); i++) {
				for (String identifier : labelsById.keySet()) {
					if (adapter.getItem(i).getIdentifier().equals(identifier)) {
						if (pref.isKidsguardConfiguring() || (((appsDeniedByDefault?LockedApp.ALLOW_GRANT:LockedApp.ALLOW_DENY) + LockedApp.ALLOW_REQUEST) & adapter
								.getItem(i).getPermissions()) != 0) {
							if(!selectedByTab.get(currentTab).contains(
								identifier)) {
								selectedByTab.get(currentTab).add(identifier);
							}
						}
					}
				}

			}
			// An action mode is opened only when none existed, i.e. the tab had no selection
			// before and now has one.
			if (!hadSelection && selectedByTab.get(currentTab).size() > 0) {
				actionMode = ((AppCompatActivity)getActivity()).startSupportActionMode(new SelectBlockedFragment$LockActionMode(
						this, getActivity(), adapter));
			}
			adapter.notifyDataSetChanged();
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		MenuItem item = menu.add(Menu.NONE, LOCK_MENU_ID, 0,
				R.string.select_all);
		item.setIcon(R.drawable.ic_lock_closed_big);
		MenuItemCompat.setShowAsAction(item,
				MenuItem.SHOW_AS_ACTION_IF_ROOM);
	}

	@Override
	public Loader<List<LockedApp>> onCreateLoader(int id, Bundle args) {
		// Without the key the list type stays 0, so the loader returns no apps.
		int listType = 0;
		if (args.containsKey(ARG_KEY)) {
			listType = args.getInt(ARG_KEY, 0);
		}
		return new SelectBlockedFragment$AppListLoader(getActivity(), listType);
	}

	@Override
	public void onLoadFinished(Loader<List<LockedApp>> loader, List<LockedApp> data) {
		// Set the new data in the adapter.
		adapter.setData(data);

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
		adapter.setData(null);
	}

}
