package de.melteza.mobilesecurity.intents;

import com.google.android.vending.licensing.LicenseCheckerCallback;

import de.melteza.mobilesecurity.util.MyLog;

/**
 * The answer of Google Play's licence check for Main. Without a licence the Google account is no
 * longer taken as licensed.
 */
final class LicenseResultListener implements LicenseCheckerCallback {

    private final Main main;

    LicenseResultListener(Main main) {
        this.main = main;
    }

    @Override
    public void allow(int reason) {
        MyLog.d("Google licensing: allowed (" + reason + ")");
    }

    @Override
    public void dontAllow(int reason) {
        MyLog.d("Google licensing: not allowed (" + reason + ")");
        if (main.basePreferences != null) {
            main.basePreferences.setLicensedGoogleAccount("");
        }
    }

    @Override
    public void applicationError(int errorCode) {
        MyLog.d("Google licensing: error " + errorCode);
    }
}
