/*
 * Activity that shows the blocked-entry list layout for one direction. It reads an optional
 * DIRECTION extra to choose the incoming or outgoing title and turns on the action bar's up arrow.
 * Pressing that arrow finishes the activity.
 */
package de.melteza.mobilesecurity.activities.callfilter;

import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.Menu;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;

public class Blockings extends GdFragmentActivity {

	private ActionBar actionBar;
	private int direction;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initViews();
	}
	
	private void
	initViews() {
		
		setContentView(R.layout.layout_call_blockings);
		
		Bundle extras = getIntent().getExtras();
		// A missing extras bundle or missing key falls back to DIRECTION_IN. BlockingsFragment
		// reads the same extra on its own, so both agree only while they use the same key and
		// default.
		direction = extras != null && extras.containsKey("DIRECTION") ? extras.getInt("DIRECTION") : BlockConfiguration.DIRECTION_IN;
		if (direction == BlockConfiguration.DIRECTION_IN) 
				setTitle(R.string.title_cf_incoming);
		else
				setTitle(R.string.title_cf_outgoing);
		
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(true);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean retValue = super.onCreateOptionsMenu(menu);
		return retValue;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		if (item.getItemId() == android.R.id.home) {
			Blockings.this.finish();
		}
		// Reports every item as not consumed, including home after finishing.
		return false;
	}
}
