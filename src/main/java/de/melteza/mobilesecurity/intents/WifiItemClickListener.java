package de.melteza.mobilesecurity.intents;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import de.melteza.mobilesecurity.R;

import java.util.ArrayList;

/**
 * A row of the trusted networks list: a trusted network (type 0) becomes untrusted (type 1) and the
 * other way round; networks not in range (type 2) stay as they are.
 */
class WifiItemClickListener implements AdapterView.OnItemClickListener {
	private final ArrayList<WifiNetworkEntry> trustedNetworks;
	private final ArrayList<WifiNetworkEntry> networks;

	WifiItemClickListener(ArrayList<WifiNetworkEntry> trustedNetworks, ArrayList<WifiNetworkEntry> networks) {
		this.trustedNetworks = trustedNetworks;
		this.networks = networks;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		WifiNetworkEntry entry = networks.get(position);
		if (entry.type.intValue() == 2)
			return;
		if (trustedNetworks.remove(entry)) {
			entry.type = 1;
		} else {
			trustedNetworks.add(entry);
			entry.type = 0;
		}
		((CheckBox) view.findViewById(R.id.checkbox)).setChecked(entry.type.intValue() == 0);
	}
}
