package de.melteza.mobilesecurity.fragments;

import android.preference.PreferenceFragment;

/** The update account entry of the update settings page: as in the single-pane settings. */
class ScanAccountClickListener extends de.melteza.mobilesecurity.intents.ScanAccountClickListener {

	ScanAccountClickListener(PreferenceFragment fragment) {
		super(fragment.getActivity());
	}
}
