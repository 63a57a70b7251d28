/*
 * Wraps the app's default SharedPreferences in typed getters and setters for scan schedules,
 * update settings, infection counts, credentials, trial data, remote-control permissions,
 * notification timestamps and UI options. Every instance reads and writes the same default
 * preference store, and each setter commits with apply(), which changes the in-memory value at
 * once and writes to disk later. A few setters do more than store a value: credentials, the login
 * limit and the SMS command password are also passed to RemotePreferences, the scan interval
 * setter can call ScanAlarmReceiver, and the infection state drives TaskIcon notifications. Static
 * OEM login fields override the stored credentials for the whole process once useOemUpdateLogin is
 * called.
 */
package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Base64;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.ScanAlarmReceiver;
import de.melteza.mobilesecurity.receiver.TaskIcon;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class BasePreferences {
    /**
     * Each string constant is the key its value is saved under. Several saved keys differ from the
     * constant names: ENABLE_PERIODIC_SCAN saves under "ENABLE_TIMED_SCAN" and SKIP_ON_LOW_BATTERY
     * under "BATTERY_SKIP". Changing any key string leaves values already saved on a device
     * unread.
     */
    private static final String SIGNATURE_VERSION = "SIGNATURE_VERSION";
    public static final String ENABLE_PERIODIC_SCAN = "ENABLE_TIMED_SCAN";
    /**
     * Scan and update frequencies are saved as strings, and the matching Days getters parse them
     * into whole day counts.
     */
    public static final String PERIODIC_SCAN_FREQ = "PERIODIC_SCAN_FREQ";
    private static final String TIME_OF_LAST_PERIODIC_SCAN = "TIME_OF_LAST_PERIODIC_SCAN";
    private static final String TIME_OF_LAST_MANUAL_SCAN = "TIME_OF_LAST_MANUAL_SCAN";
    public static final String PERIODIC_SCAN_TYPE = "PERIODIC_SCAN_TYPE";
    /**
     * Values for PERIODIC_SCAN_TYPE. They are saved as decimal strings rather than ints, so
     * SCANTYPE_SYSTEM is stored as "2".
     */
    public static final int SCANTYPE_APPS = 1;
    public static final int SCANTYPE_SYSTEM = 2;
    private static final String EULA_ACCEPTED = "EULA_ACCEPTED";
    public static final String USERNAME = "USERNAME";
    private static final String PASSWORD = "PASSWORD";

    public static final String ENABLE_PERIODIC_UPDATE = "ENABLE_PERIODIC_UPDATE";
    public static final String PERIODIC_UPDATE_WIFI_ONLY = "PERIODIC_UPDATE_WIFI_ONLY";
    public static final String PERIODIC_UPDATE_FREQ = "PERIODIC_UPDATE_FREQ";
    private static final String TIME_OF_LAST_PERIODIC_UPDATE = "TIME_OF_LAST_PERIODIC_UPDATE";
    public static final String SCAN_ON_INSTALL = "SCAN_ON_INSTALL";
    public static final String LOGIN_LIMIT = "LOGIN_LIMIT";
    /**
     * Base64 text rather than a preference key. getAvFreeDefaultUser and getAvFreeDefaultPwd
     * decode these two constants on every call.
     */
    private static final String AVAILABLE_FREE_LOGIN = "R0RhdGE1OTQw";
    private static final String AVAILABLE_FREE_PWD = "WjhKOVkx";
    private static final String ALLOW_TELEMETRY = "ALLOW_TELEMETRY";

    private static final String TIME_OF_LAST_LOGIN_LIMIT_UPDATE = "TIME_OF_LAST_LOGIN_LIMIT_UPDATE";

    private static final String ALLOW_REMOTE_LOCK = "ALLOW_REMOTE_LOCK";
    private static final String ALLOW_REMOTE_WIPE = "ALLOW_REMOTE_WIPE";
    private static final String ALLOW_REMOTE_LOCATE = "ALLOW_REMOTE_LOCATE";
    private static final String ALLOW_REMOTE_PASSWORD_RESET = "ALLOW_REMOTE_PASSWORD_RESET";
    private static final String SMS_COMMAND_PASSWORD = "SMS_COMMAND_PASSWORD";

    private static final String UI_NO_UPDATE_OFFER = "UI_NO_UPDATE_OFFER";
    private static final String UI_NO_NEWS = "UI_NO_NEWS";
    private static final String UI_BUS = "UI_BUS";
    private static final String APPLICATION_FONT = "APPLICATION_FONT";

    private static final String LAST_SCAN_WAS_SYSTEM_SCAN = "LAST_SCAN_WAS_SYSTEM_SCAN";
    private static final String SYSTEM_SCAN_ESTIMATE_FILES = "SYSTEM_SCAN_ESTIMATE_FILES";

    private static final String NEWS_COUNTER = "NEWS_COUNTER";
    private static final String NEWS_UNREAD = "NEWS_UNREAD";
    private static final String NEWS_COUNTER_CHECK = "NEWS_COUNTER_CHECK";
    private static final String INAPP_DATA = "INAPP_DATA";
    public static final String UPDATE_SERVER_REGION = "UPDATE_SERVER_REGION";
    private static final String PROCESSED_SOFTWARE_UPDATE = "PROCESSED_SOFTWARE_UPDATE";
    private static final String FREE_VERSION_REGISTERED = "FREE_VERSION_REGISTERED";
    private static final String SIGNATURE_UPDATE_IN_PROGRESS = "SIGUPDT_IN_PROGRESS";
    private static final String GACCOUNT = "GACCOUNT";
    private static final String GOOGLE_ADDITIONAL_INFO = "GOOGLE_ADDITIONAL_INFO";
    private static final String GBILLING = "GBILLING";
    private static final String LAST_SIGNATURE_UPDATE = "LAST_SIGNATURE_UPDATE";
    private static final String OEMOPTION_PARTNER = "OEMOPTION_PARTNER";
    private static final String OEMOPTION_DISPLAYNAME = "OEMOPTION_DISPLAYNAME";
    private static final String LAST_VERSION_CODE = "LAST_VERSION_CODE";
    private static final String LOCAL_CHANGED = "LOCAL_CHANGED";
    private static final String LAST_SCAN_NOTIFICATION_SHOWN = "LAST_SCAN_NOTIFICATION_SHOWN";
    private static final String LAST_SIGS_NOTIFICATION_SHOWN = "LAST_SIGS_NOTIFICATION_SHOWN";
    private static final String LAST_NEWS_NOTIFICATION_SHOWN = "LAST_NEWS_NOTIFICATION_SHOWN";

    private static final String LAST_INFECTED_NOTIFICATION_SHOWN = "LAST_INFECTED_NOTIFICATION_SHOWN";
    private static final String ACTION_CENTER_ENABLED = "ACTION_CENTER_ENABLED";
    private static final String DEBUG_PACKAGE_NAME = "DEBUG_PACKAGE_NAME";

    public static final String SHOW_TRAY_ICON = "SHOW_TRAY_ICON";
    public static final String TRAY_ICON_TYPE = "TRAY_ICON_TYPE";

    private static final String SEND_ERROR_REPORTS = "SEND_ERROR_REPORTS";
    private static final String SEND_USER_DATA = "SEND_USER_DATA";
    public static final String POWER_CONNECTED = "POWER_CONNECTED";
    public static final String BATTERY_LOW = "BATTERY_LOW";
    public static final String SKIP_ON_LOW_BATTERY = "BATTERY_SKIP";
    public static final String SCAN_POSTPONED = "SCAN_POSTPONED";
    public static final String SCAN_ON_POWER_CONNECTED = "SCAN_POWER_CONNECTED";

    private static final String FOUND_FILE_INFECTION = "FOUND_FILE_INFECTION";
    private static final String FOUND_APP_INFECTION = "FOUND_APP_INFECTION";
    private static final String DEVICE_INFECTED_STATE = "DEVICE_INFECTED_STATE";

    public static final String TRIAL_STATE = "TRIAL_STATE";
    public static final String TRIAL_GENERATION = "TRIAL_GENERATION";
    public static final String TRIAL_REGNO = "TRIAL_REGNO";
    public static final String TRIAL_FREE_TRIAL_REGISTRATION_DATE = "TRIAL_REGDATE";
    /**
     * Process-wide OEM login override shared by all instances. Once useOemUpdateLogin(user, pass)
     * sets the flag, both decrypted credential getters return these fields instead of the stored
     * values, and no method here sets the flag back to false.
     */
    public static volatile boolean useOemUpdateLogin = false;
    public static volatile String oemUpdateUserName = "";
    private static volatile String oemUpdatePassword = "";

    private Context context;
    private SharedPreferences preferences;

    /**
     * The preference store is looked up through the application context. The context passed in is
     * kept for RemotePreferences, MobileSecurityPreferences and ScanAlarmReceiver.
     */
    public BasePreferences(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(
                context.getApplicationContext());
    }

    /**
     * Logs every entry at debug level. String values are masked as "<set>" or "<empty>" so their
     * contents are not printed. Boolean and Integer values are printed as they are, and Long,
     * Float and string-set entries are skipped.
     */
    public void printAllToInfo() {
        Map<String, ?> allPrefs = preferences.getAll();
        Set<Entry<String, ?>> prefSetSet = (Set<Entry<String, ?>>) (Set<?>) allPrefs.entrySet();
        Iterator<Entry<String, ?>> prefSetSetIt = prefSetSet.iterator();
        while (prefSetSetIt.hasNext()) {
            Entry<String, ?> prefEntry = prefSetSetIt.next();
            Object v = prefEntry.getValue();
            if (v instanceof String) {
                MyLog.d(prefEntry.getKey() + ":" + (((String) v).length() > 0 ? "<set>" : "<empty>"));
            } else if (v instanceof Boolean) {
                MyLog.d(prefEntry.getKey() + ":" + (Boolean)v);
            } else if (v instanceof Integer) {
                MyLog.d(prefEntry.getKey() + ":" + (Integer)v);
            }
        }
    }
    /**
     * Decodes the Base64 constant into a String using the platform default charset, building a new
     * String on each call.
     */
    public String getAvFreeDefaultUser() {
        return new String(Base64.decode(AVAILABLE_FREE_LOGIN, Base64.DEFAULT));
    }

    public String getAvFreeDefaultPwd() {
        return new String(Base64.decode(AVAILABLE_FREE_PWD, Base64.DEFAULT));
    }

    public boolean skipOnBatteryLow() {
        return preferences.getBoolean(SKIP_ON_LOW_BATTERY, false);
    }

    public boolean isBatteryLow() {
        return preferences.getBoolean(BATTERY_LOW, false);
    }

    public boolean scanOnPowerConnected() {
        return preferences.getBoolean(SCAN_ON_POWER_CONNECTED, false);
    }

    public boolean isPowerConnected() {
        return preferences.getBoolean(POWER_CONNECTED, false);
    }

    public boolean wasScanPostponed() {
        return preferences.getBoolean(SCAN_POSTPONED, false);
    }

    /**
     * Error reports and usage data both count as allowed until a setter stores false.
     */
    public boolean isSendErrorReports() {
        return preferences.getBoolean(SEND_ERROR_REPORTS, true);
    }

    public boolean isSendUsageData() {
        return preferences.getBoolean(SEND_USER_DATA, true);
    }

    /**
     * Migrates the older boolean setting: a stored SHOW_TRAY_ICON of false becomes TRAY_ICON_TYPE
     * "never". The default type is "always".
     */
    public String getTrayIconType() {
        // carry a disabled tray icon over to the "never" icon type
        if (preferences.getBoolean("SHOW_TRAY_ICON", true) == false) {
            // SHOW_TRAY_ICON is reset to true so the migration runs only once. Otherwise every
            // later call would force the type back to "never" and overwrite any newer choice.
            preferences.edit().putBoolean(SHOW_TRAY_ICON, true).apply();
            preferences.edit().putString(TRAY_ICON_TYPE, "never").apply();
        }

        return preferences.getString(TRAY_ICON_TYPE, "always");
    }

    /**
     * Any type other than "never" counts as showing the icon, including strings this class does
     * not know.
     */
    public boolean isShowTrayIcon() {
        return !getTrayIconType().equals("never");
    }

    public boolean isScanAppOnInstall() {
        return preferences.getBoolean(SCAN_ON_INSTALL, true);
    }

    public void setScanAppOnInstall(boolean scanAppOnInstall) {
        preferences.edit().putBoolean(SCAN_ON_INSTALL, scanAppOnInstall).apply();
    }

    /**
     * A positive file or app infection count forces the malware state, whatever setDeviceInfected
     * stored. Only when both counts are zero or below does the stored state decide, and that state
     * defaults to NONE.
     */
    public int getDeviceInfected() {
        if (infectedByFileInfections())
            return TaskIcon.DEVICE_INFECTED_STATE_MALWARE;

        if (infectedByAppInfections())
            return TaskIcon.DEVICE_INFECTED_STATE_MALWARE;

        return preferences.getInt(DEVICE_INFECTED_STATE, TaskIcon.DEVICE_INFECTED_STATE_NONE);
    }

    /**
     * With the OEM override active, the in-memory user name is returned as given. Otherwise the
     * stored value goes through MyUtil.decodeAndDecrypt. An empty stored value and a null
     * decryption result both yield "" rather than null.
     */
    public String getDecryptedUsername() {
        String res = "";

        if (useOemUpdateLogin) {
            res = oemUpdateUserName;
        } else {
            res = preferences.getString(USERNAME, "");

            if (!res.equals("")) {
                res = MyUtil.decodeAndDecrypt(res);
                if (res == null) {
                    res = "";
                }
            }
        }

        return res;
    }

    public void setInfectedByFileInfections(Integer fileinfections) {
        preferences.edit().putInt(FOUND_FILE_INFECTION, fileinfections).apply();
    }

    public boolean infectedByFileInfections() {
        // The test is strictly greater than zero, so zero or a negative stored count reads as not
        // infected.
        return infectedByFileInfectionsCount() > 0;
    }

    public Integer infectedByFileInfectionsCount() {
        return preferences.getInt(FOUND_FILE_INFECTION, 0);
    }

    /**
     * Read, subtract, write, with no lower bound. Starting from 0 it stores -1, which
     * infectedByFileInfections still treats as not infected.
     */
    public void decreaseFileInfectionCount() {

        preferences.edit().putInt(FOUND_FILE_INFECTION, (preferences.getInt(FOUND_FILE_INFECTION, 0) - 1)).apply();
    }
    /**
     * Same unbounded decrement as the file counter, applied to FOUND_APP_INFECTION.
     */
    public void decreaseAppInfectionCount() {

        preferences.edit().putInt(FOUND_APP_INFECTION, (preferences.getInt(FOUND_APP_INFECTION, 0) - 1)).apply();
    }

    public void setInfectedByAppInfections(Integer appinfections) {
        preferences.edit().putInt(FOUND_APP_INFECTION, appinfections).apply();
    }

    public boolean infectedByAppInfections() {
        return infectedByAppInfectionsCount() > 0;
    }

    public Integer infectedByAppInfectionsCount() {
        return preferences.getInt(FOUND_APP_INFECTION, 0);
    }

    /**
     * Works like getDecryptedUsername for the password, including the "" fallback when decryption
     * returns null.
     */
    public String getDecryptedPassword() {
        String res = "";

        if (useOemUpdateLogin) {
            res = oemUpdatePassword;
        } else {
            res = preferences.getString(PASSWORD, "");

            if (!res.equals("")) {
                res = MyUtil.decodeAndDecrypt(res);
                if (res == null) {
                    res = "";
                }
            }
        }

        return res;
    }

    public String getSignatureVersion() {
        return preferences.getString(SIGNATURE_VERSION, "");
    }

    /**
     * Periodic scans, periodic updates and the Wi-Fi-only restriction all default to true when
     * never set.
     */
    public boolean isPeriodicScan() {
        return preferences.getBoolean(ENABLE_PERIODIC_SCAN, true);
    }

    public String getPeriodicScanInterval() {
        return preferences.getString(PERIODIC_SCAN_FREQ, "7");
    }

    /**
     * Parses the stored interval string. The default "7" gives 7 days. A non-numeric value such as
     * "abc" logs the NumberFormatException and falls back to 1 day, not to the default of 7.
     */
    public int getPeriodicScanIntervalDays() {
        int iDays = 1;

        try {
            iDays = Integer.parseInt(getPeriodicScanInterval());
        } catch (NumberFormatException e) {
            MyLog.e(e);
        }

        return iDays;
    }

    public boolean isPeriodicUpdate() {
        return preferences.getBoolean(ENABLE_PERIODIC_UPDATE, true);
    }

    public boolean isPeriodicUpdateWifiOnly() {
        return preferences.getBoolean(PERIODIC_UPDATE_WIFI_ONLY, true);
    }

    public String getPeriodicUpdateInterval() {
        return preferences.getString(PERIODIC_UPDATE_FREQ, "1");
    }

    /**
     * Parses the update interval the same way. Both the default "1" and a parse failure give 1
     * day.
     */
    public int getPeriodicUpdateIntervalDays() {
        int iDays = 1;

        try {
            iDays = Integer.parseInt(getPeriodicUpdateInterval());
        } catch (NumberFormatException e) {
            MyLog.e(e);
        }

        return iDays;
    }

    public long getTimeOfLastPeriodicScan() {
        return preferences.getLong(TIME_OF_LAST_PERIODIC_SCAN, 0);
    }

    /**
     * Parses the string-stored type, where the default "2" is SCANTYPE_SYSTEM. If the stored value
     * is not numeric, Integer.valueOf throws NumberFormatException, which is not caught here,
     * unlike in the interval getters.
     */
    public int getPeriodicScanType() {

        return Integer.valueOf(preferences.getString(PERIODIC_SCAN_TYPE, "2"));
    }

    public boolean getPeriodicScanIsSystemScan() {

        return (getPeriodicScanType() == SCANTYPE_SYSTEM);
    }

    public boolean isEulaAccepted() {

        return preferences.getBoolean(EULA_ACCEPTED, false);
    }

    public long getTimeOfLastPeriodicUpdate() {
        return preferences.getLong(TIME_OF_LAST_PERIODIC_UPDATE, 0);
    }

    /**
     * Answers true only when a licensed account name is stored and MobileSecurityPreferences does
     * not report freemium. An empty account name alone gives false.
     */
    public boolean isInstalledFromMarket() {
        return !TextUtils.isEmpty(getLicensedGoogleAccount()) && !new MobileSecurityPreferences(context).isGoogleFreemium();
    }

    /**
     * Copies the four trial keys into the given Trial object. Each missing key arrives as 0 or "",
     * the same defaults that oldTrialExisted treats as absent.
     */
    public void getTrialData(Trial trial) {
        //old trial data get
        trial.setTrialState((preferences.getInt(TRIAL_STATE, 0)));
        trial.setGeneration(preferences.getInt(TRIAL_GENERATION, 0), false);
        trial.setRegNoEnc(preferences.getString(TRIAL_REGNO, ""));
        trial.setFreeTrialRegistrationDate(preferences.getLong(TRIAL_FREE_TRIAL_REGISTRATION_DATE, 0));
    }

    /**
     * True as soon as any one of the four trial keys holds a value other than its default. A
     * device that never stored trial data reads 0, 0, "" and 0 and gets false.
     */
    public boolean oldTrialExisted() {
        if (preferences.getInt(TRIAL_STATE, 0) != 0 || preferences.getInt(TRIAL_GENERATION, 0) != 0 || !preferences.getString(TRIAL_REGNO, "").equals("") || preferences.getLong(TRIAL_FREE_TRIAL_REGISTRATION_DATE, 0) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Parses LOGIN_LIMIT in the yyyyMMdd form written by setLoginLimit. Characters 0-3 are the
     * year, 4-5 the month and 6-7 the day. Any other length, including the empty string stored for
     * no limit, returns null. A parse exception is swallowed and also returns null.
     */
    @SuppressWarnings("deprecation")
    public Date getLoginLimit() {
        // stored as yyyyMMdd
        String scanDate = preferences.getString(LOGIN_LIMIT, "").trim();

        Date date = null;

        try {
            if (scanDate.length() == 8) {
                int year = Integer.parseInt(scanDate.substring(0, 4));
                int month = Integer.parseInt(scanDate.substring(4, 6));
                int day = Integer.parseInt(scanDate.substring(6, 8));

                // The month is reduced by one because GregorianCalendar counts months from zero.
                // The calendar is lenient by default, so an out-of-range field such as month 13
                // rolls over into the next year instead of throwing.
                GregorianCalendar cal = new GregorianCalendar(year, month - 1, day);
                date = cal.getTime();
            }
        } catch (Exception e) {
        }

        return date;
    }

    public long getTimeOfLastLoginLimitUpdate() {
        return preferences.getLong(TIME_OF_LAST_LOGIN_LIMIT_UPDATE, 0);
    }

    public boolean getAllowRemoteLock() {
        return preferences.getBoolean(ALLOW_REMOTE_LOCK, false);
    }

    public boolean getAllowRemoteWipe() {
        return preferences.getBoolean(ALLOW_REMOTE_WIPE, false);
    }

    public boolean getAllowRemoteLocate() {
        return preferences.getBoolean(ALLOW_REMOTE_LOCATE, false);
    }

    public boolean getAllowRemotePasswordReset() {
        return preferences.getBoolean(ALLOW_REMOTE_PASSWORD_RESET, false);
    }

    /**
     * Returned exactly as stored by setSMSCommandPassword, or "" when it was never set.
     */
    public String getSMSCommandPassword() {
        return preferences.getString(SMS_COMMAND_PASSWORD, "");
    }

    public boolean getUiOptionNoUpdateOffer() {
        return preferences.getBoolean(UI_NO_UPDATE_OFFER, false);
    }

    public boolean getUiOptionNoNews() {
        return preferences.getBoolean(UI_NO_NEWS, false);
    }

    public boolean getUiOptionBus() {
        return preferences.getBoolean(UI_BUS, false);
    }

    public boolean getLastScanWasSystemScan() {
        return preferences.getBoolean(LAST_SCAN_WAS_SYSTEM_SCAN, false);
    }

    public long getSystemScanEstimateFiles() {
        return preferences.getLong(SYSTEM_SCAN_ESTIMATE_FILES, 0);
    }

    public int getNewsCounter() {
        return preferences.getInt(NEWS_COUNTER, 0);
    }

    public int getNewsUnread() {
        return preferences.getInt(NEWS_UNREAD, 0);
    }

    public long getTimeOfLastNewsCounterCheck() {
        return preferences.getLong(NEWS_COUNTER_CHECK, 0);
    }

    public String getPurchaseData() {
        return preferences.getString(INAPP_DATA, "");
    }

    public String getUpdateServerRegion() {
        return preferences.getString(UPDATE_SERVER_REGION, "");
    }

    public String getLastProcessedSoftwareUpdateVersion() {
        return preferences.getString(PROCESSED_SOFTWARE_UPDATE, "");
    }

    public boolean isFreeVersionRegistered() {
        return preferences.getBoolean(FREE_VERSION_REGISTERED, false);
    }

    public boolean isSignatureUpdateInProgress() {
        return preferences.getBoolean(SIGNATURE_UPDATE_IN_PROGRESS, false);
    }

    public long getLastSignatureUpdate() {
        return preferences.getLong(LAST_SIGNATURE_UPDATE, 0);
    }

    public String getLicensedGoogleAccount() {
        return preferences.getString(GACCOUNT, "");
    }

    public String getGoogleAdditionalInfo() {
        return preferences.getString(GOOGLE_ADDITIONAL_INFO, "");
    }

    public String getAllowTelemetry() {
        return preferences.getString(ALLOW_TELEMETRY, "");
    }

    public boolean isGoogleBillingSupported() {
        return preferences.getBoolean(GBILLING, true);
    }

    public String getOemPartner() {
        return preferences.getString(OEMOPTION_PARTNER, "");
    }

    public String getOemDisplayName() {
        return preferences.getString(OEMOPTION_DISPLAYNAME, "");
    }

    /**
     * Exact, case-sensitive comparison with the stored partner string. The default empty partner
     * matches neither of the two partner checks.
     */
    public boolean isOrangeOemVersion() {
        return getOemPartner().equals("orange");
    }

    public boolean isHutchinsonOemVersion() {
        return getOemPartner().equals("hutchinson");
    }

    public int getLastVersionCode() {
        return preferences.getInt(LAST_VERSION_CODE, 0);
    }

    public boolean wasLocaleChanged() {
        return preferences.getBoolean(LOCAL_CHANGED, false);
    }

    public void setSkipOnBatteryLow(boolean skip) {
        preferences.edit().putBoolean(SKIP_ON_LOW_BATTERY, skip).apply();
    }

    public void setBatteryLow(boolean batteryLow) {
        preferences.edit().putBoolean(BATTERY_LOW, batteryLow).apply();
    }

    public void setScanOnPowerConnected(boolean scanOnPowerConnected) {
        preferences.edit().putBoolean(SCAN_ON_POWER_CONNECTED, scanOnPowerConnected).apply();
    }

    public void setPowerConnected(boolean powerConnected) {
        preferences.edit().putBoolean(POWER_CONNECTED, powerConnected).apply();
    }

    public void setScanPostponed(boolean postponed) {
        preferences.edit().putBoolean(SCAN_POSTPONED, postponed).apply();
    }

    public void setTimeOfLastPeriodicUpdate(long timeOfLastUpdate) {
        preferences.edit().putLong(TIME_OF_LAST_PERIODIC_UPDATE, timeOfLastUpdate).apply();
    }

    public void setTimeOfLastManualScan(long timeOfLastScan) {
        preferences.edit().putLong(TIME_OF_LAST_MANUAL_SCAN, timeOfLastScan).apply();
    }

    public long getTimeOfLastManualScan() {
        return preferences.getLong(TIME_OF_LAST_MANUAL_SCAN, 0);
    }

    public void setEulaAccepted(boolean accepted) {
        preferences.edit().putBoolean(EULA_ACCEPTED, accepted).apply();
    }

    /**
     * Stores the new state first. If either infection notification is present, both are removed,
     * so this method leaves at most one of them in place. MALWARE adds the malware notification,
     * and any other value except NONE adds the potentially-unwanted one. NONE only refreshes the
     * icon with empty text when an old notification was removed, and leaves it alone otherwise.
     * The context argument is used here, not the one held by this instance.
     */
    public void setDeviceInfected(Context context, int deviceInfected) {
        preferences.edit().putInt(DEVICE_INFECTED_STATE, deviceInfected).apply();
        TaskIcon taskIcon = new TaskIcon(context);

        boolean hadOldNotification = taskIcon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_INFECTED_MALWARE) ||
                taskIcon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_INFECTED_PUP);

        if (hadOldNotification) {
            taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_INFECTED_MALWARE);
            taskIcon.removeCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_INFECTED_PUP);
        }

        if (deviceInfected != TaskIcon.DEVICE_INFECTED_STATE_NONE) {
            if (deviceInfected == TaskIcon.DEVICE_INFECTED_STATE_MALWARE) {
                taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_INFECTED_MALWARE, R.string.infected_title, R.drawable.tr_icon_big, R.drawable.tr_icon_big, R.string.infected_msg);
                taskIcon.show(context.getString(R.string.infected_msg));
            } else {
                taskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_INFECTED_PUP, R.string.device_hint_pua, R.drawable.tr_icon_big, R.drawable.tr_icon_big, R.string.device_hint_pua_message);
                taskIcon.show(context.getString(R.string.device_hint_pua_message));
            }
        } else {
            if (hadOldNotification) {
                taskIcon.show("");
            }
        }
    }

    public void setTimeOfLastPeriodicScan(long timeOfLastScan) {
        preferences.edit().putLong(TIME_OF_LAST_PERIODIC_SCAN, timeOfLastScan).apply();
    }

    public void setPeriodicUpdateInterval(String period) {
        preferences.edit().putString(PERIODIC_UPDATE_FREQ, period).apply();
    }

    public void setPeriodicUpdate(boolean periodicUpdate) {
        preferences.edit().putBoolean(ENABLE_PERIODIC_UPDATE, periodicUpdate).apply();
    }

    public void setPeriodicUpdateWifiOnly(boolean value) {
        preferences.edit().putBoolean(PERIODIC_UPDATE_WIFI_ONLY, value).apply();
    }

    /**
     * Passes a null context, so only the value is stored and the scan alarm is not touched.
     */
    public void setPeriodicScanInterval(String interval) {
        setPeriodicScanInterval(interval, null);
    }

    /**
     * Stores the interval and, when a context is given, then calls enable on a new
     * ScanAlarmReceiver. Because apply() updates the in-memory value at once, any read the
     * receiver makes already sees the new interval.
     */
    public void setPeriodicScanInterval(String interval, Context context) {
        preferences.edit().putString(PERIODIC_SCAN_FREQ, interval).apply();

        if (context != null) {
            new ScanAlarmReceiver(context).enable();
        }
    }

    /**
     * true stores "2" (system) and false stores "1" (apps). setPeriodicScanIsAppScan uses the
     * inverse mapping, so both setters write only these two values.
     */
    public void setPeriodicScanIsSystemScan(boolean value) {

        setPeriodicScanType(value ? SCANTYPE_SYSTEM : SCANTYPE_APPS);
    }

    public void setPeriodicScanIsAppScan(boolean value) {

        setPeriodicScanType(value ? SCANTYPE_APPS : SCANTYPE_SYSTEM);
    }

    public void setPeriodicScanType(int value) {

        preferences.edit().putString(PERIODIC_SCAN_TYPE, Integer.toString(value)).apply();
    }

    public void setPeriodicScan(boolean value) {
        preferences.edit().putBoolean(ENABLE_PERIODIC_SCAN, value).apply();
    }

    public void setSignatureVersion(String value) {
        preferences.edit().putString(SIGNATURE_VERSION, value).apply();
    }

    /**
     * Both values are encrypted and encoded by MyUtil before anything is written. Only the
     * encrypted user name, not the password, is passed to RemotePreferences. The two local keys
     * are then written in separate apply() calls, and the decrypting getters reverse the encoding.
     */
    public void setAndEncryptUsernameAndPassword(String username, String password) {
        String res1 = MyUtil.encryptAndEncode(username);
        String res2 = MyUtil.encryptAndEncode(password);

        new RemotePreferences(context).setUsername(context, res1);

        preferences.edit().putString(USERNAME, res1).apply();
        preferences.edit().putString(PASSWORD, res2).apply();
    }

    /**
     * Clears both stored credentials to "", which the decrypting getters return as "" without
     * decrypting. RemotePreferences is not updated here.
     */
    public void setEmptyUsernameAndPassword() {
        preferences.edit().putString(USERNAME, "").apply();
        preferences.edit().putString(PASSWORD, "").apply();
    }

    public void setSendUsageData(boolean sendUsageData) {
        preferences.edit().putBoolean(SEND_USER_DATA, sendUsageData).apply();
    }

    /**
     * A null date is stored as "", which getLoginLimit reads back as null. Otherwise
     * SimpleDateFormat formats the date as yyyyMMdd in the default time zone, dropping the time of
     * day. The same date, null included, is then passed to RemotePreferences.
     */
    public void setLoginLimit(Context c, Date date) {
        if (date == null) {
            preferences.edit().putString(LOGIN_LIMIT, "").apply();
        } else {
            preferences.edit().putString(LOGIN_LIMIT, new SimpleDateFormat("yyyyMMdd").format(date)).apply();
        }

        new RemotePreferences(c).setLoginLimit(c, date);
    }

    public void setTimeOfLastLoginLimitUpdate(long timeOfLastUpdate) {
        preferences.edit().putLong(TIME_OF_LAST_LOGIN_LIMIT_UPDATE, timeOfLastUpdate).apply();
    }

    public void setAllowRemoteLock(boolean value) {
        preferences.edit().putBoolean(ALLOW_REMOTE_LOCK, value).apply();
    }

    public void setAllowRemoteWipe(boolean value) {
        preferences.edit().putBoolean(ALLOW_REMOTE_WIPE, value).apply();
    }

    public void setAllowRemoteLocate(boolean value) {
        preferences.edit().putBoolean(ALLOW_REMOTE_LOCATE, value).apply();
    }

    public void setAllowRemotePasswordReset(boolean value) {
        preferences.edit().putBoolean(ALLOW_REMOTE_PASSWORD_RESET, value).apply();
    }

    /**
     * Stored as given, without the encryption used for the account credentials, and then passed
     * unchanged to RemotePreferences.
     */
    public void setSMSCommandPassword(Context c, String smsCommandPassword) {
        preferences.edit().putString(SMS_COMMAND_PASSWORD, smsCommandPassword).apply();
        new RemotePreferences(c).setSMSCommandPassword(c, smsCommandPassword);
    }

    public void setUiOptionNoUpdateOffer(boolean value) {
        preferences.edit().putBoolean(UI_NO_UPDATE_OFFER, value).apply();
    }

    public void setUiOptionNoNews(boolean value) {
        preferences.edit().putBoolean(UI_NO_NEWS, value).apply();
    }

    public void setUiOptionBus(boolean value) {
        preferences.edit().putBoolean(UI_BUS, value).apply();
    }

    public void setLastScanWasSystemScan(boolean value) {
        preferences.edit().putBoolean(LAST_SCAN_WAS_SYSTEM_SCAN, value).apply();
    }

    public void setSystemScanEstimateFiles(long count) {
        preferences.edit().putLong(SYSTEM_SCAN_ESTIMATE_FILES, count).apply();
    }

    public void setNewsCounter(int value) {
        preferences.edit().putInt(NEWS_COUNTER, value).apply();
    }

    public void setNewsUnread(int value) {
        preferences.edit().putInt(NEWS_UNREAD, value).apply();
    }

    public void setTimeOfLastNewsCounterCheck(long time) {
        preferences.edit().putLong(NEWS_COUNTER_CHECK, time).apply();
    }

    public void setPurchaseData(String value) {
        preferences.edit().putString(INAPP_DATA, value).apply();
    }

    public void setUpdateServerRegion(String value) {
        preferences.edit().putString(UPDATE_SERVER_REGION, value).apply();
    }

    public void setLastProcessedSoftwareUpdateVersion(String verCode) {
        preferences.edit().putString(PROCESSED_SOFTWARE_UPDATE, verCode).apply();
    }

    public void setFreeVersionRegistered(boolean value) {
        preferences.edit().putBoolean(FREE_VERSION_REGISTERED, value).apply();
    }

    public void setSignatureUpdateInProgress(boolean value) {
        preferences.edit().putBoolean(SIGNATURE_UPDATE_IN_PROGRESS, value).apply();
    }

    public void setLastSignatureUpdate(long time) {
        preferences.edit().putLong(LAST_SIGNATURE_UPDATE, time).apply();
    }

    public void setLicensedGoogleAccount(String value) {
        preferences.edit().putString(GACCOUNT, value).apply();
    }

    public void setGoogleAdditionalInfo(String value) {
        preferences.edit().putString(GOOGLE_ADDITIONAL_INFO, value).apply();
    }

    public void setAllowTelemetry(String value) {
        preferences.edit().putString(ALLOW_TELEMETRY, value).apply();
    }

    public void setGoogleBillingSupported(boolean value) {
        preferences.edit().putBoolean(GBILLING, value).apply();
    }

    /**
     * Private and written only by setCustomizedSetupOptions. Its key string is written inline
     * rather than kept as a constant.
     */
    private void setTrialAppName(boolean value) {
        preferences.edit().putBoolean("TRIAL_APP_NAME", value).apply();
    }

    public void setLastVersionCode(int version) {
        preferences.edit().putInt(LAST_VERSION_CODE, version).apply();
    }

    public void setLocaleChanged(boolean value) {
        preferences.edit().putBoolean(LOCAL_CHANGED, value).apply();
    }

    public void setApplicationFont(String value) {
        preferences.edit().putString(APPLICATION_FONT, value).apply();
    }

    public String getApplicationFont() {
        return preferences.getString(APPLICATION_FONT, "");
    }

    public long getLastScanNotificationShown() {
        return preferences.getLong(LAST_SCAN_NOTIFICATION_SHOWN, 0);
    }

    public void setLastScanNotificationShown(long value) {
        preferences.edit().putLong(LAST_SCAN_NOTIFICATION_SHOWN, value).apply();
    }

    public long getLastSigsNotificationShown() {
        return preferences.getLong(LAST_SIGS_NOTIFICATION_SHOWN, 0);
    }

    public void setLastSigsNotificationShown(long value) {
        preferences.edit().putLong(LAST_SIGS_NOTIFICATION_SHOWN, value).apply();
    }

    public long getLastNewsNotificationShown() {
        return preferences.getLong(LAST_NEWS_NOTIFICATION_SHOWN, 0);
    }

    public void setLastNewsNotificationShown(long value) {
        preferences.edit().putLong(LAST_NEWS_NOTIFICATION_SHOWN, value).apply();
    }

    public long getLastInfectedNotificationShown() {
        return preferences.getLong(LAST_INFECTED_NOTIFICATION_SHOWN, 0);
    }

    public void setLastInfectedNotificationShown(long value) {
        preferences.edit().putLong(LAST_INFECTED_NOTIFICATION_SHOWN, value).apply();
    }

    public String getDebugPackageName() {
        return preferences.getString(DEBUG_PACKAGE_NAME, "");
    }

    public void setDebugPackageName(String value) {
        preferences.edit().putString(DEBUG_PACKAGE_NAME, value).apply();
    }

    /**
     * Applies options from an XML string, and does nothing at all when isModificationAllowed is
     * false. Each start tag becomes the current element. If its first attribute is named "name"
     * (ignoring case), that attribute's value becomes the current option name.
     */
    public void setCustomizedSetupOptions(String result, boolean isModificationAllowed) {
        if (isModificationAllowed) {
            // Any exception from the parser or the setters is swallowed by the catch at the end,
            // which ends the loop. Options applied before the failure stay stored.
            try {
                final XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                factory.setNamespaceAware(true);

                final XmlPullParser parser = factory.newPullParser();
                parser.setInput(new StringReader(result));


                String parentName = "";
                String name = "";
                int eventType = parser.getEventType();

                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        name = "";
                        parentName = parser.getName();

                        // Only attribute index 0 is checked. A "name" attribute in any other
                        // position leaves the option name empty, and that element's text is then
                        // ignored.
                        if (parser.getAttributeCount() > 0 && MyUtil.isEqualIgnoreCase(parser.getAttributeName(0), "name")) {
                            name = parser.getAttributeValue(0);
                        }
                    }

                    // A flag becomes true only if the text equals "true" ignoring case. For
                    // example, a uioption element named noNews with text TRUE enables the no-news
                    // option, while the text " true", with a leading space, stores false.
                    if (eventType == XmlPullParser.TEXT && MyUtil.isEqualIgnoreCase(parentName, "uioption")) {
                        if (MyUtil.isEqualIgnoreCase(name, "noUpdateOffer")) {
                            setUiOptionNoUpdateOffer(MyUtil.isEqualIgnoreCase(parser.getText(), "true"));
                        }

                        if (MyUtil.isEqualIgnoreCase(name, "noNews")) {
                            setUiOptionNoNews(MyUtil.isEqualIgnoreCase(parser.getText(), "true"));
                        }

                        if (MyUtil.isEqualIgnoreCase(name, "business")) {
                            setUiOptionBus(MyUtil.isEqualIgnoreCase(parser.getText(), "true"));
                        }
                    }

                    // Any non-empty text in a trialoption named usetrialappname stores false for
                    // TRIAL_APP_NAME. The text itself is never compared.
                    if (eventType == XmlPullParser.TEXT && MyUtil.isEqualIgnoreCase(parentName, "trialoption")) {
                        if (MyUtil.isEqualIgnoreCase(name, "usetrialappname")) {
                            if (!TextUtils.isEmpty(parser.getText())) {
                                setTrialAppName(false);
                            }
                        }
                    }

                    // Both values are cleared on every end tag. This keeps whitespace between
                    // elements, and any text after a closing tag, from being applied to the last
                    // option seen.
                    if (eventType == XmlPullParser.END_TAG) {
                        name = "";
                        parentName = "";
                    }

                    eventType = parser.next();
                }
            } catch (Exception ex) {
                //no action
            }
        }
    }

    protected void setActionCenterEnabled(boolean enabled) {
        preferences.edit().putBoolean(ACTION_CENTER_ENABLED, enabled).apply();
    }

    /**
     * Defaults to enabled. Only the protected setter can turn it off.
     */
    public boolean isActionCenterEnabled() {
        return preferences.getBoolean(ACTION_CENTER_ENABLED, true);
    }

    /**
     * Switches the whole process to the given credentials without storing or encrypting them. They
     * live only in static fields, so when the process restarts the flag is false again and the
     * stored credentials apply.
     */
    public void useOemUpdateLogin(String user, String pass) {
        useOemUpdateLogin = true;
        oemUpdateUserName = user;
        oemUpdatePassword = pass;
    }

    /**
     * Returns the later of the manual and periodic scan timestamps, or 0 when neither has been
     * recorded.
     */
    public long getTimeOfScan() {
        return Math.max(getTimeOfLastManualScan(), getTimeOfLastPeriodicScan());
    }
}
