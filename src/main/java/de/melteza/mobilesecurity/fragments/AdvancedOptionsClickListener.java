package de.melteza.mobilesecurity.fragments;

import android.preference.PreferenceFragment;

/** The advanced options entry of the web settings page: as in the single-pane settings. */
class AdvancedOptionsClickListener extends de.melteza.mobilesecurity.intents.AdvancedDialogClickListener {

	AdvancedOptionsClickListener(PreferenceFragment fragment) {
		super(fragment.getActivity());
	}
}
