package de.melteza.mobilesecurity.fragments;

import android.preference.PreferenceFragment;

/** The send report entry of the web settings page: as in the single-pane settings. */
class SpoofSendReportClickListener extends de.melteza.mobilesecurity.intents.SpoofSendReportClickListener {

	SpoofSendReportClickListener(PreferenceFragment fragment) {
		super(fragment.getActivity());
	}
}
