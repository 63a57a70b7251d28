/*
 * Hosts the screen for a new locked location. It slides in from the right, shows no options menu,
 * and offers the back key to the NewLockedLocationFragment in its frame before closing.
 */
package de.melteza.mobilesecurity.activities.usagecontrol;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActionBarActivity;

public class NewLockedLocationActivity extends GdActionBarActivity {

	public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        initContentView();
	}

    private void initContentView(){
    	
    	setContentView(R.layout.newlockedlocation_layout);
	}
    
    @Override
	public boolean onCreateOptionsMenu(Menu menu){
        // Returning false means no options menu is shown.
        return false;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		return false;
	}

	@Override
	public void onBackPressed() {
		
		NewLockedLocationFragment fragment = ((NewLockedLocationFragment) getSupportFragmentManager().findFragmentById(R.id.new_locked_location_frame));
		// Expects a NewLockedLocationFragment in new_locked_location_frame; its answer decides
		// whether the activity closes.
		boolean response = fragment.onBackPressed();
		// only leave the activity if the fragment did not handle the back press
		if(!response){
			super.onBackPressed();
		}
		
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
}
