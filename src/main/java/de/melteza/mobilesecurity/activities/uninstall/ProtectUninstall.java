/*
 * Presents the uninstall protection screen. On creation it registers a receiver for the finish
 * broadcast, then immediately shows a password dialog whose buttons and cancel action go to
 * listener objects built with this activity. Back sends the user to the home screen and finishes.
 * onDestroy unregisters the receiver registered in onCreate, so those two calls must stay paired.
 */
package de.melteza.mobilesecurity.activities.uninstall;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.privacy.PrivacyPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class ProtectUninstall extends GdActivity {
	DialogFragment dialog;
	public final static String FINISH_UNINSTALL_PROTECTION = "de.melteza.FINISH_UNINSTALL_PROTECTION";
	/**
	 * Built once, statically, with only the finish action that the receiver checks for.
	 */
	public final static IntentFilter INTENT_FILTER = createIntentFilter();
	
	private ProtectUninstall$BaseActivityReceiver receiver = new ProtectUninstall$BaseActivityReceiver(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		setContentView(R.layout.uninstall_protection);
		// Registered as not exported, so broadcasts from other apps do not reach the receiver.
		ContextCompat.registerReceiver(this, receiver, INTENT_FILTER, ContextCompat.RECEIVER_NOT_EXPORTED);
		createDialog(1);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	
	 protected DialogFragment createDialog(int id) {
		 switch (id) {
	    	case 1: {
	    		PrivacyPreferences privacyPrefs = new PrivacyPreferences(getApplicationContext());
	    		// The message always starts with the title parameter and a space; the extra text
	    		// is added only when hidden entries exist, so a count of 2 appends it and a count
	    		// of 0 does not.
	    		String contacts = getString(R.string.protect_uninstall_title_param) + " " ;
	    		if (privacyPrefs.getHiddenCount() > 0){
					contacts = contacts + getString(R.string.uninstall_params);
				}
	    	    dialog = GDDialogFragment.newInstance(this,
	    	    		MyUtil.getStringAppNameReplaced(this, R.string.protect_uninstall_title),
	    	    		contacts,
	    	    		getString(R.string.uninstall_password),
	    	    		getString(R.string.uninstall_protection_forgot_data_btn),
	    	    		new ConnectClickListener(this),
	    	    		new ForgotDataClickListener(this));
	    	    GDDialogFragment.setmOnCancelListener(new RegisterClickListener(this));
	    		FragmentManager fm = getSupportFragmentManager();
	    	    dialog.show(fm, "UNINSTALL_DIALOG");
	    	    return dialog;
	    	}  
		 	// Only id 1 is handled; any other id shows nothing and returns null.
		 	default: {
	    		return null;
	    	}
		 } 
	    }


	private static IntentFilter  createIntentFilter(){
		IntentFilter filter = new IntentFilter();
		filter.addAction(FINISH_UNINSTALL_PROTECTION);
		return filter;
	}
	
	/**
	 * Starting the home intent in a new task and then finishing brings the launcher to the front,
	 * so the user does not return to the screen that opened this one.
	 */
	final void goHome() {
        final Intent updateIntent = new Intent(Intent.ACTION_MAIN);
        updateIntent.addCategory(Intent.CATEGORY_HOME);
        updateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(updateIntent);
        this.finish();
    }
	
	@Override
	public void onBackPressed() {
		goHome();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering a receiver that was never registered throws, so this relies on the
		// registration in onCreate.
		unregisterReceiver(receiver);
	}
}
