/*
 * Shows one of three accessibility info dialogs, picked by an integer extra, over an empty layout.
 * Each dialog is created with request code 42. When a result for 42 comes back, onActivityResult
 * stores whether the accessibility service is now enabled as the webshield setting and closes the
 * activity.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

public class EnforceAccessibilityService extends GdActivity {

    @Override
    public boolean useToolbar() {
        return false;
    }

    /**
     * The values 1 to 3 match the cases in showInfoDialog: REQUEST_ACTIVATION picks the MMS
     * app-lock dialog, REQUEST_PHISHING the service-disabled dialog and CHROME_INFO the Chrome
     * dialog.
     */
    public static final int REQUEST_ACTIVATION = 1;
    public static final int REQUEST_PHISHING = 2;
    public static final int CHROME_INFO = 3;
    public static final String ID = "_ID";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.empty_view);

        Bundle extras = getIntent().getExtras();
        // With no extras or no _ID key, id stays 0, which matches no case, so no dialog is shown
        // and only the empty view remains.
        int id = 0;
        if (extras != null && extras.containsKey(ID)) {
            id = extras.getInt(ID);
        }
        showInfoDialog(id);

    }

    private DialogFragment showInfoDialog(int id) {
        FragmentManager fm = getSupportFragmentManager();
        DialogFragment accessibilityDialog = null;

        switch (id) {
            case 1:
                // The 42 passed here is the value onActivityResult checks before it updates the
                // preference.
                accessibilityDialog = AccessibilityInfoDialog.newInstance(null, 42, AccessibilityInfoDialog.DialogType.ENABLE_APP_LOCK_LOLLIPOP_FOR_MMS);
                accessibilityDialog.show(fm, "EnforceAccessibilityService");
                break;
            case 2:
                accessibilityDialog = AccessibilityInfoDialog.newInstance(null, 42, AccessibilityInfoDialog.DialogType.ACCESSIBILITY_SERVICE_DISABLED);
                accessibilityDialog.show(fm, "EnforceAccessibilityService");
                break;
            case 3:
                accessibilityDialog = AccessibilityInfoDialog.newInstance(null, 42, AccessibilityInfoDialog.DialogType.CHROME_INFO);
                accessibilityDialog.show(fm, "EnforceAccessibilityService");
            default:
                break;
        }

        return accessibilityDialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code leave the activity open and the preference
        // unchanged.
        if (requestCode == 42) {
            MobileSecurityPreferences prefs = new MobileSecurityPreferences(this);
            // The setting comes from querying the service's current state, not from resultCode, so
            // it is correct however the user left the settings screen.
            prefs.setWebshieldActivated(GdAccessibilityService.isEnabled(this));
            finish();
        }
    }

}
