/*
 * Preference screen that loads pref_kidsguard_weekly_schedule and closes on the action bar's home
 * item. Which preferences it lists, and how they behave, comes from that XML and the preference
 * framework. onCreate also keeps this activity, a MobileSecurityPreferences helper and the default
 * SharedPreferences in fields.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdPreferenceActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class UsageControlWeeklySchedulePref extends GdPreferenceActivity {

    MobileSecurityPreferences preferences;
    private SharedPreferences sharedPrefs;
    Activity activity;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        preferences = new MobileSecurityPreferences(this);
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        addPreferencesFromResource(R.xml.pref_kidsguard_weekly_schedule);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the home item as handled after finishing, instead of letting the
        // superclass navigate.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
