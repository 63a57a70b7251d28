/*
 * Gates the start of another activity on Android runtime permissions. A caller passes the target
 * class name and, optionally, a permission list in the extras. onCreate then does one of three
 * things: explains the listed permissions in a dialog, requests all missing permissions, or
 * launches the target at once. The dialog button and onRequestPermissionsResult both lead either
 * to launchTargetActivity, which always sets PERMISSION_REQ_CODE and finishes, or to the system
 * config screen when the user can no longer be asked. The static permissionRequestPending flag is
 * shared by all instances, and buildPermissionMessage produces the explanation text for both the
 * dialog and the missing-permission notification.
 */
package de.melteza.mobilesecurity.intents;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.util.Log;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antitheft.SettingsFragment;
import de.melteza.mobilesecurity.activities.filter.LocationPickerActivity;
import de.melteza.mobilesecurity.activities.panicbutton.PanicActionWizardOne;
import de.melteza.mobilesecurity.contacts.NumberPicker;
import de.melteza.mobilesecurity.privacy.PrivacyListActivity;
import de.melteza.mobilesecurity.receiver.PermissionSystemConfigActivity;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Activity that will start the requested class if permissions are granted.
 */
public class PermissionsHelperActivity extends Activity {

    /**
     * Static so it spans instances. It is set just before the system request and cleared in
     * onPause and in the result callback. While it is true, onCreate finishes any new instance
     * immediately.
     */
    static boolean permissionRequestPending = false;
    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult only handles results
     * whose code equals this value, which it repeats as a literal, so both must change together.
     */
    final private int requestCode = 124;
    public static final String EXTRA_CLASS = "class";
    public static final String EXTRA_PERMISSIONS = "permissions";
    /**
     * Result code set on every finishing path, whether or not permissions were granted or the
     * target started, so callers cannot tell these outcomes apart by it.
     */
    public static final int PERMISSION_REQ_CODE = 23;
    /**
     * Permissions from the EXTRA_PERMISSIONS extra of the current launch, reset to null on each
     * fresh onCreate. Null makes requestMissingPermissions fall back to all missing permissions.
     */
    static String[] pendingPermissions = null;
    public static final String[] APP_PERMISSIONS = new String[]{
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_SMS,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.SEND_SMS,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.CALL_PHONE,
        Manifest.permission.WRITE_CALL_LOG,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.CAMERA,
        Manifest.permission.GET_ACCOUNTS,
    };
    public static final String[] GROUP_PERMISSIONS = new String[]{
        "android.permission-group.CONTACTS",
        "android.permission-group.CAMERA",
        "android.permission-group.LOCATION",
        "android.permission-group.SMS",
        "android.permission-group.PHONE",
        "android.permission-group.STORAGE"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!permissionRequestPending) {
            pendingPermissions = null;
            // Without extras there is no target and no list, so all missing permissions are
            // requested and the notification is refreshed.
            if (getIntent() == null || getIntent().getExtras() == null) {
                requestMissingPermissions(pendingPermissions);
                refreshPermissionLogEntry(this);
            } else {
                pendingPermissions = getIntent().getExtras().getStringArray(EXTRA_PERMISSIONS);
                // A non-empty list is first explained to the user. An empty or absent list skips
                // the permission step and starts the target at once.
                if (pendingPermissions != null && pendingPermissions.length > 0) {
                    missingPermissionDialog(this);
                } else {
                    launchTargetActivity();
                }
            }
        } else {
            // Another instance already has a request open, so this one leaves without setting a
            // result.
            finish();
        }
    }

    /**
     * Request all missing Permissions
     */
    final void requestMissingPermissions(String[] require) {
        // Below API 23 permissions are granted at install time, so this method does nothing there
        // and leaves the activity open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (require == null) {
                require = MyUtil.getAllMissingPermissions(this);
            }
            // The flag is set before the request so that an instance created meanwhile finishes in
            // onCreate. If nothing is missing, the target is launched directly.
            if (require != null && require.length > 0) {
                permissionRequestPending = true;
                ActivityCompat.requestPermissions(this,
                        require,
                        requestCode);
            } else {
                launchTargetActivity();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the activity named in the extras, if any, and finishes.
     */
    private void launchTargetActivity() {
        String extraClass;
        // Every path below sets PERMISSION_REQ_CODE and finishes; only a class name in EXTRA_CLASS
        // that resolves also starts an activity.
        if (getIntent() == null || getIntent().getExtras() == null) {
            setResult(PERMISSION_REQ_CODE, new Intent());
            finish();
        } else {
            extraClass = getIntent().getExtras().getString(EXTRA_CLASS);
            if (extraClass != null) {
                try {
                    // The class is looked up by its fully qualified name via reflection. An
                    // unknown name just finishes without starting anything.
                    Class clazz = Class.forName(extraClass);
                    // Built on the application context, so the new activity is not tied to this
                    // helper, which finishes right after.
                    final Intent msgIntent = new Intent(getApplicationContext(), clazz);
                    startActivity(msgIntent);
                    setResult(PERMISSION_REQ_CODE, new Intent());
                    finish();
                } catch (ClassNotFoundException e) {
                    setResult(PERMISSION_REQ_CODE, new Intent());
                    finish();
                }
            } else {
                setResult(PERMISSION_REQ_CODE, new Intent());
                finish();
            }
        }
    }

    /**
     * Start the main Activity
     */
    public void startMainActivity() {
        // Brings the main screen forward, then ends this helper with the same result code as the
        // other paths.
        final Intent intent = new Intent(getApplicationContext(), Main.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        startActivity(intent);
        setResult(PERMISSION_REQ_CODE, new Intent());
        finish();
    }

    /**
     * Returns true below API 23, since nothing is checked at runtime there. Otherwise it returns
     * true only when checkSelfPermission reports PERMISSION_GRANTED for the given name.
     */
    public static boolean isPermissionsGranted(final Context ctx, final String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = ActivityCompat.checkSelfPermission(ctx, permission);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Create an alert that will request all missing Permissions on button
     * @param ctx active Context
     */
    public void missingPermissionDialog(final Context ctx) {
        String permissions;
        String extraClass = "";

        // The target class selects context-specific texts. A missing extra becomes an empty string
        // so the contains checks in buildPermissionMessage never see null.
        if (getIntent() != null && getIntent().getExtras() != null) {
            extraClass = getIntent().getExtras().getString(EXTRA_CLASS);
            if (extraClass == null) {
                extraClass = "";
            }
        }
        permissions = buildPermissionMessage(ctx, extraClass, pendingPermissions);
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getString(R.string.message_permission_title));
        // The message is the app-name-substituted intro, a blank line, then one explanation
        // paragraph per distinct text for pendingPermissions.
        alertDialog.setMessage(MyUtil.getStringAppNameReplaced(this, getString(R.string.message_permission_text_open_class)) + "\n\n" + permissions);
        // Not cancelable, so back presses and outside taps cannot close it; only the OK button
        // does.
        alertDialog.setCancelable(false);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getString(R.string.button_ok), new DialogInterface.OnClickListener() {

            public void onClick(final DialogInterface dialog, int which) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If the system still allows asking for at least one permission, the request
                    // is made. Otherwise the user is sent to PermissionSystemConfigActivity to
                    // grant permissions manually. Below API 23 the button only closes the dialog.
                    if (MyUtil.shouldShowAnyPermissionRationale(PermissionsHelperActivity.this)) {
                        requestMissingPermissions(pendingPermissions);
                    } else {
                        startActivity(new Intent(ctx, PermissionSystemConfigActivity.class));
                    }
                }
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the static flag whenever this activity leaves the foreground, so later instances
        // are not turned away by onCreate.
        permissionRequestPending = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 124:
                permissionRequestPending = false;
                // An empty result array counts as not granted, and so does any single denial among
                // the results.
                boolean allGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false;
                    }
                }
                if (allGranted) {
                    launchTargetActivity();
                } else {
                    setResult(PERMISSION_REQ_CODE, new Intent());
                    finish();
                }
                // finish() only schedules the end, so the code below still runs: the notification
                // is rebuilt from the new state and each result is logged.
                refreshPermissionLogEntry(this);
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("Permissions", "Permission Granted: " + permissions[i]);
                    } else if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // A denial with no rationale means the system will not prompt again.
                            // The first such permission therefore opens
                            // PermissionSystemConfigActivity, and the loop stops so the screen is
                            // opened only once.
                            if (!shouldShowRequestPermissionRationale(permissions[i])) {
                                startActivity(new Intent(getApplicationContext(), PermissionSystemConfigActivity.class));
                                break;
                            }
                        }
                    }
                }
                break;
            default:
                // Request codes other than this class's own go to the framework's default
                // handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Shows a notification listing all missing permissions
     * @param ctx Active context
     */
    public void refreshPermissionLogEntry(final Context ctx) {
        if (ctx != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] missing;
            String permissions = "";
            String extraClass = "";

            // Uses all currently missing permissions and an empty class name. Only generic texts
            // are chosen, plus the call-log text, whose condition is negated.
            missing = MyUtil.getAllMissingPermissions(ctx);
            permissions = buildPermissionMessage(ctx, extraClass, missing);
            TaskIcon icon = new TaskIcon(ctx);
            // Adds the explanation as a custom notification of type
            // CUSTOM_NOTIFICATION_MISSING_PERMISSION, with the permission title and the same
            // drawable for both icon slots, then shows it.
            icon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_MISSING_PERMISSION, R.string.message_permission_title, R.drawable.ic_file_upload_white_24dp, R.drawable.ic_file_upload_white_24dp, permissions);
            icon.show("");
        }
    }

    /**
     * Builds the text explaining why the given permissions are needed
     * @param ctx active Context
     * @param extraClass name of the class to be started, selects context specific texts
     * @param permissions permissions to explain
     * @return explanation text, one paragraph per permission
     */
    private static String buildPermissionMessage(final Context ctx, String extraClass, final String[] permissions) {
        // The caller's array must not be null, since the loop iterates it directly. An empty array
        // skips the loop and returns an empty string.
        String ret = "";
        int pos = 0;

        // Each permission is matched with contains against one if-else chain, so only the first
        // matching branch counts. Context-specific branches come before generic ones and compare
        // extraClass with the target class's toString() text.
        for (String perm : permissions) {
            pos++;
            String tempText = "";
            if (perm.contains(Manifest.permission.READ_PHONE_STATE)) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_phone_state) + "\n\n");
            } else if ((perm.contains(Manifest.permission.ACCESS_FINE_LOCATION) || perm.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) && extraClass.contains(SettingsFragment.class.toString())) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_location_for_antitheft) + "\n\n");
            } else if (perm.contains(Manifest.permission.READ_SMS) && extraClass.contains(SettingsFragment.class.toString())) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_sms_for_antitheft) + "\n\n");
            } else if (perm.contains(Manifest.permission.READ_CONTACTS) && extraClass.contains(PrivacyListActivity.class.toString())) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_contacts_for_privacy) + "\n\n");
            } else if (perm.contains(Manifest.permission.READ_CALL_LOG) && !extraClass.contains(NumberPicker.class.toString())) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_numbertyp_for_privacy) + "\n\n");
            } else if (perm.contains(Manifest.permission.BIND_ACCESSIBILITY_SERVICE )) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_bind_accessibility_service) + "\n\n");
            } else if (perm.contains(Manifest.permission.READ_EXTERNAL_STORAGE) || perm.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_storage) + "\n\n");
            } else if (perm.contains(Manifest.permission.BIND_ACCESSIBILITY_SERVICE)) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_bind_accessibility_service) + "\n\n");
            } else if ((perm.contains(Manifest.permission.ACCESS_FINE_LOCATION) || perm.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) && extraClass.contains(PanicActionWizardOne.class.toString())) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_location) + "\n\n");
            } else if ((perm.contains(Manifest.permission.ACCESS_FINE_LOCATION) || perm.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) && extraClass.contains(LocationPickerActivity.class.toString())) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_current_location_for_filter) + "\n\n");
            } else if ((perm.contains(Manifest.permission.ACCESS_FINE_LOCATION) || perm.contains(Manifest.permission.ACCESS_COARSE_LOCATION))) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_location) + "\n\n");
            } else if (perm.contains(Manifest.permission.READ_SMS)) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_sms) + "\n\n");
            } else if (perm.contains(Manifest.permission.READ_CONTACTS) && !extraClass.contains(PrivacyListActivity.class.toString())) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_read_contacts) + "\n\n");
            } else if (perm.contains(Manifest.permission.CALL_PHONE)) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_call_phone) + "\n\n");
            } else if (perm.contains(Manifest.permission.CAMERA)) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_camera) + "\n\n");
            } else if (perm.contains(Manifest.permission.GET_ACCOUNTS)) {
                tempText = textIfNotContained(ret, ctx.getString(R.string.message_permission_account_access) + "\n\n");
            }
            // Texts already in ret are skipped, which merges permissions sharing a text. For FINE
            // and COARSE location with no class, the first adds the location paragraph plus two
            // line breaks; the second finds that paragraph in ret and adds nothing.
            if (!tempText.equals("")) {
                ret += textIfNotContained(ret, tempText);
            }
            // drop the trailing line breaks after the last entry
            if (pos == permissions.length && permissions.length >= 1 && ret.length() > 3) {
                // Runs only on the last iteration and cuts the final two characters, the line
                // breaks after the last paragraph. This happens even when the last permission
                // added nothing, because ret then still ends with the previous paragraph's breaks.
                ret = ret.substring(0, ret.length() - 2);
            }
        }
        return ret;
    }

    /**
     * Returns the text to add unless it is already part of the combined text
     * @param ret Combine text until here
     * @param add text to add
     * @return add, or an empty string if ret already contains it
     */
    private static String textIfNotContained(final String ret, final String add) {
        // Plain substring test, so a text contained inside a longer one already in ret also counts
        // as present and returns an empty string.
        if (ret.contains(add)) {
            return "";
        }
        return add;
    }
}
