/*
 * Parent settings screen loaded from pref_kidsguard_parents. onCreate copies the
 * allowed-usage-time text into MobileSecurityPreferences, shows it as a minute summary, and
 * attaches listener classes to that field and to the two reset entries, each only when
 * findPreference found it. A result other than OK from any activity started for a result turns the
 * overall time limit off and clears the field.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.view.MenuItem;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdPreferenceActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class ParentsPreferences extends GdPreferenceActivity {

    Activity activity;
    MobileSecurityPreferences preferences;
    EditTextPreference allowedTimePref;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        preferences = new MobileSecurityPreferences(this);

        addPreferencesFromResource(R.xml.pref_kidsguard_parents);
        final Preference resetOverallUsageButton = findPreference("KIDSGUARD_RESET_OVERALL_USAGE_TIME");
        final Preference resetTimeLimitButton = findPreference("KIDSGUARD_RESET_TIME_LIMIT");
        allowedTimePref = (EditTextPreference)findPreference("KIDSGUARD_OVERALL_ALLOWED_USAGE_TIME");
        if (allowedTimePref != null) {
            // The stored preference is synced from the field's text on each creation of this
            // screen.
            preferences.setKidsguardOverallAllowedUsageTimeLimit( allowedTimePref.getText().toString() );
            // The summary is built from the value just stored.
            setAllowedTimeSummary(preferences.getKidsguardOverallAllowedUsageTimeLimit());
            allowedTimePref.setOnPreferenceChangeListener(new AllowedTimeChangeListener(this));
        }
        if (resetTimeLimitButton != null)
            resetTimeLimitButton.setOnPreferenceClickListener(new ResetTimeLimitClickListener(this));
        if (resetOverallUsageButton != null)
            resetOverallUsageButton.setOnPreferenceClickListener(new ResetOverallUsageClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any non-OK result disables the limit.
        if (resultCode != RESULT_OK) {
            preferences.setKidsguardOverallUsageTimeLimited( false );
            if (allowedTimePref != null) {
                allowedTimePref.setText("");
                allowedTimePref.setSummary( getString( R.string.kidsguard_overall_allowed_usage_time_summary_disabled ) );
            }
        }
    }

    /**
     * An empty string counts as 0 and shows the disabled summary. For example, "1" gives the
     * singular wording and "90" gives "90" plus the plural wording. Values of zero or below also
     * show the disabled text, and text that is not a number throws NumberFormatException from
     * Integer.parseInt.
     */
    public void setAllowedTimeSummary( String minutes ) {
        int min = 0;
        if (!"".equals(minutes))
            min = Integer.parseInt(minutes);
        if (allowedTimePref != null) {
            if (min > 1)
                allowedTimePref.setSummary(min + " " + getString(R.string.kidsguard_overall_allowed_usage_time_summary_minutes));
            else if (min == 1)
                allowedTimePref.setSummary(min + " " + getString(R.string.kidsguard_overall_allowed_usage_time_summary_minute));
            else
                allowedTimePref.setSummary( getString( R.string.kidsguard_overall_allowed_usage_time_summary_disabled ) );
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home item just closes this screen.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
