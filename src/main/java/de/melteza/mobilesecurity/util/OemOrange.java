package de.melteza.mobilesecurity.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.TaskTestAuthData;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;

/**
 * The Orange build's specials: its titles and shop pages, its licence state from the update
 * server's answer, the check for an Orange SIM card and the log-in with the credentials the
 * preferences derive from the SIM (MobileSecurityPreferences' OEM log-in).
 */
public class OemOrange {

    private static final String ORANGE = "orange";

    /** The title with the app's name as the OEM shows it. */
    public static String getTitle(Context context, String title) {
        return MyUtil.getStringAppNameReplaced(context, title);
    }

    /** Orange's page to buy the licence, or to renew it. */
    public static String GetBuyUrl(Context context, boolean renew) {
        return context.getString(renew ? R.string.old_orange_renew_url : R.string.old_orange_buy_url);
    }

    /** The update server's 99992 (licensed), 99993 (trial) and 99994 (expired) become the licence state. */
    public void setLicenseStateFromServerStatus(Context context, int statusCode) {
        if (statusCode == 99992 || statusCode == 99993 || statusCode == 99994) {
            new MobileSecurityPreferences(context).setOrangeLicenseState(statusCode == 99992 ? 3 : statusCode != 99994 ? 2 : 1);
        }
    }

    /**
     * True with an Orange SIM card. Otherwise a dialog tells that the app needs one, and closes
     * the screen.
     */
    public boolean isOrangeSIMCheckDialog(final Activity activity) {
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = tm == null ? null : tm.getSimOperatorName();
        if (!TextUtils.isEmpty(operator) && operator.toLowerCase().contains(ORANGE)) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setTitle(getTitle(activity, activity.getString(R.string.app_name)))
                .setMessage(R.string.old_orange_sim_needed)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
        return false;
    }

    /** Logs in with the OEM credentials; the listener hears the server's answer. */
    public void Startup(Activity activity, ServerStatusListener listener, boolean updateLoginLimit) {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(activity);
        String username = preferences.getDecryptedUsername();
        String password = preferences.getDecryptedPassword();
        if (MyUtil.noneIsNullOrEmpty(username, password)) {
            new TaskTestAuthData(activity, listener, updateLoginLimit).execute(new String[]{username, password, "1"});
        }
    }
}
