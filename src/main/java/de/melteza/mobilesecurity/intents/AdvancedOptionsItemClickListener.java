package de.melteza.mobilesecurity.intents;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

/** A row of the ARP options list stores its checked state: 0 BSSID analysis, 1 continuous mode, 2 auto disconnect. */
class AdvancedOptionsItemClickListener implements AdapterView.OnItemClickListener {
	private final MobileSecurityPreferences prefs;

	AdvancedOptionsItemClickListener(MobileSecurityPreferences prefs) {
		this.prefs = prefs;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		boolean checked = ((ListView) parent).isItemChecked(position);
		switch (position) {
			case 0: prefs.setBssidAnalysis(checked); break;
			case 1: prefs.setContinuousMode(checked); break;
			case 2: prefs.setAutoDisconnect(checked); break;
		}
	}
}
