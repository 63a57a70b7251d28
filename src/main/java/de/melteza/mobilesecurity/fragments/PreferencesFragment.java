package de.melteza.mobilesecurity.fragments;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.LicenseClickListener;
import de.melteza.mobilesecurity.intents.Preferences;

/** The general page of the multi-pane settings (settings_headers): the settings tree, with the licence text on its entry. */
public class PreferencesFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.preferences);
		Preference licensePref = findPreference(Preferences.PREF_LICENSE);
		if (licensePref != null)
			licensePref.setOnPreferenceClickListener(new LicenseClickListener(getActivity()));
	}
}
