package de.melteza.mobilesecurity.fragments;

import android.preference.PreferenceFragment;

/** The clear exceptions entry of the web settings page: as in the single-pane settings. */
class ClearArpExceptionClickListener extends de.melteza.mobilesecurity.intents.ClearArpExceptionClickListener {

	ClearArpExceptionClickListener(PreferenceFragment fragment) {
		super(fragment.getActivity());
	}
}
