/*
 * Shows preferences loaded from an XML resource in onCreate, and closes the screen when the home
 * item in the action bar is selected; every other menu item is passed to the superclass.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import de.melteza.mobilesecurity.intents.GdPreferenceActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class KidsPreferences extends GdPreferenceActivity {
    MobileSecurityPreferences preferences;
    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;

        preferences = new MobileSecurityPreferences(this);

        addPreferencesFromResource(2131034119);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        switch (item.getItemId()) {
            // Returning true marks the home item as handled.
            case android.R.id.home:
                finish();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }
}
