/*
 * Hosts the settings screens. It starts with the main SettingsFragment, and each openPage call
 * sets the toolbar title and shows the sub-page that createFragmentForKey picks for the key. A
 * REDIRECT_TO_ACCOUNT intent extra makes onResume jump straight to the account page once, and
 * onCreate drops that extra when the activity is being restored. Backing out to an empty back
 * stack brings back the Settings title and toolbar. Navigation and permission callbacks mostly
 * hand off to inherited methods.
 */
package de.melteza.mobilesecurity.settings.main.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.ui.NavigationCallbacks;
import de.melteza.mobilesecurity.ui.base.BaseActivity;
import de.melteza.mobilesecurity.settings.account.view.SubSettingsAccountFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlPINFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlRecoveryEmailFragment;
import de.melteza.mobilesecurity.settings.appcontrol.SubSettingsAppControlSecurityQuestionFragment;
import de.melteza.mobilesecurity.settings.periodicscan.view.SubSettingsPeriodicScanFragment;
import de.melteza.mobilesecurity.settings.scantype.view.SubSettingsScanTypeFragment;
import de.melteza.mobilesecurity.settings.serverregion.view.SubSettingsServerRegionFragment;
import de.melteza.mobilesecurity.registration.RegistrationState;
import de.melteza.mobilesecurity.registration.permission.PermissionRequest;
import de.melteza.mobilesecurity.scan.results.view.IgnoreListFragment;
import de.melteza.mobilesecurity.settings.signatureupdate.view.SubSettingsSignatureUpdateFragment;

public class SettingsActivity extends BaseActivity implements SettingsNavigator, NavigationCallbacks {
    /**
     * Compares the key with each settings key string in turn and returns a new fragment. Any key
     * that matches none of them falls through to the main SettingsFragment. Only the account page
     * uses a newInstance factory. A null key throws NullPointerException at the first equals.
     */
    private Fragment createFragmentForKey(String key) {
        if (key.equals(getString(R.string.settings_key_account))) {
            return SubSettingsAccountFragment.newInstance();
        }
        if (key.equals(getString(R.string.settings_key_scan_type))) {
            return new SubSettingsScanTypeFragment();
        }
        if (key.equals(getString(R.string.settings_key_periodic_scan))) {
            return new SubSettingsPeriodicScanFragment();
        }
        if (key.equals(getString(R.string.settings_key_signature_update))) {
            return new SubSettingsSignatureUpdateFragment();
        }
        if (key.equals(getString(R.string.settings_key_ignored_infections))) {
            return new IgnoreListFragment();
        }
        if (key.equals(getString(R.string.settings_key_server_region))) {
            return new SubSettingsServerRegionFragment();
        }
        if (key.equals(getString(R.string.settings_key_app_control_pin))) {
            return new SubSettingsAppControlPINFragment();
        }
        if (key.equals(getString(R.string.settings_key_app_control_security_question))) {
            return new SubSettingsAppControlSecurityQuestionFragment();
        }
        if (key.equals(getString(R.string.settings_key_app_control_recovery_email))) {
            return new SubSettingsAppControlRecoveryEmailFragment();
        }
        return new SettingsFragment();
    }

    private boolean shouldRedirectToAccount() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // True only when the extra is present and set to true; a missing extra, an extra set
            // to false and a null bundle all give false.
            return extras != null && extras.containsKey("REDIRECT_TO_ACCOUNT") && extras.getBoolean("REDIRECT_TO_ACCOUNT");
        }
        return false;
    }

    public void refresh() {
        refreshContent();
    }

    @Override
    public void openPage(CharSequence title, String clickedItemKey) {
        setToolbarTitleText(title);
        // The title is set before the fragment is shown, and onBackPressed puts the Settings title
        // back once the back stack is empty again.
        showFragment(createFragmentForKey(clickedItemKey), true, true);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onScanResult(PermissionRequest permissionRequest, RegistrationState registrationState) {
        // Passes scan permission results straight to the inherited handlePermissionRequest; no
        // local state is kept.
        handlePermissionRequest(permissionRequest, registrationState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has handled back, so the check sees the state after that step; the
        // title then returns to the one getTitleRes reports.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            setToolbarTitle(R.string.navigation_menu_settings);
            resetToolbar();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a fresh start the main list is added. On recreation the fragment manager restores the
        // existing fragments, so adding again would stack a duplicate. The redirect extra is
        // removed in that case so a restored screen is not sent back to the account page.
        if (savedInstanceState == null) {
            addFragment(new SettingsFragment(), false);
        } else if (getIntent() != null) {
            getIntent().removeExtra("REDIRECT_TO_ACCOUNT");
        }
        selectNavigationItem(4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume; the extra is cleared once the account page is opened, so the
        // redirect happens only once for this intent.
        if (shouldRedirectToAccount()) {
            getIntent().removeExtra("REDIRECT_TO_ACCOUNT");
            openPage(getString(R.string.settings_title_account), getString(R.string.settings_key_account));
        }
    }

    @Override
    protected int getTitleRes() {
        return R.string.navigation_menu_settings;
    }

    @Override
    public void setToolbarTitle(int titleId) {
        // Only calls the base implementation unchanged; onBackPressed relies on it to restore the
        // title.
        super.setToolbarTitle(titleId);
    }
}
