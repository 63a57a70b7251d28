/*
 * Activity that shows the antitheft intro layout and reports back whether antitheft ended up
 * enabled. finish sets its result from the stored anti-theft flag. Any activity result it receives
 * re-syncs the remote command permissions with the device admin state.
 */
package de.melteza.mobilesecurity.activities.antitheft;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class Intro extends GdFragmentActivity
{
	public Intro()
	{

	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupLayout();
	}
	
	private void setupLayout()
	{
		setContentView(R.layout.activity_intro);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean handled;
		// The home button closes the screen through finish, so the result code is still set.
		if (item.getItemId() == android.R.id.home) {
			finish();
			handled = true;
		} else {
			handled = super.onOptionsItemSelected(item);
		}
		return handled;
	}

	@Override
	public void onBackPressed()
	{
		// The fragment in base_frame is assumed to be an IntroFragment, and it gets the first
		// chance to consume the back press.
		Fragment introFragment = getSupportFragmentManager().findFragmentById(R.id.base_frame);

		// Return value false indicates that the fragment did not handle the
		// onbackpressed action so handle it by the activity.
		if (!((IntroFragment) introFragment).onBackPressed()) {
			super.onBackPressed();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for any request code. All six remote command permissions are set to whether device
		// admin is now active, so declining activation switches all of them off.
		boolean isAdminActive = DeviceAdmin.isActive(getApplicationContext());
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(getApplicationContext());
		
		preferences.setAllowRemoteLocate(isAdminActive);
		preferences.setAllowRemoteRing(isAdminActive);
		preferences.setAllowRemoteMute(isAdminActive);
		preferences.setAllowRemoteLock(isAdminActive);
		preferences.setAllowRemoteWipe(isAdminActive);
		preferences.setAllowDevicePasswordSet(isAdminActive);
		
	}
	
	@Override
	public void finish() {
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(getApplicationContext());
		Intent finishedIntent = new Intent();
		
		// RESULT_OK tells the caller antitheft is enabled and RESULT_CANCELED that it is not,
		// however the screen was closed.
		if (preferences.isAntiTheftEnabled()) {
			setResult(RESULT_OK, finishedIntent);
		} else {
			setResult(RESULT_CANCELED, finishedIntent);
		}
		super.finish();
	}
}
