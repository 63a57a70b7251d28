package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.materialdesign.GdToolbarActivity;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.HashMap;

/**
 * Base list Activity of the app. Sets up the action bar, reports itself to the
 * accessibility service while it is in the foreground and manages localized
 * broadcast receivers.
 */
public class GdListActivity extends GdToolbarActivity {
	
	/** Map containing all register localized broadcast receivers mapped to the
	 *  broadcast action they are handling with.*/
	HashMap<String, BroadcastReceiver> localBroadcastReceivers = null;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getSupportActionBar() != null) {
			getSupportActionBar().setIcon(R.drawable.app_logo_head);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//unregister all local broadcast receivers
		if(localBroadcastReceivers != null) {
			for (final BroadcastReceiver localBroadcastReceiver : 
				MyUtil.getEmptyIfNull(localBroadcastReceivers.values())){
				LocalBroadcastManager.getInstance(this).unregisterReceiver(
					localBroadcastReceiver);
			}
			// Resetting to null lets a later registerLocalBroadcastReceiver start with a fresh map
			// instead of one whose receivers are already unregistered.
			localBroadcastReceivers = null;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Paired with popActivity in onPause under the same class name, so the service lists this
		// screen only while it is resumed.
		GdAccessibilityService.pushActivity(getClass().getName());
	}

	@Override
	protected void onPause() {
		// Set while pausing, so the left-push animation applies when this screen is left.
		overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		GdAccessibilityService.popActivity(getClass().getName());
		super.onPause();
	}

	/**
	 * Removes a local broadcast receiver from Activity handling and stops to
	 * listen to the broadcast action which the local broadcast receiver handled.
	 * @param action broadcast action which the action listener handles with.
	 */
	public void unregisterLocalBroadcastReceiver(final String action) {
		// Precondition: at least one registerLocalBroadcastReceiver call since creation or the
		// last onDestroy, because the map is null until then. Unknown actions are ignored.
		if(localBroadcastReceivers.containsKey(action)) {
			// Unregister before remove, since remove drops the only reference this class holds to
			// the receiver.
			LocalBroadcastManager.getInstance(this).unregisterReceiver(
				localBroadcastReceivers.get(action));
			localBroadcastReceivers.remove(action);
		}
	}

	/**
	 * Registers a localized broadcast receiver in the Activity. 
	 * @param executorIn Is an executor interface which onBroadcast method is 
	 * 		triggered when a new broadcast matching the listened action was 
	 * 		received by the localized broadcast receiver.
	 * @param actionIn Broadcast action which should be listened to. A broadcast
	 * 		action registered before is replaced by the new executor.
	 */
	public void registerLocalBroadcastReceiver(
		final OnBroadcastExecutor executorIn, final String actionIn) {
		// If an action were replaced without unregistering, the old receiver would stay registered
		// but be missing from the map, and onDestroy could not remove it.
		if(localBroadcastReceivers == null)
			localBroadcastReceivers = new HashMap<>();
		//if the current Activity is already handles the broadcast, unregister
		else if(localBroadcastReceivers.containsKey(actionIn))
    	LocalBroadcastManager.getInstance(this).unregisterReceiver(
    		localBroadcastReceivers.get(actionIn));
    final GdListActivityReceiver localBroadcastReceiver =
    	new GdListActivityReceiver(this, executorIn);
    localBroadcastReceivers.put(actionIn, localBroadcastReceiver);
    LocalBroadcastManager.getInstance(this).registerReceiver(
    	localBroadcastReceiver, new IntentFilter(actionIn));
	}
}
