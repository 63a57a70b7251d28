/*
 * Shows the list of scan infections in an InfectionListFragment and rebuilds that fragment each
 * time the activity is created or brought back with a new intent. Other components can open it
 * through a PendingIntent built by createPendingIntent. The activity keeps the current fragment in
 * a field so that the Delete all menu action can reach it. As NavigationCallbacks, it finishes
 * itself on closeScreen and passes scan results to handlePermissionRequest.
 */
package de.melteza.mobilesecurity.scan.results.view;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.registration.RegistrationState;
import de.melteza.mobilesecurity.registration.permission.PermissionRequest;
import de.melteza.mobilesecurity.ui.MenuAction;
import de.melteza.mobilesecurity.ui.NavigationCallbacks;
import de.melteza.mobilesecurity.ui.base.BaseActivity;

public class ScanResultActivity extends BaseActivity implements NavigationCallbacks {

    private InfectionListFragment infectionFragment;

    /**
     * Builds the intent used to open this screen from outside an activity, for example from a
     * notification. The request code is always 0, so each call refers to the same PendingIntent
     * slot.
     */
    public static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, ScanResultActivity.class);

        // Without NEW_TASK, a start from a non-activity context cannot create the task the
        // activity runs in.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        int flags = getPendingIntentFlags();

        return PendingIntent.getActivity(context, 0, intent, flags);
    }

    /**
     * Both branches set FLAG_UPDATE_CURRENT, so an existing PendingIntent has its extras replaced.
     * From API 31 one of IMMUTABLE or MUTABLE must be given, so IMMUTABLE is added there.
     */
    private static int getPendingIntentFlags() {
        int flags;
        if (Build.VERSION.SDK_INT < 31) {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
        } else {
            flags = PendingIntent.FLAG_UPDATE_CURRENT;
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    @Override
    protected int getTitleRes() {
        return R.string.scan_result_title;
    }

    /**
     * Each call replaces the field with a new fragment, so the menu action always works on the
     * fragment that is shown now.
     */
    private void showInfectionList() {
        infectionFragment = new InfectionListFragment();

        replaceFragment(infectionFragment, false, true);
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
        showInfectionList();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The click goes to infectionFragment, which onCreate fills before the options menu is
        // built.
        addMenuAction(new MenuAction(getString(R.string.scan_result_menu_delete_all), R.drawable.ic_scan_delete_all) {
            @Override
            public void onClick() {
                infectionFragment.showDeleteAllDialog();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * setIntent makes later getIntent calls return the newest intent. The list is then rebuilt so
     * it shows the current results.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showInfectionList();
    }

    @Override
    public void onStepChanged(int step) {
        super.onStepChanged(step);
    }
}
