/*
 * Hosts the anti-theft screen as a tabbed fragment with two SettingsFragment pages, and adds intro
 * and help entries to the options menu. On newer platforms it may also show a one-time warning
 * about SMS handling. onCreateView creates the shared static preferences object that
 * onActivityCreated later reads, so that read depends on the platform calling onCreateView first.
 * onDestroy hands navigation mode back to the hosting activity.
 */
package de.melteza.mobilesecurity.activities.antitheft;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.materialdesign.GdTabsFragment;
import de.melteza.mobilesecurity.materialdesign.MaterialTab;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class SettingsPagerFragment extends GdTabsFragment
{
	/**
	 * Shared by every instance and replaced on each onCreateView; it is null until the first view
	 * has been created.
	 */
	static MobileSecurityPreferences preferences = null;
	/**
	 * Each value equals the argument passed to SettingsFragment.newInstance for the matching tab
	 * in onCreateView: 2 for the settings tab, 1 for the settings-and-actions tab.
	 */
	public final static int TAB_SETTINGS = 2;
	public final static int TAB_ACTIONS = 1;
	
	/**
	 * Fixed item ids, used both when adding the menu entries and when matching clicks in
	 * onOptionsItemSelected.
	 */
	private static int introMenuId = 12810;
	private static int antiTheftHelpMenuId = 12811;
	
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
		super.onActivityCreated(savedInstanceState);
		// All five conditions must hold: not the OEM build, the warning not yet shown, the UI bus
		// option off, API level 19 or higher, and the secure chat app not installed.
		if((!(preferences.isCompassOemVersion()) && (!(preferences.isAntitheftStartedOnKitKat()) &&  (!preferences.getUiOptionBus())) && Build.VERSION.SDK_INT >= 19 && ( !(MyUtil.isSecureChatInstalled(getActivity())))))
		{            
            GDDialogFragment dialog = GDDialogFragment.newInstance(this.getActivity(),
            		     getString(R.string.warning_label),
            		     this.getString(R.string.on_kitkat_replace_default_sms_app_warning) + " " + this.getString(R.string.on_kitkat_send_sms_problem),
            		     this.getString(R.string.ok),
            		     this.getString(R.string.cancel),
            		     new OpenAntiTheftSettingsListener(this),
            		     new CancelAntiTheftListener(this));
			
			// Not cancelable, so the user can only close it through its buttons.
			dialog.setCancelable(false);
			dialog.show(this.getFragmentManager(),"WARNING_DIALOG");
            // Set right after showing, so the warning appears at most once, whichever button the
            // user picks.
            preferences.setAntitheftStartedOnKitKat(true);
		}
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onDestroy()
	{
		// The cast below requires the host activity to be Main; any other host throws
		// ClassCastException here.
		super.onDestroy();
		((Main)getActivity()).setNavigationMode();
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = super.onCreateView(inflater, container, savedInstanceState);
		SettingsPagerFragment.preferences = new MobileSecurityPreferences(this.getActivity().getApplicationContext());

        // Tabs are rebuilt on every view creation, so any existing tabs are removed before the two
        // are added.
        removeAllTabs();
        MaterialTab.Builder materialTabBuilder2 = new MaterialTab.Builder(getContext());
        MaterialTab.Builder materialTabBuilder1 = new MaterialTab.Builder(getContext());
        // Tabs appear in the order added: the "2" tab first, then "1". Each tag suffix matches the
        // argument given to SettingsFragment.newInstance.
        addTab(materialTabBuilder2
                .setTag(SettingsFragment.class.getSimpleName() + "2")
                .setTitle(R.string.antiTheft_settings)
                .setFragment(SettingsFragment.newInstance(2))
                .create());

        addTab(materialTabBuilder1
                .setTag(SettingsFragment.class.getSimpleName() + "1")
                .setTitle(R.string.antiTheft_settings_and_actions)
                .setFragment(SettingsFragment.newInstance(1))
                .create());


		return view;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}
	
	@Override 
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{
	    MenuItem introMenu = menu.add(Menu.NONE, introMenuId, Menu.NONE, R.string.intro_menu_title).setIcon(R.drawable.ic_action_list_intro);
	    MenuItemCompat.setShowAsAction(introMenu, MenuItem.SHOW_AS_ACTION_IF_ROOM);
	    MenuItem antiTheftHelpMenu = menu.add(Menu.NONE, antiTheftHelpMenuId, Menu.NONE, R.string.antitheft_help_menu_title).setIcon(R.drawable.ic_action_list_antitheft_help);
	    MenuItemCompat.setShowAsAction(antiTheftHelpMenu, MenuItem.SHOW_AS_ACTION_IF_ROOM);
	}
	 
	@Override 
	public boolean onOptionsItemSelected(MenuItem item)
	{
	    if (item.getItemId() == antiTheftHelpMenuId)
	    {
	    	IntroFragment.startAntiTheftHelp(this.getActivity());
	        return true;
    	}
	    else if (item.getItemId() == introMenuId)
	    {
	    	MyUtil.startActivity(getActivity(), Intro.class);
	        return true;
    	}
    	else
    	{
			// Returns false for any other item so the host can handle it.
			return false;
		}
	}
}
