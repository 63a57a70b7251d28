/*
 * Activity for the app-lock settings, hosting a SettingsFragment at R.id.fragment. The checkbox
 * handlers offer the accessibility-service dialog when it is needed, back presses go to the
 * fragment first, and finish reports to the caller whether app protection ended up activated.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdFragmentActivity;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class Settings extends GdFragmentActivity {
    /**
     * Request code handed to AccessibilityInfoDialog.
     */
    public static final int REQUEST_CODE = 42;

    private boolean firstRun = true;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setupContent();
	}

    private void setupContent()
    {
        this.setContentView(R.layout.activity_applock_settings);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }
	//todo check if still necessary
    @Override
	public void onConfigurationChanged(Configuration newConfig) {

		super.onConfigurationChanged(newConfig);


	}
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean v;
        // Up goes through the overridden finish, so the result is set the same way as on a normal
        // close.
        if (item.getItemId() == android.R.id.home) {
            v = true;
            finish();
        } else
            v = super.onOptionsItemSelected(item);

        return v;
        
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first, and the activity closes only when it returns false; the
        // cast expects R.id.fragment to hold a SettingsFragment.
        if(!((SettingsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment)).onBackPressed())
            super.onBackPressed();
    }

    public void onCheckBoxClicked(View view){
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment);
        // The dialog appears only above API 19, while the accessibility service is off and the
        // fragment reports app lock as configured; in every other case the click does nothing
        // here.
        if(android.os.Build.VERSION.SDK_INT > 19) {
            if(!GdAccessibilityService.isEnabled(getApplicationContext())) {
                if(fragment instanceof SettingsFragment) {
                    if(((SettingsFragment) fragment).isAppLockConfigured())
                        AccessibilityInfoDialog
                                .newInstance(null, REQUEST_CODE, AccessibilityInfoDialog.DialogType.ENABLE_APP_LOCK_LOLLIPOP)
                                .show(getSupportFragmentManager(), AccessibilityInfoDialog.TAG);
                }
            }
        }
    }

    public void onCheckBoxLabelClicked(View view) {
        // ignore the label click unless the matching applock permission bit is set
        if((new MobileSecurityPreferences(getApplicationContext()).getApplockPermissions()
                & 1)==0)
            return;

        // Tapping the label flips the white-list checkbox and then runs the same handler as a
        // direct click; the view argument is not used.
        CheckBox checkBoxWhiteList = (CheckBox)findViewById(R.id.settings_app_protected_by_default);
        checkBoxWhiteList.setChecked(!checkBoxWhiteList.isChecked());
        onCheckBoxClicked(checkBoxWhiteList);
    }


    @Override
    public void finish(){
        MobileSecurityPreferences
                preferences = new MobileSecurityPreferences(getApplicationContext());
        Intent data = new Intent();
        // setResult has to come before super.finish() to reach the caller: OK when protection is
        // activated, CANCELED otherwise, each with an empty Intent.
        if(preferences.isAppProtectionActivated())
            setResult(Activity.RESULT_OK, data);
        else
            setResult(Activity.RESULT_CANCELED, data);
        super.finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
