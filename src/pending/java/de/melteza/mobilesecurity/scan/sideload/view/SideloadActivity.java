/*
 * Hosts the sideload scan. On first creation, it passes the data string of the launching intent to
 * a new SideloadFragment. It finishes when asked to close and passes scan results on to
 * handlePermissionRequest.
 */
package de.melteza.mobilesecurity.scan.sideload.view;

import android.os.Bundle;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.registration.RegistrationState;
import de.melteza.mobilesecurity.registration.permission.PermissionRequest;
import de.melteza.mobilesecurity.ui.NavigationCallbacks;
import de.melteza.mobilesecurity.ui.base.BaseActivity;

public class SideloadActivity extends BaseActivity implements NavigationCallbacks {

    @Override
    protected int getTitleResId() {
        return R.string.sideload_scan_title;
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void onScanResult(PermissionRequest nextPermissionRequest, RegistrationState registrationState) {
        handlePermissionRequest(nextPermissionRequest, registrationState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the intent has no data. The fragment only starts a scan when the
        // string is not empty.
        final String uriString = getIntent().getDataString();
        // On recreation, the fragment that was restored keeps its arguments, so a new one is added
        // only the first time.
        if (savedInstanceState == null) {
            showFragment(SideloadFragment.newInstance(uriString), false);
        }
    }

    @Override
    public void onStepChanged(int step) {
        super.onStepChanged(step);
    }
}
