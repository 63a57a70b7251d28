/*
 * Shows a non-cancelable dialog that names the apps returned by SettingsFragment.getSmsReceivers,
 * and outside the OEM build offers to uninstall them. Uninstalling goes one package per pass.
 * deinstallSmsApps launches the system uninstaller for the first entry, and onActivityResult
 * starts a fresh instance and finishes this one. createDialog then recomputes the list, and the
 * cycle repeats until the list is empty and the activity finishes.
 */
package de.melteza.mobilesecurity.activities.antitheft;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Iterator;
import java.util.Vector;

public class WarnSmsReceiver extends GdActivity {
	Vector<String> smsReceivers = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.activity_warn_sms_receiver);
		createDialog();
	}

	public void createDialog() {
		Vector<String> smsReceivers = SettingsFragment.getSmsReceivers(this, true);
		if (smsReceivers.size() == 0) {
			this.finish();
		} else {
			// Each entry is followed by a comma and a space, and the last two characters are then
			// cut off: ["x", "y"] becomes "x, y, " and then "x, y".
			String smsReceiversString = "";
			Iterator<String> iter = smsReceivers.iterator();
			while (iter.hasNext()) {
				smsReceiversString += ((String) iter.next() + ", ");
			}
            smsReceiversString = smsReceivers.size() > 0 ? smsReceiversString.substring(0, smsReceiversString.length() - 2) : smsReceiversString;
            // The resource used depends on whether more than one app is listed; its #app#
            // placeholder is replaced by the joined names.
            String message = ((smsReceivers.size() > 1) ? this.getResources().getString(R.string.appname_singular).replace("#app#", smsReceiversString) : this.getResources().getString(R.string.appname_plural).replace("#app#", smsReceiversString));            

			MobileSecurityPreferences mobileSecurityPrefs = new MobileSecurityPreferences(this);
	
			// The OEM build gets only an OK button; other builds choose between uninstalling and
			// keeping the apps.
			if(!mobileSecurityPrefs.isCompassOemVersion())
			{
	            DialogFragment dialog = GDDialogFragment.newInstance(this,
	           		                 this.getString(R.string.uninstall_app),
	           		                 message,
	           		                 this.getString(R.string.uninstall),
	           		                 this.getString(R.string.cancel),
	           		                 new DeinstallSmsAppsListener(this),
	           		                 new KeepSmsAppsListener(this));
				dialog.setCancelable(false);
				dialog.show(this.getSupportFragmentManager(), "DIALOG_TAG");
			}
			else
			{
	            DialogFragment dialog = GDDialogFragment.newInstance(this,
	            		                   this.getString(R.string.uninstall_app),
	            		                   message,
	            		                   this.getString(R.string.ok),
	            		                   new SmsOkListener(this));
				dialog.setCancelable(false);
				dialog.show(this.getSupportFragmentManager(), "DIALOG_TAG");
			}
		}
	}

	@Override
	public void onBackPressed() {
		this.finish();
	}

	public void deinstallSmsApps() {
		Vector<String> smsReceivers = SettingsFragment.getSmsReceivers(this, false);
		if (smsReceivers.size() > 0) {
			// Only the first package is handled here; the rest are reached through the restart in
			// onActivityResult.
			Uri packageURI = Uri.parse("package:" + smsReceivers.get(0));
			Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
			startActivityForResult(uninstallIntent, 0);
		} else {
			this.finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request and result codes are ignored. Whether the uninstall went through or was
		// cancelled, a new instance rebuilds the dialog from the current package list.
		MyUtil.startActivity(this, WarnSmsReceiver.class);
		finish();
	}

	/**
	 * Does not call super, so nothing is written to outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}
}
