/*
 * Handles one SettingsFragment's preference callbacks, with kind choosing which behaviour each
 * callback runs. The value-change method gates the scan switches on file access and stores the
 * result. The click method opens battery, notification, navigation or app store screens. onValue
 * re-reads the battery optimisation state into the fragment's battery switch. The fragment
 * supplies every launcher, preference and helper used here.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import de.melteza.mobilesecurity.settings.main.view.SettingsFragment;

public final class SettingsPreferenceListener implements Preference.b, Preference.c, Callback {
    /**
     * Method a treats kind 0 specially, and method b treats kinds 1, 4 and 5 specially; every
     * other value takes each method's default branch.
     */
    public final int kind;
    public final SettingsFragment fragment;

    public SettingsPreferenceListener(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    /**
     * Returns false for a non-Boolean value or when requestFileAccess returns false; switching off
     * is always accepted without asking.
     */
    @Override
    public boolean a(Object obj) {
        boolean zRequestFileAccess = false;
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                if (obj instanceof Boolean) {
                    if ((Boolean) obj) {
                        zRequestFileAccess = settingsFragment.requestFileAccess(2);
                    } else {
                        zRequestFileAccess = true;
                    }
                }
                // Kind 0 asks with argument 2 and, once accepted, hands the new value to
                // applyScanEnabled.
                if (zRequestFileAccess) {
                    settingsFragment.applyScanEnabled((Boolean) obj);
                }
                return zRequestFileAccess;
            default:
                if (obj instanceof Boolean) {
                    if ((Boolean) obj) {
                        zRequestFileAccess = settingsFragment.requestFileAccess(1);
                    } else {
                        zRequestFileAccess = true;
                    }
                }
                // Other kinds ask with argument 1, store the flag in the scan preferences and feed
                // the stored value back to scheduledPreference, so the switch follows what was
                // saved.
                if (zRequestFileAccess) {
                    boolean enabled = (Boolean) obj;
                    settingsFragment.getScanPreferences().setScheduledScanEnabled(enabled);
                    TwoStatePreference twoStatePreference = settingsFragment.scheduledPreference;
                    if (twoStatePreference != null) {
                        twoStatePreference.J(settingsFragment.getScanPreferences().isScheduledScanEnabled());
                    }
                }
                return zRequestFileAccess;
        }
    }

    /**
     * Every branch returns true. Kinds other than 1, 4 and 5 open the app store through
     * subscriptionInteractor, which must be initialized first.
     */
    @Override
    public boolean b(Preference preference) {
        SettingsFragment settingsFragment = this.fragment;
        switch (this.kind) {
            case 1: {
                new PermissionChecker();
                new AndroidUtils();
                new OverlayHelper();
                Context contextRequireActivity = settingsFragment.requireActivity();
                ResultLauncher<Intent> resultLauncher = settingsFragment.resultLauncher;
                Intent intent = new Intent();
                String packageName = contextRequireActivity.getPackageName();
                Object systemService = contextRequireActivity.getSystemService("power");
                // If the app is not yet exempt from battery optimisations, it asks for an
                // exemption for this package through a package: URI; otherwise it opens the
                // general battery optimisation settings list.
                if (!((PowerManager) systemService).isIgnoringBatteryOptimizations(packageName)) {
                    intent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    Uri uri = Uri.parse("package:" + contextRequireActivity.getPackageName());
                    intent.setData(uri);
                } else {
                    intent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                }
                resultLauncher.process(intent, null);
                return true;
            }
            case 4: {
                String str = preference.x;
                // Compares preference.x with each string resource to pick a navigation action; -1
                // marks no match, and then no navigation happens.
                int destinationId = str.equals(settingsFragment.getString(R.string.appLockCategory_day_schedule)) ? R.id.action_blockedCalls_to_dayScheduleFragment : str.equals(settingsFragment.getString(R.string.sw_incomingCall)) ? R.id.action_settingsFragment_to_localCallBlacklistFragment : str.equals(settingsFragment.getString(R.string.sw_outgoingCall)) ? R.id.action_settingsFragment_to_outgoingCallBlacklistFragment : str.equals(settingsFragment.getString(R.string.sw_incomingSMS)) ? R.id.action_settingsFragment_to_smsBlacklistFragment : str.equals(settingsFragment.getString(R.string.sw_incomingCallPrivate)) ? R.id.action_settingsFragment_to_privateIncomingCallsFragment : str.equals(settingsFragment.getString(R.string.sw_incomingCallHidden)) ? R.id.action_settingsFragment_to_hiddenIncomingCallsFragment : str.equals(settingsFragment.getString(R.string.sw_outgoingCallPrivate)) ? R.id.action_settingsFragment_to_privateOutgoingCallsFragment : str.equals(settingsFragment.getString(R.string.sw_outgoingCallHidden)) ? R.id.action_settingsFragment_to_hiddenOutgoingCallsFragment : -1;
                if (destinationId != -1) {
                    Storage.navController(settingsFragment).navigate(destinationId, null);
                }
                return true;
            }
            case 5: {
                // Opens the system notification settings for the package name taken from
                // preference.c.
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", preference.c.getPackageName());
                settingsFragment.startActivity(intent);
                return true;
            }
            default: {
                BillingStoreOpener billingStoreOpener = settingsFragment.subscriptionInteractor;
                if (billingStoreOpener == null) {
                    Equality.throwUninitializedPropertyAccessException("subscriptionInteractor");
                    throw null;
                }
                billingStoreOpener.openAppStore();
                return true;
            }
        }
    }

    /**
     * Ignores both its argument and kind: whenever batteryPreference exists, it is given the
     * current battery optimisation exemption state for this package.
     */
    @Override
    public void onValue(Object obj) {
        SettingsFragment settingsFragment = this.fragment;
        TwoStatePreference twoStatePreference = settingsFragment.batteryPreference;
        if (twoStatePreference != null) {
            new PermissionChecker();
            new AndroidUtils();
            new OverlayHelper();
            Context contextRequireContext = settingsFragment.requireContext();
            String packageName = contextRequireContext.getPackageName();
            Object systemService = contextRequireContext.getSystemService("power");
            twoStatePreference.J(((PowerManager) systemService).isIgnoringBatteryOptimizations(packageName));
        }
    }
}
