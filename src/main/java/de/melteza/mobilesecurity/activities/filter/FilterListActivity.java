/*
 * Hosts the filter list screen. It inflates the list layout, gives the toolbar an icon and an up
 * button, and records package names in MyUtil.lastOpenedActivities. Up navigation finishes the
 * screen, and back first calls MyUtil.checkOpenedBySecureChat before the default handling.
 */
package de.melteza.mobilesecurity.activities.filter;

import android.os.Bundle;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.materialdesign.GdToolbarActivity;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Control the list of filters. The "title" extra is set as title of the
 * activity.
 */
public class FilterListActivity extends GdToolbarActivity {

	@Override
	public void onCreate(Bundle saved) {
		super.onCreate(saved);
		setContentView(R.layout.activity_callfilter_list_content);

		setTitle(getIntent().getStringExtra("title"));
		if (getSupportActionBar() != null) {
			getSupportActionBar().setIcon(R.drawable.icon_anruffilter);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
	
		MyUtil.lastOpenedActivities.add(getComponentName().getPackageName());
		// Appends two entries per creation: this app's package, then the caller's package. When
		// the screen was not started for a result it has no calling activity, so an empty string
		// is appended instead.
		MyUtil.lastOpenedActivities.add(getCallingActivity() != null ? getCallingActivity().getPackageName() : "");
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		MyUtil.checkOpenedBySecureChat(this);
		super.onBackPressed();
	}
}
