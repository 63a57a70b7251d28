/*
 * Blocking screen started when a locked app is opened. onCreate reads the protected component,
 * permission bits and a skip-transition flag from the intent extras, then createDialog(1) picks
 * the outcome in order. A locked phone hands over to the lockscreen activity, an active toddler
 * mode to the kidsguard home, and an active teenager mode just moves the task back. Otherwise a
 * deny dialog is shown. Back presses, and on versions above KitKat losing the foreground, both end
 * the activity.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.help.Help;
import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardHome;
import de.melteza.mobilesecurity.activities.usagecontrol.GDataLockscreenActivity;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.GdActivity;
import de.melteza.mobilesecurity.services.GdAccessibilityService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

public class DenyAppAccess extends GdActivity {

    /**
     * Extras are read only in onCreate; permissions defaults to 0 when absent, which leaves out
     * the override listener.
     */
    String protectedComponent;
    private int permissions;
    private boolean skipTransition = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_background);

        protectedComponent = getIntent().getStringExtra("protectedComponent");
        permissions = getIntent().getIntExtra("permissions", 0);
        skipTransition = getIntent().getBooleanExtra("skipTransition", false);

        preferences = new MobileSecurityPreferences(this);

        this.createDialog(1);

    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return the newest intent.
        setIntent(intent);
    }

    MobileSecurityPreferences preferences;

    @Override
    protected void onPause() {
        super.onPause();
        // On versions newer than KitKat, the activity finishes whenever it is paused.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            finish();
        }
    }

    protected DialogFragment createDialog(int dialogId) {

        DialogFragment fragment = null;

        PermissionOverrideListener permissionOverrideListener = null;

        // Only id 1 is handled; any other id returns null.
        switch (dialogId) {
            case 1:
                // Checks run in priority order, and each branch ends with break, so the deny
                // dialog below is reached only when none of the three modes applies.
                if (preferences.isPhoneLocked()) {
                    ComponentName component = new ComponentName(DenyAppAccess.this, GDataLockscreenActivity.class);
                    // The target activity component is enabled before it is started, since a
                    // disabled component cannot be launched; DONT_KILL_APP keeps this process
                    // running.
                    DenyAppAccess.this.getPackageManager().setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    final Intent intent = new Intent();
                    intent.setClass(DenyAppAccess.this.getApplicationContext(), GDataLockscreenActivity.class);
                    startActivity(intent);
                    // skipTransition starts the lockscreen with no animation; otherwise a fade in
                    // and out is used.
                    if (skipTransition) {
                        overridePendingTransition(0, 0);
                    } else {
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }

                    finish();
                    break;
                } else if (preferences.isKidsguardToddlerActive()) {
                    ComponentName component = new ComponentName(DenyAppAccess.this, KidsGuardHome.class);
                    DenyAppAccess.this.getPackageManager().setComponentEnabledSetting(component, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    final Intent intent = new Intent();
                    intent.setClass(DenyAppAccess.this.getApplicationContext(), KidsGuardHome.class);
                    startActivity(intent);
                    finish();
                    break;
                } else if (preferences.isKidsguardTeenagerActive()) {
                    moveToBackAndFinish();
                    break;
                }

                View v = LayoutInflater.from(this).inflate(R.layout.dialog_deny_access, null);

                // The override listener exists only when the ALLOW_REQUEST bit is set; otherwise
                // null is passed to newInstance.
                if ((permissions & LockedApp.ALLOW_REQUEST) != 0) {
                    permissionOverrideListener = new PermissionOverrideListener(this);
                }

                // Each dialog listener receives this activity; the dialog is shown under the tag
                // "DIALOG_TAG".
                fragment = GDDialogFragment.newInstance(this, getString(R.string.applock_dialog_title), getString(R.string.ok), getString(R.string.applock_hint), new DenyAppAccessDialogListener(this), permissionOverrideListener, new DenyAppPositiveListener(this), v);
                GDDialogFragment.setCanceledOnTouchOutside(false);
                GDDialogFragment.setOnKeyListener(new DenyAppKeyListener(this));

                fragment.show(getSupportFragmentManager(), "DIALOG_TAG");
                break;
        }
        return fragment;
    }

    /**
     * Opens Help with a fixed title and HTML body rather than string resources. The View parameter
     * matches the signature that a layout onClick attribute needs.
     */
    public void onHintClick(View v) {
        Intent help = new Intent(DenyAppAccess.this, Help.class);
        help.putExtra("helpTitle", "Hilfe");
        help.putExtra("helpBody", "<html><head><title></title><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"></head><body style='background-color:#ffffffff;color:#404040;font-size:15'><div>Erl&auml;uterung zu blockierten Apps ....<br /><hr />Dies und das ....<br /><hr />etc.<br /></div></body></html>");

        startActivity(help);

    }

    /**
     * Pauses GdAccessibilityService, moves this task behind others and finishes at once. It also
     * posts DelayedFinishTask to a Handler on the calling thread, to run 200 ms later.
     */
    final void moveToBackAndFinish() {
        GdAccessibilityService.pause();
        MyUtil.moveTaskToBack(getApplicationContext(), getTaskId());

        Handler h = new Handler();
        Runnable r = new DelayedFinishTask(this);
        h.postDelayed(r, 200);
        finish();

    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen; it runs the same move-to-back and finish.
        moveToBackAndFinish();
    }

}
