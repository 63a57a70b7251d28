package de.melteza.mobilesecurity.fragments;

import android.preference.Preference;
import android.preference.PreferenceFragment;

/** The spoof detection checkbox of the web settings page: as in the single-pane settings. */
class SpoofDetectionClickListener extends de.melteza.mobilesecurity.intents.SpoofDetectionClickListener {

	SpoofDetectionClickListener(PreferenceFragment fragment, Preference spoofPref) {
		super(fragment.getActivity(), spoofPref);
	}
}
