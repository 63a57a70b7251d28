/*
 * Hosts the anti-theft screens as fragments inside the shared BaseActivity frame. onCreate shows
 * the first AntiTheftFragment, and every AntiTheftFragment that attaches, whether new or restored,
 * gets a fresh AntiTheftManager built from application-context settings objects. openFragment
 * switches between the main fragment and the action center. Activity results and permission
 * results are forwarded to those two fragment types only.
 */
package de.melteza.mobilesecurity.antitheft;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.antitheft.settings.AntiTheftSettingsLoader;
import de.melteza.mobilesecurity.settings.AppSettings;
import de.melteza.mobilesecurity.ui.activity.BaseActivity;
import de.melteza.mobilesecurity.scan.ScanPreferences;
import de.melteza.mii.ProtocolFactory;
import de.melteza.um.signatures.SignatureDb;

import lib.core.antitheft.actioncenter.ui.ActionCenterFragment;
import lib.core.antitheft.preferences.AntiTheftPreferences;
import lib.core.antitheft.main.AntiTheftFragment;
import lib.core.antitheft.main.FragmentHost;
import lib.core.protection.ProtectionSettings;

public class AntiTheftActivity extends BaseActivity implements FragmentHost {

    @Override
    public void openFragment(Fragment fragment) {
        // An ActionCenterFragment is shown with both showFragment flags set. An AntiTheftFragment
        // first runs Y0() when n0() is positive and is then shown with both flags cleared. Any
        // other fragment type is ignored.
        if (fragment instanceof ActionCenterFragment) {
            showFragment(fragment, true, true);
        }
        else if (fragment instanceof AntiTheftFragment) {
            if (getSupportFragmentManager().n0() > 0) {
                getSupportFragmentManager().Y0();
            }

            showFragment(fragment, false, false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Super runs first. Then each current fragment of the two anti-theft types receives the
        // result. Other fragments are skipped.
        for (Fragment fragment : getSupportFragmentManager().u0()) {
            if (fragment instanceof AntiTheftFragment || fragment instanceof ActionCenterFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);

        // The manager is built here rather than in onCreate, so fragments that the system restores
        // after recreation are also wired up. Each attach builds a new instance with its own
        // dependencies.
        if (fragment instanceof AntiTheftFragment) {
            Context context = getApplicationContext();

            AntiTheftManager antiTheftManager = new AntiTheftManager(
                getApplicationContext(),
                new AntiTheftSettingsLoader(),
                new AppSettings(context),
                new AntiTheftPreferences(context),
                ProtocolFactory.create(context),
                new ScanPreferences(context),
                new ProtectionSettings(context),
                new SignatureDb()
            );

            ((AntiTheftFragment)fragment).setAntiTheftManager(antiTheftManager);
        }
    }

    @Override
    public void onBackPressed() {
        // When n0() is positive, back calls a1() and the activity stays open; otherwise the
        // default back handling runs. updateToolbar runs after either branch.
        if (getSupportFragmentManager().n0() > 0) {
            getSupportFragmentManager().a1();
        }
        else {
            super.onBackPressed();
        }

        updateToolbar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after recreation the fragment manager restores the earlier
        // fragments, and adding another AntiTheftFragment here is avoided.
        if (savedInstanceState == null) {
            showFragment(AntiTheftFragment.Companion.newInstance(), false, false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        for (Fragment fragment : getSupportFragmentManager().u0()) {
            if (fragment instanceof AntiTheftFragment || fragment instanceof ActionCenterFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    protected void onResume() {
        // Selects navigation item 1 before the base class resumes.
        selectNavItem(1);
        super.onResume();
    }

    @Override
    protected int getTitleResId() {
        return R.string.anti_theft_title;
    }
}
