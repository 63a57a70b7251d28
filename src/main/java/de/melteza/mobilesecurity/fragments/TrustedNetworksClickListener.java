package de.melteza.mobilesecurity.fragments;

import android.preference.PreferenceFragment;

/** The trusted networks entry of the web settings page: as in the single-pane settings. */
class TrustedNetworksClickListener extends de.melteza.mobilesecurity.intents.TrustedNetworksClickListener {

	TrustedNetworksClickListener(PreferenceFragment fragment) {
		super(fragment.getActivity());
	}
}
