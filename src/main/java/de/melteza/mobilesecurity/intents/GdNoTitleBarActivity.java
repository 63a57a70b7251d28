package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.view.ActionMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import de.melteza.mobilesecurity.util.MyUtil;

import java.util.HashMap;

/**
 * A <code>GdFragmentActivity</code> with its action bar hidden. The action
 * bar is shown only while an ActionMode is active.
 */
public class GdNoTitleBarActivity extends GdFragmentActivity {
	
	/** Map containing all register localized broadcast receivers mapped to the
	 *  broadcast action they are handling with.*/
	HashMap<String, BroadcastReceiver> localBroadcastReceivers = null;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View actionBar = getActionBarView();
		if(actionBar != null) {
			final ViewGroup.LayoutParams layoutParams = actionBar.getLayoutParams();
			// Zero size together with GONE keeps the bar from taking any room. The action mode
			// callbacks below only toggle visibility.
			layoutParams.width = 0;
			layoutParams.height = 0;
			actionBar.setVisibility(View.GONE);
			actionBar.setLayoutParams(layoutParams);
		}
	}

	@Override
	protected void onDestroy() {
		// super.onDestroy clears the map in GdFragmentActivity. Registrations made through this
		// class live in this class's own localBroadcastReceivers, which are cleared below.
		super.onDestroy();
		//unregister all local broadcast receivers
		if(localBroadcastReceivers != null) {
			for (final BroadcastReceiver localBroadcastReceiver : MyUtil.getEmptyIfNull(localBroadcastReceivers.values()))
				LocalBroadcastManager.getInstance(this).unregisterReceiver(
					localBroadcastReceiver);
			localBroadcastReceivers = null;
		}
	}

	/**
	 * @return the action bar container view, looked up in the app's resources
	 * 		below API 11 and in the system resources from API 11 on, or null if
	 * 		no such id exists.
	 */
	public View getActionBarView() {
		final Window window = getWindow();
		final View v = window.getDecorView();
		int actionBarId = 0;
		if(Build.VERSION.SDK_INT < 11)
			actionBarId = getResources().getIdentifier("action_bar_container",
				"id", getPackageName());
		else
			actionBarId =
				Resources.getSystem().getIdentifier("action_bar_container",
					"id", "android");
		// getIdentifier returns 0 for an unknown name. In that case no lookup is made and null is
		// returned, so every caller checks for null.
		return actionBarId != 0 ? v.findViewById(actionBarId) : null;
	}

	@Override
	public void onSupportActionModeStarted(final ActionMode mode) {
		super.onSupportActionModeStarted(mode);
		final View actionBar = getActionBarView();
		// The bar is visible only while the mode lasts. onSupportActionModeFinished hides it
		// again.
		if(actionBar != null)
			actionBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSupportActionModeFinished(final ActionMode mode) {
		super.onSupportActionModeFinished(mode);
		final View actionBar = getActionBarView();
		if(actionBar != null)
			actionBar.setVisibility(View.GONE);
	}

	/**
	 * Removes a local broadcast receiver from Activity handling and stops to
	 * listen to the broadcast action which the local broadcast receiver handled.
	 * @param action broadcast action which the action listener handles with.
	 */
	@Override
	public void unregisterLocalBroadcastReceiver(final String action) {
		// Precondition: at least one registerLocalBroadcastReceiver call on this class since
		// creation or the last onDestroy, because this map is null until then.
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
	@Override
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
    // The receiver goes into this class's map, not the one in GdFragmentActivity, so only this
    // class's onDestroy unregisters it.
    final GdNoTitleBarActivityReceiver localBroadcastReceiver =
    	new GdNoTitleBarActivityReceiver(this, executorIn);
    localBroadcastReceivers.put(actionIn, localBroadcastReceiver);
    LocalBroadcastManager.getInstance(this).registerReceiver(
    	localBroadcastReceiver, new IntentFilter(actionIn));
	}

	@Override
	public boolean useToolbar() {
		return false;
	}
}
