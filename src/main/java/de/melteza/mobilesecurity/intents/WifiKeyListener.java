package de.melteza.mobilesecurity.intents;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.ArrayList;

/** Back in the trusted networks dialog keeps the choice, as OK does. */
class WifiKeyListener implements DialogInterface.OnKeyListener {
	private final WifiOkListener okListener;

	WifiKeyListener(MobileSecurityPreferences prefs, ArrayList<WifiNetworkEntry> trustedNetworks, Activity current) {
		this.okListener = new WifiOkListener(prefs, trustedNetworks, current);
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;
		if (event.getAction() == KeyEvent.ACTION_UP)
			okListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
		return true;
	}
}
