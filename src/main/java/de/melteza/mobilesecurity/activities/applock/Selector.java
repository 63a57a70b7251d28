/*
 * Activity that hosts the app-selector layout with an up button and picks its title from the
 * protection settings.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class Selector extends GdFragmentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_applock_selector);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(getApplicationContext());
		// The title follows the default mode; while kidsguard is being configured, a kidsguard
		// title overrides it, chosen by the deny-by-default flag.
		if(preferences.isAppProtectedByDefault())
            setTitle(R.string.applock_selector_title_white_list);
        else
            setTitle(R.string.applock_selector_title_black_list);

        if(preferences.isKidsguardConfiguring()) {
            if (preferences.isAppDeniedByDefault()) {
                setTitle(R.string.applock_selector_title_kidsguard_2);
            } else {
                setTitle(R.string.applock_selector_title_kidsguard_1);
            }
        }

		// Returning true shows the menu; the title is set again each time the menu is created.
		return true;
	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean v;
        switch (item.getItemId()) {
                // Up finishes this activity and returns true; other ids go to the superclass.
                case android.R.id.home:v = true;finish();break;
                default: v = super.onOptionsItemSelected(item); break;
        }
        return v;
    }

}
