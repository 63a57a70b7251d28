/*
 * Wraps the platform device policy API for this app's DevAdminReceiver: checking whether it is an
 * active device administrator, asking the user to activate it, and deactivating it. Every call
 * builds the same ComponentName for DevAdminReceiver, and the check and removal do nothing where
 * EXISTS is false. The requestToAdd overloads all funnel into the three-argument Activity or
 * Fragment version, filling in the default explanation string and request code 0. The chosen host
 * receives the user's answer in its onActivityResult under that request code.
 */
package de.melteza.mobilesecurity.activities.antitheft;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import androidx.fragment.app.Fragment;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.DevAdminReceiver;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Provide device admin (for example for remote wipe) if feature is available.
 * 
 */
public class DeviceAdmin {
  /**
   * Same service name as Context.DEVICE_POLICY_SERVICE, passed to getSystemService.
   */
  public static final String CONTEXT_DEVICE_POLICY_SERVICE =
      "device_policy";

  /**
   * Device administration arrived in API level 8, so this is true from API 8 upward.
   */
  public static final boolean EXISTS = Build.VERSION.SDK_INT > 7;

  public static final int DEVICE_ADMIN_REQUEST_CODE = 0;

  public static boolean isActive(Context context) {
    ComponentName devAdminReceiver = new ComponentName(context, DevAdminReceiver.class);

    if (EXISTS) {
      DevicePolicyManager devicePolicyManager =
          (DevicePolicyManager) context
              .getSystemService(CONTEXT_DEVICE_POLICY_SERVICE);
      return devicePolicyManager
          .isAdminActive(devAdminReceiver);
    }
    // Platforms without device administration always report inactive.
    return false;
  }

  public static void requestToAdd(Activity activity) {
    requestToAdd(activity, R.string.device_admin_add_explanation,
        DEVICE_ADMIN_REQUEST_CODE);
  }

  public static void requestToAdd(Activity activity, int stringRes) {
    requestToAdd(activity, stringRes, DEVICE_ADMIN_REQUEST_CODE);
  }

  public static void requestToAdd(Activity activity, int stringRes, int requestCode) {
    Context applicationContext = activity.getApplicationContext();

    ComponentName devAdminReceiver = new ComponentName(applicationContext,
        DevAdminReceiver.class);
    // Opens the system screen that asks the user to activate DevAdminReceiver, showing the
    // explanation built by MyUtil.getStringAppNameReplaced from stringRes.
    Intent addDeviceAdmin = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
    addDeviceAdmin.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
        devAdminReceiver);
    addDeviceAdmin.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
        MyUtil.getStringAppNameReplaced(applicationContext, stringRes));
    activity.startActivityForResult(addDeviceAdmin, requestCode);
  }

  public static void requestToAdd(Fragment fragment) {
    requestToAdd(fragment, R.string.device_admin_add_explanation,
        DEVICE_ADMIN_REQUEST_CODE);
  }

  public static void requestToAdd(Fragment fragment, int stringRes) {
    requestToAdd(fragment, stringRes, DEVICE_ADMIN_REQUEST_CODE);
  }

  public static void requestToAdd(Fragment fragment, int stringRes, int requestCode) {
    // The fragment must be attached, since getActivity is used to reach the application context.
    Context applicationContext = fragment.getActivity().getApplicationContext();

    ComponentName devAdminReceiver = new ComponentName(applicationContext,
        DevAdminReceiver.class);
    Intent addDeviceAdmin = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
    addDeviceAdmin.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN,
        devAdminReceiver);
    addDeviceAdmin.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION,
        MyUtil.getStringAppNameReplaced(applicationContext, stringRes));
    // Started through the fragment rather than its activity, so the result goes to the fragment's
    // onActivityResult.
    fragment.startActivityForResult(addDeviceAdmin, requestCode);
  }

  public static void removeActiveAdmin(Context context) {
    ComponentName devAdminReceiver = new ComponentName(context, DevAdminReceiver.class);

    if (EXISTS) {
      DevicePolicyManager devicePolicyManager =
          (DevicePolicyManager) context.getSystemService(CONTEXT_DEVICE_POLICY_SERVICE);
      // On platforms without device administration this method does nothing.
      devicePolicyManager
          .removeActiveAdmin(devAdminReceiver);
    }
  }
}
