package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The older version's settings that its other processes (the watcher and RPC services) read too:
 * the trial data, the login limit, the user name and the passwords that screens set. Kept in a
 * preferences file opened for several processes, so each instance reads what another process
 * wrote last.
 */
public class RemotePreferences {

    private static final String FILE_NAME = "remote_preferences";

    private static final String TRIAL_STATE = "TRIAL_STATE";
    private static final String TRIAL_GENERATION = "TRIAL_GENERATION";
    private static final String TRIAL_REGNO = "TRIAL_REGNO";
    private static final String TRIAL_FREE_TRIAL_REGISTRATION_DATE = "TRIAL_FREE_TRIAL_REGISTRATION_DATE";
    private static final String LOGIN_LIMIT = "LOGIN_LIMIT";
    private static final String STARTED = "STARTED";
    private static final String USERNAME = "USERNAME";
    private static final String SMS_COMMAND_PASSWORD = "SMS_COMMAND_PASSWORD";
    private static final String APP_PROTECTION_PASSWORD = "APP_PROTECTION_PASSWORD";
    private static final String PARENTS_APP_PROTECTION_PASSWORD = "PARENTS_APP_PROTECTION_PASSWORD";
    private static final String PHISHING_TIMEOUT = "PHISHING_TIMEOUT";
    private static final String WIZARD_AUTH_SUCCESSFUL = "WIZARD_AUTH_SUCCESSFUL";

    private final SharedPreferences preferences;

    @SuppressWarnings("deprecation")
    public RemotePreferences(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_MULTI_PROCESS);
    }

    /** True while no trial data was ever stored here. */
    public boolean remoteTrialIsEmpty() {
        return !preferences.contains(TRIAL_STATE);
    }

    public void setTrialData(Context context, Trial trial) {
        preferences.edit()
                .putInt(TRIAL_STATE, trial.getTrialState())
                .putInt(TRIAL_GENERATION, trial.getGeneration())
                .putString(TRIAL_REGNO, trial.getRegNoEnc())
                .putLong(TRIAL_FREE_TRIAL_REGISTRATION_DATE, trial.getFreeTrialRegistrationDate())
                .commit();
    }

    /** Loads the stored trial data into the trial (its setters do not write back while it loads). */
    public void getTrialData(Context context, Trial trial) {
        trial.setTrialState(preferences.getInt(TRIAL_STATE, Trial.TRIAL_STATE_NONE));
        trial.setGeneration(preferences.getInt(TRIAL_GENERATION, 0), false);
        trial.setRegNoEnc(preferences.getString(TRIAL_REGNO, ""));
        trial.setFreeTrialRegistrationDate(preferences.getLong(TRIAL_FREE_TRIAL_REGISTRATION_DATE, 0));
    }

    /** The end of the licence; null while the server has given none. */
    public Date getLoginLimit(Context context) {
        long limit = preferences.getLong(LOGIN_LIMIT, 0);
        return limit == 0 ? null : new Date(limit);
    }

    public void setLoginLimit(Context context, Date date) {
        preferences.edit().putLong(LOGIN_LIMIT, date == null ? 0 : date.getTime()).commit();
    }

    /** Notes that the app's main screen has been started once. */
    public void setStarted(Context context) {
        preferences.edit().putBoolean(STARTED, true).commit();
    }

    public void setUsername(Context context, String encryptedUsername) {
        preferences.edit().putString(USERNAME, encryptedUsername).commit();
    }

    public void setSMSCommandPassword(Context context, String password) {
        preferences.edit().putString(SMS_COMMAND_PASSWORD, password).commit();
    }

    public void setAppProtectionPassword(Context context, String password) {
        preferences.edit().putString(APP_PROTECTION_PASSWORD, password).commit();
    }

    public void setParentsAppProtectionPassword(Context context, String password) {
        preferences.edit().putString(PARENTS_APP_PROTECTION_PASSWORD, password).commit();
    }

    public void setPhishingTimeout(Context context, int timeout) {
        preferences.edit().putInt(PHISHING_TIMEOUT, timeout).commit();
    }

    public void setWizardAuthSuccessful(Context context, boolean succeeded) {
        preferences.edit().putBoolean(WIZARD_AUTH_SUCCESSFUL, succeeded).commit();
    }
}
