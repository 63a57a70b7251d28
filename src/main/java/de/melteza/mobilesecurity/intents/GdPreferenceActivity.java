package de.melteza.mobilesecurity.intents;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.OemOrange;

import java.util.HashMap;

/**
 * Base preference Activity of the app. Provides an AppCompat toolbar, reports
 * itself to the accessibility service while it is in the foreground and
 * manages localized broadcast receivers.
 */
public class GdPreferenceActivity extends PreferenceActivity {
	
	/** The app compat used by the activity. */
  private AppCompatDelegate appCompatDelegate;
	
	/**
	 * @return Returns the current app compat.
	 */
	private AppCompatDelegate getAppCompatDelegate() {
		// Created lazily with no callback, so every lifecycle call forwarded below reaches the
		// same delegate.
		if (appCompatDelegate == null)
			appCompatDelegate = AppCompatDelegate.create(this, null);
		return appCompatDelegate;
	}
	
	/** Map containing all register localized broadcast receivers mapped to the
	 *  broadcast action they are handling with.*/
	HashMap<String, BroadcastReceiver> localBroadcastReceivers = null;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		//lets AppCompat hook into the layout inflater
		getAppCompatDelegate().installViewFactory();
		// installViewFactory and the delegate's onCreate both come before super.onCreate, so
		// AppCompat's view factory is in place before anything is inflated.
		getAppCompatDelegate().onCreate(savedInstanceState);
		super.onCreate(savedInstanceState);
		final BasePreferences uInfo = new BasePreferences(this);
		//sets and customizes the title for the preference activity.
		String title = getString(R.string.app_name);
		// The same title logic is repeated in setContentView for the toolbar.
		if(uInfo.isOrangeOemVersion())
			title = OemOrange.getTitle(this, title);
		setTitle(title);
		// Entry animation for this screen. setContentView sets the same transition again.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
		//action bar elevation is only available from API 21 on
		if(Build.VERSION.SDK_INT >= 21)
			getSupportActionBar().setElevation(
				getResources().getDimension(R.dimen.action_bar_elevation));
	}

	/**
	 * Starts / Stops task icon depending on the according app settings.
	 */
	private void updateTrayIcon() {
		// Settings are read anew on every call, so the icon always matches the stored value at
		// that moment.
		final TaskIcon icon = new TaskIcon(this);
		final BasePreferences uInfo = new BasePreferences(this);
		//start or stop task icon based on new settings value
		if(uInfo.isShowTrayIcon())
			icon.show("");
		else
			icon.hide();
	}

	@Override
	protected void onStop() {
		// Runs on every stop, so a tray icon setting changed on this screen takes effect as soon
		// as the screen leaves view.
		super.onStop();
		getAppCompatDelegate().onStop();
    //reload task icons depending newly changed settings data
		updateTrayIcon();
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
		// Precondition: at least one registerLocalBroadcastReceiver call since creation, because
		// the map is null until then. Unknown actions are ignored.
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
		// but be missing from the map.
		if(localBroadcastReceivers == null)
			localBroadcastReceivers = new HashMap<>();
		//if the current Activity is already handles the broadcast, unregister
		else if(localBroadcastReceivers.containsKey(actionIn))
    	LocalBroadcastManager.getInstance(this).unregisterReceiver(
    		localBroadcastReceivers.get(actionIn));
    final GdPreferenceActivityReceiver localBroadcastReceiver =
    	new GdPreferenceActivityReceiver(this, executorIn);
    localBroadcastReceivers.put(actionIn, localBroadcastReceiver);
    LocalBroadcastManager.getInstance(this).registerReceiver(
    	localBroadcastReceiver, new IntentFilter(actionIn));
	}
	
	@Override
	protected void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// The delegate's onPostCreate follows super, after the content view has been installed.
		getAppCompatDelegate().onPostCreate(savedInstanceState);
	}
	
	/**
	 * Sets in the toolbar the element provided.
	 */
	public void setSupportActionBar(@Nullable final Toolbar toolbar) {
		// After this call getSupportActionBar returns the action bar backed by this toolbar.
		getAppCompatDelegate().setSupportActionBar(toolbar);
	}
	
	/**
	 * Gets activity's support action bar.
	 */
	public ActionBar getSupportActionBar() {
		return getAppCompatDelegate().getSupportActionBar();
	}
	
	@Override
	public MenuInflater getMenuInflater() {
		// Menus are inflated with the delegate's inflater instead of the platform one.
		return getAppCompatDelegate().getMenuInflater();
	}
	
	@Override
	public void addContentView(View view, ViewGroup.LayoutParams params) {
		getAppCompatDelegate().addContentView(view, params);
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
		getAppCompatDelegate().onPostResume();
	}
	
	@Override
	protected void onTitleChanged(CharSequence title, int color) {
		super.onTitleChanged(title, color);
		// Forwarding the title keeps the support action bar in step with setTitle.
		getAppCompatDelegate().setTitle(title);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		getAppCompatDelegate().onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getAppCompatDelegate().onDestroy();
	}
	
	@Override
	public void invalidateOptionsMenu() {
		getAppCompatDelegate().invalidateOptionsMenu();
	}
	
	/**
	 * Inflates the given layout into a frame below the toolbar and sets the
	 * result as content.
	 */
	@Override
	public void setContentView(int layoutResID) {
		// activity_preference_toolbar is inflated without a parent. The given layout is inflated
		// into its preference_content frame, and the whole becomes the content.
		final View contentView =
			getLayoutInflater().inflate(R.layout.activity_preference_toolbar,
			null);
		final FrameLayout stub = (FrameLayout) contentView.findViewById(
			R.id.preference_content);
		getLayoutInflater().inflate(layoutResID, stub, true);
		// This has to come before the findViewById below, which searches the installed content for
		// the toolbar.
		getAppCompatDelegate().setContentView(contentView);
		//hide toolbar if not used
		final Toolbar toolbar = (Toolbar) findViewById(R.id.preference_toolbar);
		if (useToolbar()) {
			// This must run before the getSupportActionBar calls below, which return null until a
			// toolbar is set.
			setSupportActionBar(toolbar);
			//we apply the right title for the current app.
			final BasePreferences uInfo = new BasePreferences(this);
			String title = getString(R.string.app_name);
			if(uInfo.isOrangeOemVersion())
				title = OemOrange.getTitle(this, title);
			toolbar.setTitle(title);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(true);
		}
		else
			toolbar.setVisibility(View.GONE);
		// Same entry animation as in onCreate.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_left_in);
	}
	
	/**
	 * Defines if the toolbar is used as action bar of the activity.
	 * @return true if the toolbar is shown as action bar, false if it is
	 * 	hidden.
	 */
	protected boolean useToolbar() {
		// Subclasses return false so that setContentView(int) hides the toolbar.
		return true;
	}
	
	@Override
	public void setContentView(View view) {
		// These two overloads install the view directly, without the toolbar wrapper used by
		// setContentView(int).
		getAppCompatDelegate().setContentView(view);
	}
	
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		getAppCompatDelegate().setContentView(view, params);
	}
}
