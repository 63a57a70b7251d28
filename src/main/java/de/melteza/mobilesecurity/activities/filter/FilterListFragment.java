/*
 * Shows the stored filter groups in a list fed by a FilterGroupLoader, with a progress view until
 * the first load arrives. State shared with the adapter and the selection action mode sits in
 * static fields: all loaded groups, the selected groups, the running action mode and the
 * preferences. onCreateView must run before onActivityCreated, because it creates prefs, which the
 * empty text and the warning dialog read. Every resume restarts the loader and every pause writes
 * all groups back to the database. The options menu can select all no-business groups or create a
 * new group.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import de.melteza.mobilesecurity.activities.applock.Settings;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.TypeFaces;

import java.util.ArrayList;
import java.util.List;

/**
 * Control the list of filters.
 */
public class FilterListFragment extends ListFragment implements
		LoaderCallbacks<List<FilterGroup>> {

	/**
	 * These are menu item ids. Only the add and select-no-business items are added to the menu,
	 * while the settings and custom ids are still handled on selection.
	 */
	private static int menuIdCustom = 105;
	private static int menuIdSecondary = 103;
	static int menuIdTertiary = 104;

	private static int menuIdSettings = 100;
	private static int menuIdSelectNoBusiness = 101;
	private static int menuIdAddEntry = 102;

	CheckBox activeCheckBox;
	/**
	 * Static, so the selection outlives a recreated fragment; onActivityCreated reopens the action
	 * mode when the list is not empty.
	 */
	static ArrayList<FilterGroup> selectedFilterGroups = new ArrayList<FilterGroup>();
	/**
	 * Filled only by the adapter's setData and read by getView, the select-all option and
	 * saveAllIntoDb.
	 */
	static ArrayList<FilterGroup> allFilterGroups = new ArrayList<FilterGroup>();
	static ActionMode actionMode = null;

	static MobileSecurityPreferences prefs = null;

	public ListView mList;
	View contentView;
	View progressView;
	/**
	 * Starts true in onCreateView so that setListShown(false) in onActivityCreated is not skipped
	 * as a no-op.
	 */
	boolean listShown;

	FilterListFragment$FilterGroupListAdapter adapter;
	Menu optionsMenu = null;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Tests bit 0x100 of the applock permissions; when it is set, a protection note is
		// appended to the empty text.
		boolean isMmsProtected = (prefs.getApplockPermissions() & 0x100) != 0;

		if (prefs.isAppProtectedByDefault()) {
			setEmptyText(getResources().getString(R.string.label_noBusinesses) + (isMmsProtected ? getResources().getString(R.string.secureChat_noBusinessesTitle_AppProtected) : ""));
		} else {
			setEmptyText(getResources().getString(R.string.secureChat_noBusinessesTitle) + (isMmsProtected ? getResources().getString(R.string.secureChat_noBusinessesText_AppProtected) : ""));
		}

		adapter = new FilterListFragment$FilterGroupListAdapter(FilterListFragment.this, getActivity());

		if (!selectedFilterGroups.isEmpty()) {
			actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new FilterSelectionActionModeCallback(getActivity(), adapter));
		}

		setListAdapter(adapter);
		setListShown(false);

		// show the warning dialog once on KitKat and higher when SecureChat is
		// not installed
		if (!prefs.isFirstCallfilterStart() && Build.VERSION.SDK_INT >= 19 && !MyUtil.isSecureChatInstalled(getActivity())) {
			if (!prefs.getUiOptionBus()) {
				String secondString = "";

				// The second sentence of the warning is left out on the OEM version.
				if (!prefs.isCompassOemVersion()) {
					secondString = getString(R.string.label_warningSECOMDialogText1);
				}
				
				GDDialogFragment dialog = GDDialogFragment.newInstance(getActivity(), getString(R.string.callfilterStatus_warning), getString(R.string.label_warningSECOMDialogText) + " " + secondString,
						 getString(R.string.label_warningSECOMDialogOk), getString(R.string.callfilterStatus_deactivate),
						new WarningDialogPositiveListener(FilterListFragment.this), new WarningDialogNegativeListener(FilterListFragment.this));
				// Not cancelable, so the dialog closes only through its positive or negative
				// button listener.
				dialog.setCancelable(false);
				dialog.show(getFragmentManager(), "WARNING_DIALOG");
				// The started flag is written only when the dialog is actually shown.
				prefs.setCallFilterStarted(true);
			}

		}

		// Prepare the loader. Either re-connect with an existing one,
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
		View rootView = inflater.inflate(R.layout.fragment_callfilter_list, container, false);

		prefs = new MobileSecurityPreferences(getActivity().getApplicationContext());
		MyUtil.setAppFont(rootView, TypeFaces.getTypeFace(getActivity().getApplicationContext(), prefs.getApplicationFont()));

		View tv = rootView.findViewById(R.id.text_noItems);
		tv.setId(16711681);

		mList = (ListView) rootView.findViewById(android.R.id.list);
		contentView = rootView.findViewById(R.id.callfilterList_ContentView);
		progressView = rootView.findViewById(R.id.callfilterList_ProgressView);
		listShown = true;

		return rootView;
	}

	public void setListShown(boolean shown, boolean animate) {
		// Returns early when the state already matches, so repeated calls start no animation.
		if (listShown == shown) {
			return;
		}
		listShown = shown;
		if (shown) {
			if (animate) {
				progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
				contentView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
			}
			progressView.setVisibility(View.GONE);
			contentView.setVisibility(View.VISIBLE);
		} else {
			if (animate) {
				progressView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
				contentView.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
			}
			progressView.setVisibility(View.VISIBLE);
			// INVISIBLE rather than GONE keeps the content's layout space while the progress view
			// shows.
			contentView.setVisibility(View.INVISIBLE);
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
		// prefs is static and may still be null here, so it is created on demand.
		if (prefs == null) {
			prefs = new MobileSecurityPreferences(getActivity());
		}

		// The add and select items exist only for the private profile type; other profiles get no
		// items from this fragment.
		if (prefs.getProfileType() == Profile.Types.PRIVATE.intValue()) {

			MenuItemCompat.setShowAsAction(menu.add(0, menuIdAddEntry, 0, R.string.label_addFilterEntry).setIcon(R.drawable.icon_abcheck_plus), MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
			MenuItemCompat.setShowAsAction(menu.add(0, menuIdSelectNoBusiness, 0, R.string.label_selectNoBusinesses).setIcon(R.drawable.icon_ab_select_all), MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
		}
		optionsMenu = menu;

		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public void onStop() {
		super.onStop();
		// The selection action mode ends on stop unless Main.activeItem is 15.
		if (Main.activeItem != 15)
			finishActionMode();
	}

	private void finishActionMode() {
		if (actionMode != null)
			actionMode.finish();
		// The static reference is cleared even when no mode was running.
		actionMode = null;
	}

	public void addNewEntry() {
		// Pending edits are saved first, and any failure is ignored so the new entry still opens.
		try {
			saveAllIntoDb();
		} catch (Exception ex) {
		}
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(getActivity());
		// 24 * 3600 * 1000 = 86,400,000, the number of milliseconds in one day. The schedule
		// string has seven characters.
		FilterGroup tempFilterGroup = new FilterGroup("", preferences.getCallfilterConfig(), 0l, 24 * 3600 * 1000l, "0000000", true, true);
		tempFilterGroup.setIsIncoming(true);
		
		Intent intent = new Intent();
		intent.setClass(getActivity().getApplicationContext(), NewFilterActivity.class);
		// NEW_TASK is needed because the activity is started from the application context rather
		// than from an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("filterGroup", tempFilterGroup);
		getActivity().getApplicationContext().startActivity(intent);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		MyLog.d("Option item selected: " + item.toString());

		if (item.getItemId() == menuIdSelectNoBusiness) {

			ArrayList<FilterGroup> noBusinessGroups = new ArrayList<FilterGroup>();

			// select all no-business elements
			for (FilterGroup filterGroup : allFilterGroups) {
				if (isNoBusinessFilter(filterGroup))
					noBusinessGroups.add(filterGroup);
			}

			// addAll appends, so a group that is already selected is added a second time.
			selectedFilterGroups.addAll(noBusinessGroups);

			// The action mode starts only when something is selected. The adapter is redrawn
			// either way so the checkboxes match the selection.
			if (selectedFilterGroups.size() > 0) {

				adapter.notifyDataSetInvalidated();
				actionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new FilterSelectionActionModeCallback(getActivity(), adapter));
			}

			adapter.notifyDataSetChanged();
			return true;
		} else if (item.getItemId() == menuIdAddEntry) {

			addNewEntry();
			return true;
		} else if (item.getItemId() == menuIdSettings) {

			Intent intent = new Intent();
			intent.setClass(getActivity().getApplicationContext(), Settings.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getActivity().getApplicationContext().startActivity(intent);
			return true;
		} else if (item.getItemId() == menuIdCustom) {
			return true;
		}

		// Unknown items return false so that other handlers may process them.
		return false;
	}

	/**
	 * Exceptions from any update propagate. onPause and addNewEntry catch and drop them, so one
	 * failure stops the remaining groups from being saved in that pass.
	 */
	public void saveAllIntoDb() {

		// save all open groups into DB
		for (FilterGroup filterGroup : allFilterGroups) {
			filterGroup.updateInDB(getActivity());
		}
	}

	@Override
	public void onPause() {
		super.onPause();

		try {
			saveAllIntoDb();
		} catch (Exception ex) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// optionsMenu is null until the menu is created. When it exists, the add item is shown
		// only if bit 0x100 of the applock permissions is set.
		MenuItem workingMenu = optionsMenu == null ? null: optionsMenu.findItem(menuIdAddEntry);
		if (workingMenu != null) {
			workingMenu.setVisible((prefs.getApplockPermissions() & 0x100) != 0);
		}

		// TODO: this causes onLoadFinished to be executed after every adding
		// filter entry
		getLoaderManager().restartLoader(0, null, this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {

		// Only logs the click; row clicks for no-business groups go to the listener the adapter
		// sets.
		MyLog.d("Item clicked: " + id + " " + adapter.getItem(position).getIdentifier());
	}

	/**
	 * Create a new Loader when needed.
	 */
	@Override
	public Loader<List<FilterGroup>> onCreateLoader(int id, Bundle args) {
		return new FilterGroupLoader(getActivity());
	}

	@Override
	public void onLoadFinished(Loader<List<FilterGroup>> loader, List<FilterGroup> data) {
		if (adapter != null) {
			adapter.setData(data);
		}

		// Fades the list in when the fragment is resumed, otherwise shows it at once.
		if (isResumed()) {
			setListShown(true);
		} else {
			setListShownNoAnimation(true);
		}
	}

	@Override
	public void onLoaderReset(Loader<List<FilterGroup>> loader) {
		if (adapter != null) {
			// Passing null empties both the adapter and the static group list.
			adapter.setData(null);
		}
	}

	/**
	 * A group whose id matches either stored MMS id counts as business. The adapter uses this test
	 * to hide checkboxes and row clicks for those groups.
	 */
	public boolean isNoBusinessFilter(FilterGroup filterGroup) {

		// the groups used for incoming and outgoing MMS are business filters
		return (filterGroup.getId() != prefs.isMMSOutgoingSet() && filterGroup.getId() != prefs.isMMSIncomingSet());
	}

}
