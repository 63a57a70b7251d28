/*
 * Handles clicks on preferences of the information screen for InformationFragment, choosing the
 * behaviour by the type passed at construction: 0 starts a billing connection, 1 opens the login
 * dialog, 2 dispatches on the preference key to text pages, links or other screens, 3 dials or
 * shows the support number, and any other value counts taps toward revealing the tracking option.
 * Every branch reads or writes state held on the fragment, and requireContext throws unless the
 * fragment is attached. The return value is the click-handled flag that Preference expects.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.preference.Preference;
import androidx.preference.TwoStatePreference;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import de.melteza.mobilesecurity.information.main.view.InformationFragment;

import java.util.HashMap;

public final class InformationPreferenceListener implements Preference.OnPreferenceClickListener {
    public final InformationFragment fragment;
    /**
     * Selects the branch in onPreferenceClick; values outside 0 to 3 fall to the tap counter.
     */
    public final int type;

    public InformationPreferenceListener(InformationFragment informationFragment, int type) {
        this.type = type;
        this.fragment = informationFragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        // Case 2 returns this: true for a null key, an unknown key or a completed target, false
        // only after a null title.
        boolean handled = true;
        InformationFragment informationFragment = this.fragment;
        switch (this.type) {
            case 0: {
                InformationPresenter presenter = informationFragment.presenter;
                // Without a presenter this throws, as an unset lateinit property does. No billing
                // work starts.
                if (presenter == null) {
                    throw new IllegalStateException("lateinit property presenter has not been initialized");
                }
                Context context = informationFragment.requireContext();
                PresenterBillingCallback callback = new PresenterBillingCallback(presenter);
                BillingClient.Builder builder = BillingClient.newBuilder(context);
                // Pending purchases are enabled for one-time products, and purchase updates go to
                // the presenter's purchase repository.
                builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
                builder.setListener(presenter.getPurchaseRepository());
                BillingClient billingClient = builder.build();
                // startConnection is asynchronous, so this branch returns false at once without
                // waiting for setup.
                billingClient.startConnection(new BillingSetupListener(billingClient, callback));
                return false;
            }
            case 1: {
                NavHostFragment.findNavController(informationFragment).navigate(R.id.direction_login_dialog, null);
                TwoStatePreference trackingCheckBox = informationFragment.trackingCheckBox;
                if (trackingCheckBox != null) {
                    // The checkbox is re-synced from the stored tracking flag, so it shows the
                    // saved value whatever its state was.
                    trackingCheckBox.setChecked(informationFragment.commonPreferences.isTrackingAllowed());
                }
                return false;
            }
            case 2: {
                String key = preference.getKey();
                if (key != null) {
                    // Each key is compared with a string resource; the first match wins and
                    // returns at once.
                    if (key.equals(informationFragment.getString(R.string.KEY_EULA))) {
                        String title = informationFragment.getString(R.string.information_eula_title);
                        // When title is non-null the map already holds resId and title, so both
                        // containsKey checks pass and the bundle carries both.
                        HashMap map = new HashMap<>();
                        map.put("resId", R.raw.eula);
                        if (title != null) {
                            map.put("title", title);
                            NavController navController = NavHostFragment.findNavController(informationFragment);
                            Bundle bundle = new Bundle();
                            if (map.containsKey("resId")) {
                                bundle.putInt("resId", (Integer) map.get("resId"));
                            }
                            if (map.containsKey("title")) {
                                bundle.putString("title", (String) map.get("title"));
                            }
                            navController.navigate(R.id.action_information_to_spannable_text, bundle);
                            return handled;
                        }
                        // A null title only logs the error; execution then reaches handled = false
                        // and the click reports unhandled.
                        AppLog.logError(LogCategory.UNKNOWN, InformationPreferenceListener.class, "Argument \"title\" is marked as non-null but was passed a null value.");
                    } else {
                        if (key.equals(informationFragment.getString(R.string.KEY_FACILITY_IMPRESSUM))) {
                            informationFragment.openUrl(R.string.information_url_imprint);
                            return handled;
                        }
                        if (key.equals(informationFragment.getString(R.string.KEY_PRIVACY_POLICY))) {
                            informationFragment.openUrl(R.string.information_url_privacy_policy);
                            return handled;
                        }
                        if (key.equals(informationFragment.getString(R.string.KEY_FACILITY_INFO))) {
                            informationFragment.openUrl(R.string.information_url_facility_info);
                            return handled;
                        }
                        if (key.equals(informationFragment.getString(R.string.KEY_SEND_TRACKING_ALLOWED))) {
                            NavHostFragment.findNavController(informationFragment).navigate(R.id.action_information_to_advanced_support, null);
                            return handled;
                        }
                        if (key.equals(informationFragment.getString(R.string.KEY_ACQUIRED_LICENSE_INFO))) {
                            NavHostFragment.findNavController(informationFragment).navigate(R.id.action_information_to_licenses, null);
                            return handled;
                        }
                        // Keys matching none of the resources return true as handled, with no
                        // action.
                        if (!key.equals(informationFragment.getString(R.string.KEY_LEGAL_INFO))) {
                            return handled;
                        }
                        // Legal info follows the same path as the EULA with its own title and raw
                        // resource.
                        String title = informationFragment.getString(R.string.information_legal_info_title);
                        HashMap map = new HashMap<>();
                        map.put("resId", R.raw.legal_information);
                        if (title != null) {
                            map.put("title", title);
                            NavController navController = NavHostFragment.findNavController(informationFragment);
                            Bundle bundle = new Bundle();
                            if (map.containsKey("resId")) {
                                bundle.putInt("resId", (Integer) map.get("resId"));
                            }
                            if (map.containsKey("title")) {
                                bundle.putString("title", (String) map.get("title"));
                            }
                            navController.navigate(R.id.action_information_to_spannable_text, bundle);
                            return handled;
                        }
                        AppLog.logError(LogCategory.UNKNOWN, InformationPreferenceListener.class, "Argument \"title\" is marked as non-null but was passed a null value.");
                    }
                    handled = false;
                }
                return handled;
            }
            case 3: {
                String dialPrefix = informationFragment.getString(R.string.information_dial_prefix);
                String phoneNumber = informationFragment.getString(R.string.information_support_phone_number);
                PackageManager packageManager = informationFragment.requireContext().getPackageManager();
                // The probe intent carries only the DIAL action and no number, so it asks whether
                // any activity handles dialing at all; API 33 and above need the ResolveInfoFlags
                // overload.
                Intent intent = new Intent("android.intent.action.DIAL");
                // Fall back to a dialog when no dialer can handle the intent
                if (!(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY))
                        : packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)).isEmpty()) {
                    Intent dialIntent = new Intent("android.intent.action.DIAL");
                    // The URI is the dial prefix string followed directly by the support number,
                    // with no separator added.
                    Uri uri = Uri.parse(dialPrefix.concat(phoneNumber));
                    dialIntent.setData(uri);
                    // setFlags replaces any flags already set.
                    dialIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    informationFragment.startActivity(dialIntent);
                } else {
                    // The dialog shows the number; cancel uses DialogButtonListener(6), and the
                    // copy and share buttons both use DialNumberAction with modes 0 and 1 on the
                    // same number.
                    new AlertDialog.Builder(informationFragment.requireContext()).setTitle(R.string.information_no_dialer_title).setMessage(phoneNumber)
                            .setNeutralButton(R.string.dialog_cancel_btn, new DialogButtonListener(6))
                            .setPositiveButton(R.string.information_copy_number, new DialNumberAction(informationFragment, phoneNumber, 0))
                            .setNegativeButton(informationFragment.getString(R.string.information_share_number), new DialNumberAction(informationFragment, phoneNumber, 1)).create().show();
                }
                return false;
            }
            default: {
                // unusedState counts taps within a window; the first tap schedules a reset to 0 on
                // the main thread after 10,000 ms.
                informationFragment.unusedState += 1;
                if (informationFragment.unusedState == 1) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> informationFragment.unusedState = 0, 10000L);
                } else if (informationFragment.unusedState == 5) {
                    Preference trackingPreference = informationFragment.trackingPreference;
                    if (trackingPreference != null) {
                        trackingPreference.setVisible(true);
                    }
                    PreferencesHolder preferencesHolder = informationFragment.informationPreferences;
                    // informationPreferences is checked only after the preference is made visible,
                    // so a missing holder throws with the preference already shown.
                    if (preferencesHolder == null) {
                        throw new IllegalStateException("lateinit property informationPreferences has not been initialized");
                    }
                    String prefKey = preferencesHolder.context.getString(R.string.KEY_SEND_TRACKING_ALLOWED);
                    // apply writes the flag asynchronously; the in-memory value changes at once.
                    preferencesHolder.preferences.edit().putBoolean(prefKey, true).apply();
                }
                return false;
            }
        }
    }
}
