/*
 * Renders the Wi-Fi networks of the trusted-network dialog as rows showing SSID, BSSID and a
 * checkbox, using each entry's type to set the check state and whether the row is clickable and
 * greyed. The list passed in is kept and read by position in both isEnabled and getView, so rows
 * show that list as it stands when drawn.
 */
package de.melteza.mobilesecurity.intents;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;

import java.util.ArrayList;

public class Preferences$WifiListAdapter extends  ArrayAdapter<WifiNetworkEntry> {

	private final LayoutInflater inflater;
	private Context context = null;
	private ArrayList<WifiNetworkEntry> networks = null;

	public Preferences$WifiListAdapter(Context context, int res,
			ArrayList<WifiNetworkEntry> networks) {
		super(context, android.R.layout.simple_list_item_2, networks);
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.context = context;
		this.networks = networks;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return true;
	}

	@Override
	public boolean isEnabled(int position) {
		// type 2: configured network that is not in range
		if(networks.get(position).type.intValue() == 2) {
			return false;
		}
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if(convertView == null) {
			// Inflated only when no recycled row is offered; a reused row is fully rewritten
			// below, so every view must be set on each call.
			convertView = this.inflater.inflate(R.layout.preference_trusted_network, null);
		}

		WifiNetworkEntry entry = networks.get(position);
		Resources res = context.getResources();

		TextView ssidView = (TextView) convertView.findViewById(R.id.ssid);
		TextView bssidView = (TextView) convertView.findViewById(R.id.bssid);
		CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);

		// Strips one pair of surrounding quotes, e.g. "Home" with quotes becomes Home; an SSID
		// lacking either quote is shown unchanged.
		ssidView.setText(entry.ssid.replaceAll("^\"(.*)\"$", "$1"));
		bssidView.setText(entry.bssid);
		// An empty or null BSSID overwrites the text just set with a placeholder string.
		if(TextUtils.isEmpty(entry.bssid)) {
			bssidView.setText(R.string.wifi_dialog_no_bssid);
		}
		// type 0: trusted network
		checkBox.setChecked(entry.type.intValue() == 0);

		// Both branches set colours because a recycled row may still carry the grey of an earlier
		// type-2 entry.
		if(entry.type.intValue() == 2) {
			/**
			 * disable
			 */
			ssidView.setTextColor(res.getColor(android.R.color.secondary_text_dark));
			bssidView.setTextColor(res.getColor(android.R.color.secondary_text_dark));
		} else {
			/**
			 * enable
			 */
			ssidView.setTextColor(res.getColor(android.R.color.secondary_text_light));
			bssidView.setTextColor(res.getColor(android.R.color.secondary_text_light));
		}

		return convertView;
	}
}
