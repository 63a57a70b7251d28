/*
 * Usage-control screen loaded from pref_kidsguard_usage_control, covering an overall usage-time
 * limit, a location address with a radius, and a time-scope entry. onCreate looks up the
 * preferences, applies the current checkbox states through setLocationEnabled and
 * setOverallUsageEnabled, and then attaches listener classes that call back into this activity.
 * applyOverallTimeLimit caps and stores the limit. resolveAddress turns an address into
 * coordinates cached in the default SharedPreferences under keys derived from the address text.
 * configurateRadiusButton shows the stored radius.
 */
package de.melteza.mobilesecurity.activities.kidsguard;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.PointF;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdPreferenceActivity;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class UsageControlPreferences extends GdPreferenceActivity {

    CheckBoxPreference timeScopeCheckbox;
    CheckBoxPreference locationCheckbox;
    CheckBoxPreference overallUsageCheckbox;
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
        addPreferencesFromResource(R.xml.pref_kidsguard_usage_control);
        // All of these lookups must finish before the two set calls below, because those methods
        // read the preference fields.
        allowedTimePref = (EditTextPreference) findPreference("KIDSGUARD_OVERALL_ALLOWED_USAGE_TIME");
        addressPref = (EditTextPreference) findPreference("KIDSGUARD_SET_ADRESS");
        radiusPref  = (EditTextPreference) findPreference("KIDSGUARD_SET_RADIUS");
        locationCheckbox = (CheckBoxPreference) findPreference("KIDSGUARD_CHECKBOX_LOCATION");
        overallUsageCheckbox = (CheckBoxPreference) findPreference("KIDSGUARD_CHECKBOX_OVERALL_USAGE_TIME");
        timeScopeCheckbox = (CheckBoxPreference) findPreference("KIDSGUARD_ADD_TIMESCOPE");

        setLocationEnabled(locationCheckbox.isChecked());
        setOverallUsageEnabled(overallUsageCheckbox.isChecked());

        timeScopeCheckbox.setOnPreferenceClickListener(new TimeScopeClickListener(this));
        if (locationCheckbox != null)
            locationCheckbox.setOnPreferenceChangeListener(new LocationChangeListener(this));
        if (overallUsageCheckbox != null)
            overallUsageCheckbox.setOnPreferenceChangeListener(new OverallUsageChangeListener(this));
        if (allowedTimePref != null)
            allowedTimePref.setOnPreferenceChangeListener(new AllowedUsageTimeChangeListener(this));

        if (overallUsageCheckbox != null)
            overallUsageCheckbox.setOnPreferenceClickListener(new OverallUsageClickListener(this));
        if (addressPref != null) {
            // While the address summary still reads as the default location text, no address has
            // been resolved, so the radius stays disabled.
            if (("" + addressPref.getSummary()).compareTo(getString(R.string.kidsguard_location_summary)) == 0 && radiusPref != null) {
                radiusPref.setEnabled(false);
            }
            addressPref.setOnPreferenceChangeListener(new AddressChangeListener(this));
        }
        if (radiusPref != null) {
            String radiuskey = radiusPref.getKey();
            // The stored radius is read under the radius preference's own key, and an empty string
            // leaves the summary alone.
            configurateRadiusButton (sharedPrefs.getString(radiuskey, ""));
            radiusPref.setOnPreferenceChangeListener(new RadiusChangeListener(this));
        }

    }

    /**
     * For example, "90" sets the limited flag, clears the exceeded-shown flag and stores 90, and
     * "2000" does the same but stores 1440. An empty string stores 0 and leaves both flags
     * unchanged. Text that is not a number throws from Integer.parseInt.
     */
    void applyOverallTimeLimit(String minutes) {
        if (!"".equals(minutes) && Integer.parseInt(minutes) < 1440) {
            preferences.setKidsguardOverallUsageTimeLimited( true );
            preferences.setKidsguardUsageTimeExceededShown( false );
        }
        else if (!"".equals(minutes)) {
            preferences.setKidsguardOverallUsageTimeLimited( true );
            preferences.setKidsguardUsageTimeExceededShown( false );
            minutes = "1440";
        }
        else {
            minutes = "0";
        }
        preferences.setKidsguardOverallAllowedUsageTimeLimit( minutes );
        allowedTimePref.setSummary( getString( R.string.kidsguard_overall_allowed_usage_time_summary_part1 )
                + " " + minutes + " "
                + getString( R.string.kidsguard_overall_allowed_usage_time_summary_part2 ) );
    }

    EditTextPreference allowedTimePref;
    private EditTextPreference addressPref;
    private EditTextPreference radiusPref;

    /**
     * Enabling also resolves the stored address again, which can show the not-found toast when the
     * screen opens.
     */
    void setLocationEnabled(boolean isEnabled) {
        if (isEnabled) {
            radiusPref.setEnabled(true);
            addressPref.setEnabled(true);
            if (addressPref != null) {
                String addressKey = addressPref.getKey();
                resolveAddress(sharedPrefs.getString(addressKey, ""));
            }
        } else {
            radiusPref.setEnabled(false);
            addressPref.setEnabled(false);
        }
    }


    /**
     * Disabling resets the accumulated overall usage time. Enabling reapplies the field's current
     * text through applyOverallTimeLimit.
     */
    void setOverallUsageEnabled(boolean isEnabled) {
        if (isEnabled) {
            allowedTimePref.setEnabled(true);
            applyOverallTimeLimit(allowedTimePref.getText());
        } else {
            preferences.resetOverallUsageTime();
            allowedTimePref.setEnabled(false);
        }

    }

    /**
     *
     * @param addressString
     * @return true, wenn valide Addresse
     */
    boolean resolveAddress(String addressString) {
        // An empty address returns false without a toast.
        if (!"".equals(addressString)) {
            // Cache keys are derived from the address text. For an address abc, they are abcx and
            // abcy for the coordinates and abc for the display name. A point of (0, 0) means
            // nothing is cached.
            PointF menuLocation = new PointF(sharedPrefs.getFloat(addressString + "x", 0f), sharedPrefs.getFloat(addressString + "y", 0f));
            String locationName = sharedPrefs.getString(addressString, addressString);

            if (menuLocation.equals(0f, 0f)) {
                // Only on a cache miss are the coordinates and the name looked up through MyUtil.
                menuLocation = MyUtil.getLocationFromAddress(activity, addressString);
                locationName = MyUtil.getLocationAdressFromAddress(activity, addressString);
            }

            // A result still at (0, 0) counts as not found. This also means a real location at
            // exactly (0, 0) is never accepted.
            if (!menuLocation.equals(0f, 0f)) {
                addressPref.setSummary(getString(R.string.kidsguard_location_summary_set) + " " + locationName + " - (" + menuLocation.x + ", " + menuLocation.y + ")");
                SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
                ed.putFloat(addressString + "x", menuLocation.x);
                ed.putFloat(addressString + "y", menuLocation.y);
                ed.putString(addressString, locationName);
                // commit writes synchronously, so the cache is on disk before the method returns
                // true.
                ed.commit();
                // The radius only makes sense once an address is resolved, so it is enabled here.
                if (this.radiusPref != null)
                    this.radiusPref.setEnabled(true);
                return true;
            } else {
                Toast.makeText(this, getString(R.string.kidsguard_location_address_not_found), Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }


    /**
     * The summary shows the value followed by the meters label.
     */
    public void configurateRadiusButton(String value) {
        if (!"".equals(value)) {
            radiusPref.setSummary(getString(R.string.kidsguard_location_summary_set) + " " + value + " " + getString(R.string.kidsguard_set_meters));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
