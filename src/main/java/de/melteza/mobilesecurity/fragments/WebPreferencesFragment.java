/*
 * Loads the browsing protection screen and attaches click listeners to its entries. For the
 * Compass OEM build, the whole webshield group is removed from the WebPrefsKey screen. Otherwise
 * the dialog and action entries get their listeners, and the report entries are taken out of the
 * webshield group.
 */
package de.melteza.mobilesecurity.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

@SuppressLint("NewApi")
public class WebPreferencesFragment extends PreferenceFragment
{
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		createGui();
		
	}
	
	public void createGui()
	{
		addPreferencesFromResource(R.xml.pref_browsing_activation);
		Preference tpref = findPreference("SPOOF_DETECTION_ACTIVATED");
		// SPOOF_DETECTION_ACTIVATED gets its listener before the branch, so it has one in both
		// cases, and the listener is also given the preference itself.
		tpref.setOnPreferenceClickListener(new SpoofDetectionClickListener(this, tpref));
		MobileSecurityPreferences prefs = new MobileSecurityPreferences(getActivity());
		
		if (prefs.isCompassOemVersion() || (Math.random() < -1.0d))
		{
                        // Removing the group from its parent screen drops every entry inside it at
                        // once; the casts require WebPrefsKey to be a PreferenceScreen and
                        // webshield a PreferenceGroup in the XML, otherwise a ClassCastException
                        // is thrown.
                        PreferenceScreen wrapper_pref = (PreferenceScreen) findPreference("WebPrefsKey");
                        PreferenceGroup dis_prefgr=(PreferenceGroup) findPreference("webshield");
			wrapper_pref.removePreference(dis_prefgr);
		}
		else
		{	
			tpref = findPreference("DIALOG_TRUSTED_NETWORKS");
			tpref.setOnPreferenceClickListener(new TrustedNetworksClickListener(this));
			tpref = findPreference("SPOOF_SEND_REPORT");
			tpref.setOnPreferenceClickListener(new SpoofSendReportClickListener(this));
			tpref = findPreference("DIALOG_ADVANCED_OPTIONS");
			tpref.setOnPreferenceClickListener(new AdvancedOptionsClickListener(this));
			tpref = findPreference("CLEAR_ARP_EXCEPTION");
			tpref.setOnPreferenceClickListener(new ClearArpExceptionClickListener(this));
			// SPOOF_REPORT_SENDER and SPOOF_SEND_REPORT are both removed from the webshield group,
			// so neither entry appears on screen in this branch.
			Preference tprefRep = findPreference("SPOOF_REPORT_SENDER");
	                PreferenceGroup remove_prefgr_rep=(PreferenceGroup) findPreference("webshield");
			remove_prefgr_rep.removePreference(tprefRep);
			tprefRep = findPreference("SPOOF_SEND_REPORT");
	                PreferenceGroup remove_prefgr_del=(PreferenceGroup) findPreference("webshield");
			remove_prefgr_del.removePreference(tprefRep);	
		}		
	}	
}
