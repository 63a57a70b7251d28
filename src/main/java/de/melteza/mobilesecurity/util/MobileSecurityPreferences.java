/*
 * Typed getters and setters over the app's default SharedPreferences. Each setting pairs a string
 * key constant with a fixed default, so callers never have to handle a missing key. The
 * constructor loads the preferences and records the package version name. Once per process, and
 * only after the phone-state permission is granted, it also derives OEM update-login credentials
 * and hands them to BasePreferences. setCustomizedSetupOptions parses a customization XML
 * document, writes partner, trial, UI, maps and scan flags, may seed launcher apps into the
 * protectedapps table, and then reruns the OEM login setup. Most setters write asynchronously with
 * apply(); a few use commit() and return the result, and several mirror their value into
 * RemotePreferences.
 */
package de.melteza.mobilesecurity.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.media.AudioManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.policy.Reactions$PhoneTypes;

import java.io.StringReader;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Overrides the remote-command flags, the OEM partner accessors and the setup-options parser of
 * BasePreferences, so those values are read from and written to this class's default preferences.
 * Every instance reads the same default preference file, so a value written through one instance
 * is visible through any other. The key literals are persisted data: changing a literal orphans
 * values saved under the old key, and the getter then falls back to its default.
 */
public class MobileSecurityPreferences extends BasePreferences {

	/**
	 * The package's default SharedPreferences, assigned first in the constructor. setupOemLogin
	 * reads the partner through it during construction, so it must be set before that call. Some
	 * setters declare a local RemotePreferences variable with the same name, which hides this
	 * field for the rest of that method.
	 */
	private SharedPreferences prefs;
	/**
	 * Holds the installed package's versionName. It stays null when the package lookup in the
	 * constructor fails.
	 */
	private String versionName;
	/**
	 * The context passed to the constructor. setupOemLogin uses it for the IMSI and debug checks,
	 * and setCustomizedSetupOptions uses it for the package manager, the Trial calls and database
	 * access.
	 */
	private Context context;
	/**
	 * Static, so the OEM login setup in the constructor runs once per process rather than once per
	 * instance. A construction made before READ_PHONE_STATE is granted leaves it false, so a later
	 * construction retries the setup. Volatile makes a write from one thread visible to
	 * constructors running on other threads.
	 */
	private static volatile boolean initialized = false;

	private static final String SCAN_CLOUD_IDENT = "SCAN_CLOUD_IDENT";
	private static final String SCAN_CLOUD_REGISTERED = "SCAN_CLOUD_REGISTERED";
	private static final String WHL_VERSION = "WHL_VERSION";
	private static final String INITIAL_OEM_PARTNER = "INITIAL_OEM_PARTNER";

	private static final String CALL_FILTER_STARTED = "CALL_FILTER_STARTED";
	private static final String ANTI_PHISHING_STARTED = "ANTI_PHISHING_STARTED";
	private static final String PRIVACY_STARTED = "PRIVACY_STARTED";
	private static final String ANTITHEFT_STARTED = "ANTITHEFT_STARTED";
    private static final String ANTITHEFT_STARTED_KITKAT = "ANTITHEFT_STARTED_KITKAT";

	/**
	 * Public remote-command keys, so other classes can reference the same entries that the getters
	 * and setters below read and write.
	 */
	public static final String ALLOW_REMOTE_LOCK = "ALLOW_REMOTE_LOCK";
	public static final String ALLOW_REMOTE_WIPE = "ALLOW_REMOTE_WIPE";
	public static final String ALLOW_REMOTE_LOCATE = "ALLOW_REMOTE_LOCATE";
	public static final String ALLOW_DEVICE_PASSWORD_SET = "ALLOW_DEVICE_PASSWORD_SET";
	public static final String ALLOW_REMOTE_RING = "ALLOW_REMOTE_RING";
	public static final String ALLOW_REMOTE_MUTE = "ALLOW_REMOTE_MUTE";

	private static final String STORED_IMSI = "STORED_IMSI";
	private static final String NOTIFY_SIM_CHANGE = "NOTIFY_SIM_CHANGE";
	private static final String LOCATE_SIM_CHANGE = "LOCATE_SIM_CHANGE";
	private static final String LOCK_ON_SIM_CHANGE = "LOCK_ON_SIM_CHANGE";
	private static final String DETECT_SIM_CHANGE = "DETECT_SIM_CHANGE";
	private static final String SIM_CHANGE_SMS_RECEIVER = "SIM_CHANGE_SMS_RECEIVER";

	private static final String SMS_RECEIVER_CHECKED = "SMS_RECEIVER_CHECKED";

	public static final String EMAIL_FOR_LOCATION = "EMAIL_FOR_LOCATION";
	private static final String BLOCK_INCOMING_CALLS = "BLOCK_INCOMING_CALLS";
	private static final String BLOCK_OUTGOING_CALLS = "BLOCK_OUTGOING_CALLS";
	public static final String PROFILE = "PROFILE";
	public static final String URL_COMPASS_START = "http://partner.example/start";
	public static final String URL_COMPASS_TEST = "http://partner.example/cancel_stg";
	public static final String URL_COMPASS_CANCEL = "http://partner.example/cancel";

	public static final String SCAN_CONFIG = "SCAN_CONFIG";
	public static final String APPLOCK_CONFIG = "APPLOCK_CONFIG";
	public static final String ANTITHEFT_CONFIG = "ANTITHEFT_CONFIG";
	public static final String ANTIPHISHING_CONFIG = "ANTIPHISHING_CONFIG";
	public static final String CALLFILTER_CONFIG = "CALLFILTER_CONFIG";
	public static final String PRIVACY_CONFIG = "PRIVACY_CONFIG";

	public static final String PROFILE_PERMISSIONS = "PROFILE_PERMISSIONS";
	public static final String SCAN_PERMISSIONS = "SCAN_PERMISSIONS";
	public static final String APPLOCK_PERMISSIONS = "APPLOCK_PERMISSIONS";
	public static final String ANTITHEFT_PERMISSIONS = "ANTITHEFT_PERMISSIONS";
	public static final String ANTIPHISHING_PERMISSIONS = "ANTIPHISHING_PERMISSIONS";
	public static final String CALLFILTER_PERMISSIONS = "CALLFILTER_PERMISSIONS";
	public static final String PRIVACY_PERMISSIONS = "PRIVACY_PERMISSIONS";

	public static final String EULA_ETAG = "EULA_ETAG";
	public static final String PROFILE_ETAG = "PROFILE_ETAG";
	public static final String SCAN_ETAG = "SCAN_ETAG";
	public static final String APPLOCK_ETAG = "APPLOCK_ETAG";
	public static final String ANTITHEFT_ETAG = "ANTITHEFT_ETAG";
	public static final String ANTIPHISHING_ETAG = "ANTIPHISHING_ETAG";
	public static final String CALLFILTER_ETAG = "CALLFILTER_ETAG";
	public static final String PRIVACY_ETAG = "PRIVACY_ETAG";

	public static final String APP_PROTECTION_EMAIL = "APP_PROTECTION_EMAIL";
	public static final String APP_PROTECTION_QUESTION = "APP_PROTECTION_QUESTION";
	public static final String APP_PROTECTION_CUSTOM_QUESTION = "APP_PROTECTION_CUSTOM_QUESTION";
	public static final String APP_PROTECTION_ANSWER = "APP_PROTECTION_ANSWER";
	public static final String APP_PROTECTION_PASSWORD = "APP_PROTECTION_PASSWORD";

	public static final String PARENTS_APP_PROTECTION_EMAIL = "PARENTS_APP_PROTECTION_EMAIL";
	public static final String PARENTS_APP_PROTECTION_QUESTION = "PARENTS_APP_PROTECTION_QUESTION";
	public static final String PARENTS_APP_PROTECTION_CUSTOM_QUESTION = "PARENTS_APP_PROTECTION_CUSTOM_QUESTION";
	public static final String PARENTS_APP_PROTECTION_ANSWER = "PARENTS_APP_PROTECTION_ANSWER";
	public static final String PARENTS_APP_PROTECTION_PASSWORD = "PARENTS_APP_PROTECTION_PASSWORD";

	public static final String SPOOF_DETECTION_ACTIVATED = "SPOOF_DETECTION_ACTIVATED";
	public static final String SPOOF_REPORT_SENDER = "SPOOF_REPORT_SENDER";
	public static final String SPOOF_SEND_REPORT = "SPOOF_SEND_REPORT";
	public static final String CLEAR_ARP_EXCEPTION = "CLEAR_ARP_EXCEPTION";
	public static final String DIALOG_ADVANCED_OPTIONS = "DIALOG_ADVANCED_OPTIONS";
	public static final String DIALOG_TRUSTED_NETWORKS = "DIALOG_TRUSTED_NETWORKS";

	private static final String BSSID_ANALYSIS = "BSSID_ANALYSIS";
	private static final String CONTINUOUS_MODE = "CONTINUOUS_MODE";
	private static final String AUTO_DISCONNECT = "AUTO_DISCONNECT";
	private static final String TRUSTED_NETWORKS = "TRUSTED_NETWORKS";
	private static final String QUERIED_NETWORKS = "QUERIED_NETWORKS";
	private static final String CONTINUOUS_ARP_MAP = "CONTINUOUS_ARP_MAP";

	public static final String WEBSHIELD_PHISHING_TIMEOUT = "WEBSHIELD_PHISHING_TIMEOUT";
	public static final String WEBSHIELD_SHOW_CHROME_INFO = "WEBSHIELD_SHOW_CHROME_INFO";
	private static final String WEBSHIELD_ACTIVATED = "WEBSHIELD_ACTIVATED";
	private static final String WEBSHIELD_WAITING_FOR_ACCESSIBILITY = "WEBSHIELD_WAITING_FOR_ACCESSIBILITY";
	private static final String WEBSHIELD_FIRST_CHROME_START = "WEBSHIELD_FIRST_CHROME_START";
	private static final String WEBSHIELD_ONLY_WLAN = "WEBSHIELD_ONLY_WLAN";

	private static final String REGISTER_ACCOUNT_PREMIUM = "REGISTER_ACCOUNT_PREMIUM";

	/**
	 * Order matters in this constructor. prefs and context are assigned before setupOemLogin
	 * because that method reads the stored partner through prefs and the IMSI through context. The
	 * version lookup comes last and does not depend on the login setup.
	 */
	public MobileSecurityPreferences(Context context) {
		super(context);
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
		this.context = context;
		// Gated on both the static flag and the phone-state permission, since setupOemLogin may
		// read the IMSI. Without the permission, neither the setup nor the flag change happens
		// here.
		if (!initialized && PermissionsHelperActivity.isPermissionsGranted(context, Manifest.permission.READ_PHONE_STATE)) {
			setupOemLogin();
			initialized = true;
		}
		try {
			// On NameNotFoundException, the stack trace is printed and versionName stays null, so
			// getVersionName callers must tolerate null.
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	public void setShouldScan(boolean scan){
		prefs.edit().putBoolean("SHOULD_SCAN",scan).apply();
	}

	/**
	 * When no value has been stored, the default depends on the partner: false for the two partner
	 * values matched by isCompassOemVersion, true otherwise. Once setShouldScan has written a
	 * value, that value wins regardless of partner.
	 */
	public boolean shouldScan(){
		return prefs.getBoolean("SHOULD_SCAN",!isCompassOemVersion());
	}

	public String getVersionName() {
		return versionName;
	}

	/**
	 * Does nothing unless the stored partner passes isOrangeOemVersion. Otherwise it builds a
	 * username and password and passes them to useOemUpdateLogin. It is called from the
	 * constructor and again at the end of setCustomizedSetupOptions, so a partner written by the
	 * XML parser takes effect right away.
	 */
	private void setupOemLogin() {
		// do login with OEM? create OEM specials
		if (isOrangeOemVersion()) {


			// An empty IMSI leaves both credentials as empty strings in non-debug mode, and those
			// empty strings are still passed to useOemUpdateLogin below.
			String imsi = MyUtil.getNormalizedIMSI(context);
			String username = "";
			String password = "";
			// In debug mode, fixed debug credentials replace the IMSI-derived ones, even when an
			// IMSI is available.
			if (MyUtil.isDebugMode(context)) {
				username = "#oDEBUG_IMSI_PLACEHOLDER";
				password = "DEBUG_PASSWORD_PLACEHOLDER";
			} else {
				if (imsi.length() > 0) {
					// The username is the "#o" prefix followed by the normalized IMSI as it
					// stands; only the password goes through hashing.
					username = "#o" + imsi;
					// the raw IMSI stays the password if hashing fails
					password = imsi;
					try {
						MessageDigest md = MessageDigest.getInstance("MD5");
						// Every digit zero in the IMSI is replaced by the letter O before hashing,
						// so the digest is taken over the altered string, not the raw IMSI.
						md.update(imsi.replace("0", "O").getBytes());
						byte[] pass = md.digest();
						StringBuffer hexString = new StringBuffer();
						for (int i = 0; i < pass.length; i++) {
							// toHexString on the masked byte emits one digit for values below 0x10
							// (0x0a gives "a") and two digits otherwise (0xab gives "ab"). The
							// 16-byte MD5 digest therefore yields between 16 and 32 characters,
							// which always covers the substring taken below.
							hexString.append(Integer.toHexString(0xFF & pass[i]));
						}
						// Keeps characters at indexes 3 through 16 of the hex string, so the
						// password is always 14 characters. For example, a hex string starting
						// "0123456789abcdef" yields "3456789abcdef" plus the next character.
						password = hexString.toString().substring(3, 17);
					} catch (Exception e1) {
						MyLog.d("MD5 conversion failed: " + e1.getMessage());
					}
				}
			}
			// The credentials go through a separate BasePreferences instance built from the same
			// context. This call is reached for every matching partner, including when both
			// strings are empty.
			new BasePreferences(context).useOemUpdateLogin(username, password);
		}
	}
	/**
	 * Logs every stored entry for diagnostics. String values are masked to <set> or <empty> so
	 * their contents never reach the log, while Boolean and Integer values are printed as they
	 * are. Long, Float and string-set entries fall through every branch and are not logged at all.
	 */
	@Override
	public void printAllToInfo() {
		Map<String, ?> all = prefs.getAll();
		Set<? extends Map.Entry<String, ?>> entries = all.entrySet();
		for (Map.Entry<String, ?> entry : entries) {
			Object o = entry.getValue();
			if (o instanceof String) {
				String value = (String) o;
				MyLog.d(entry.getKey() + ":" + (value.length() > 0 ? "<set>" : "<empty>"));
			} else if (o instanceof Boolean) {
				Boolean value = (Boolean) o;
				MyLog.d(entry.getKey() + ":" + value);
			} else if (o instanceof Integer) {
				Integer value = (Integer) o;
				MyLog.d(entry.getKey() + ":" + value);
			}

		}

	}


	/***
	 * 
	 * Cloud Preferences
	 * 
	 */

	public boolean isCloudRegistered() {
		// Defaults to false, so the cloud counts as unregistered until setCloudRegistered(true)
		// has been stored.
		return prefs.getBoolean(SCAN_CLOUD_REGISTERED, false);
	}

	public void setCloudRegistered(boolean state) {
		prefs.edit().putBoolean(SCAN_CLOUD_REGISTERED, state).apply();
	}

	public void setCloudIdent(String ident) {
		prefs.edit().putString(SCAN_CLOUD_IDENT, ident).apply();
	}

	public String getCloudIdent() {
		// Returns the empty string when no identifier has been stored yet.
		return prefs.getString(SCAN_CLOUD_IDENT, "");
	}

    private static final String KIDSGUARD_TIMESLICE_CLEAR_DATE = "KIDSGUARD_TIMESLICE_CLEAR_DATE";
    private static final String KIDSGUARD_TIMESLICE_SAVE_DATE = "KIDSGUARD_TIMESLICE_SAVE_DATE";

    /**
     * Returns 0 when no clear time has been stored; the value is whatever long the setter was
     * given.
     */
    public long getTimeSliceClearDate(){
        return prefs.getLong(KIDSGUARD_TIMESLICE_CLEAR_DATE, 0);
    }

    public void setTimeSliceClearDate(long time){
        prefs.edit().putLong(KIDSGUARD_TIMESLICE_CLEAR_DATE, time).apply();
    }

    /**
     * Returns 0 when no save time has been stored.
     */
    public long getTimeSliceSaveDate(){
        return prefs.getLong(KIDSGUARD_TIMESLICE_SAVE_DATE, 0);
    }

    public void setTimeSliceSaveDate(long time){
        prefs.edit().putLong(KIDSGUARD_TIMESLICE_SAVE_DATE, time).apply();
    }

	private static final String CALL_FILTER_MIGRATE = "CALL_FILTER_MIGRATE";

	public void setCallFilterNeedsToMigrate(boolean migrate) {
		prefs.edit().putBoolean(CALL_FILTER_MIGRATE, migrate).apply();
	}

	public boolean getCallFilterNeedsToMigrate() {
		// Defaults to false, so no migration is reported until setCallFilterNeedsToMigrate(true)
		// has been called.
		return prefs.getBoolean(CALL_FILTER_MIGRATE, false);
	}

	/***
	 * 
	 * 
	 * Kidsguard personal Settings
	 * 
	 * 
	 */
	private static final String KIDSGUARD_VOLUME_RING = "KIDSGUARD_VOLUME_RING";

	public int getKidsguardVolumeRing() {
		// Returns 0 when no ring volume has been saved. The same pattern applies to the media,
		// notification and system volumes below.
		return prefs.getInt(KIDSGUARD_VOLUME_RING, 0);
	}

	public void setKidsguardVolumeRing(int value) {
		prefs.edit().putInt(KIDSGUARD_VOLUME_RING, value).apply();
	}

	private static final String KIDSGUARD_VOLUME_MEDIA = "KIDSGUARD_VOLUME_MEDIA";

	public int getKidsguardVolumeMedia() {
		return prefs.getInt(KIDSGUARD_VOLUME_MEDIA, 0);
	}

	public void setKidsguardVolumeMedia(int value) {
		prefs.edit().putInt(KIDSGUARD_VOLUME_MEDIA, value).apply();
	}

	private static final String KIDSGUARD_RINGER_MODE = "KIDSGUARD_RINGER_MODE";

	public int getKidsguardRingerMode() {
		// Falls back to AudioManager.RINGER_MODE_NORMAL instead of 0, because 0 is
		// RINGER_MODE_SILENT in AudioManager and would report a silent ringer when nothing was
		// saved.
		return prefs.getInt(KIDSGUARD_RINGER_MODE, AudioManager.RINGER_MODE_NORMAL);
	}

	public void setKidsguardRingerMode(int value) {
		prefs.edit().putInt(KIDSGUARD_RINGER_MODE, value).apply();
	}

	private static final String KIDSGUARD_VOLUME_NOTIFICATION = "KIDSGUARD_VOLUME_NOTIFICATION";

	public int getKidsguardVolumeNotification() {
		return prefs.getInt(KIDSGUARD_VOLUME_NOTIFICATION, 0);
	}

	public void setKidsguardVolumeNotification(int value) {
		prefs.edit().putInt(KIDSGUARD_VOLUME_NOTIFICATION, value).apply();
	}

	private static final String KIDSGUARD_VOLUME_SYSTEM = "KIDSGUARD_VOLUME_SYSTEM";

	public int getKidsguardVolumeSystem() {
		return prefs.getInt(KIDSGUARD_VOLUME_SYSTEM, 0);
	}

	public void setKidsguardVolumeSystem(int value) {
		prefs.edit().putInt(KIDSGUARD_VOLUME_SYSTEM, value).apply();
	}
	
	private static final String INITIALIZE_KIDSGUARD = "INITIALIZE_KIDSGUARD";
	/**
	 * determines if the kidsguard should be initialized
	 */
	public boolean initializeKidsguard(){
		// Returns the stored flag, false until setInitializeKidsguard(true) has been called.
		return prefs.getBoolean(INITIALIZE_KIDSGUARD, false);
	}
	
	public void setInitializeKidsguard(boolean isKidsguard){
		prefs.edit().putBoolean(INITIALIZE_KIDSGUARD, isKidsguard).apply();
	}

	private static final String MMS_HOST_NOT_FOUND_WARNING = "MMS_HOST_NOT_FOUND_WARNING";

	public boolean isMMSNotFoundWarningShown() {
		// False until setMMSNotFoundWarningShown(true) has been stored, so the warning counts as
		// not yet shown.
		return prefs.getBoolean(MMS_HOST_NOT_FOUND_WARNING, false);
	}

	public void setMMSNotFoundWarningShown(boolean isShown) {
		prefs.edit().putBoolean(MMS_HOST_NOT_FOUND_WARNING, isShown).apply();
	}
    public static final String HAS_MMS_OUTGOING_ID = "HAS_MMS_OUTGOING_ID";
    public static final String HAS_MMS_INCOMING_ID = "HAS_MMS_INCOMING_ID";

    public int isMMSOutgoingSet(){
        // Despite the boolean-sounding name, returns the stored outgoing id itself, or -1 when no
        // id has been stored. isMMSIncomingSet follows the same rule.
        return prefs.getInt(HAS_MMS_OUTGOING_ID, -1);
    }

    public int isMMSIncomingSet(){
        return prefs.getInt(HAS_MMS_INCOMING_ID, -1);
    }

    public void setMMSOutgoingId(int id){
        prefs.edit().putInt(HAS_MMS_OUTGOING_ID, id).apply();
    }
    public void setMMSIncomingId(int id){
        prefs.edit().putInt(HAS_MMS_INCOMING_ID, id).apply();
    }

	private static final String MOCK_LOCATIONS_ALLOWED = "MOCK_LOCATIONS_ALLOWED";

	public void setMockLocationsAllowed(boolean allowed) {
		prefs.edit().putBoolean(MOCK_LOCATIONS_ALLOWED, allowed).apply();
	}

	public boolean isMockLocationAllowed() {
		// Defaults to false when setMockLocationsAllowed has never been called.
		return prefs.getBoolean(MOCK_LOCATIONS_ALLOWED, false);
	}

    public static final String APP_PROTECTION_ACTIVATED = "APP_PROTECTION_ACTIVATED";
	public static final String ENFORCE_ACCESSIBILITY_SERVICE = "ENFORCE_ACCESSIBILITY_SERVICE";

	private static final String SERVICE_STATE = "SERVICE_STATE";

	public void setServiceState(final int state){
		prefs.edit().putInt(SERVICE_STATE, state).apply();
	}

	public int getServiceState(){
		// Returns 0 when no service state has been stored; the meaning of each int is defined by
		// the callers of setServiceState.
		return prefs.getInt(SERVICE_STATE, 0);
	}

	private static final String LANTAVIA_KILL_SWITCH = "LANTAVIA_KILL_SWITCH";

	public boolean isLantaViaKillSwitch() {
		// Read by isLantaViaEnabled, where a stored true overrides both engine enable flags.
		return prefs.getBoolean(LANTAVIA_KILL_SWITCH, false);
	}

	public void setLantaViaKillSwitch(boolean killSwitch) {
		prefs.edit().putBoolean(LANTAVIA_KILL_SWITCH, killSwitch).apply();
	}

	private static final String ANTITHEFT_MD5 = "ANTITHEFT_MD5";

	public String getAntitheftMd5() {
		// Returns the empty string when no MD5 value has been stored.
		return prefs.getString(ANTITHEFT_MD5, "");
	}

	public void setAntitheftMd5(String antitheftMd5) {
		prefs.edit().putString(ANTITHEFT_MD5, antitheftMd5).apply();
	}

	/**
	 * Removes the per-id unlock times stored under keys "lc0" through "lc29", one commit each, so
	 * this blocks for 30 synchronous writes. Ids of 30 or above, and the "lcid" entry used by
	 * setLastLockedLC, are left in place. It then marks locked locations as changed so readers of
	 * lockedLocationsHaveChanged reload.
	 */
	public void resetAllLastLockedHistory(){
		for(int i=0; i<30; i++){
			removeLastUnlockedLC(""+i);
		}
		setLockedLocationsChanged(true);
	}

	public boolean isFirstCallfilterStart() {
		// Returns the stored flag, false until setCallFilterStarted(true) has been written. The
		// anti-phishing, privacy and antitheft variants below work the same way.
		return prefs.getBoolean(CALL_FILTER_STARTED, false);
	}

	public void setCallFilterStarted(boolean antitheftMd5) {
		prefs.edit().putBoolean(CALL_FILTER_STARTED, antitheftMd5).apply();
	}

	public boolean isFirstAntiPhishingStart() {
		return prefs.getBoolean(ANTI_PHISHING_STARTED, false);
	}

	public void setFirstAntiPhishingStart(boolean isStarted) {
		prefs.edit().putBoolean(ANTI_PHISHING_STARTED, isStarted).apply();
	}

	public boolean isFirstPrivacyStart() {
		return prefs.getBoolean(PRIVACY_STARTED, false);
	}

	public void setPrivacyStarted(boolean isStarted) {
		prefs.edit().putBoolean(PRIVACY_STARTED, isStarted).apply();
	}

	public boolean isFirstAntitheftStart() {
		return prefs.getBoolean(ANTITHEFT_STARTED, false);
	}

	public void setAntitheftStarted(boolean isStarted) {
		prefs.edit().putBoolean(ANTITHEFT_STARTED, isStarted).apply();
	}

    public boolean isAntitheftStartedOnKitKat() {
        // Kept under its own key, independent of the general antitheft start flag read by
        // isFirstAntitheftStart.
        return prefs.getBoolean(ANTITHEFT_STARTED_KITKAT, false);
    }

    public void setAntitheftStartedOnKitKat(boolean isStarted) {
        prefs.edit().putBoolean(ANTITHEFT_STARTED_KITKAT, isStarted).apply();
    }

	private static final String ORANGE_SHOW_SPLASH = "ORANGE_SHOW_SPLASH";

	public boolean showOrangeSplash() {
		// Defaults to true, so the splash flag stays on until setShowOrangeSplash(false) stores
		// otherwise.
		return prefs.getBoolean(ORANGE_SHOW_SPLASH, true);
	}

	private static final String COMPASS_WLAN_UPDATE_RESET = "COMPASS_WLAN_UPDATE_RESET";

	public boolean wasCompassWlanUpdateReset() {
		// False until resetCompassWlanUpdate(true) has stored a value.
		return prefs.getBoolean(COMPASS_WLAN_UPDATE_RESET, false);
	}


	/*********************************
	 * 
	 * Anti Theft Preferences
	 * 
	 */
	
	public boolean checkedForSMSReceivers() {
		// Returns false until setCheckedForSMSReceivers(true) has been stored.
		return prefs.getBoolean(SMS_RECEIVER_CHECKED, false);
	}

	public String getSimChangeSmsReceiver() {
		// Returns the empty string when no receiver has been stored.
		return prefs.getString(SIM_CHANGE_SMS_RECEIVER, "");
	}

	public boolean locateOnSimChange() {
		return prefs.getBoolean(LOCATE_SIM_CHANGE, false);
	}
	
	public boolean notifyOnSimChange() {
		return prefs.getBoolean(NOTIFY_SIM_CHANGE, false);
	}

	public boolean lockOnSimChange() {
		return prefs.getBoolean(LOCK_ON_SIM_CHANGE, false);
	}
	
	public boolean detectSimChange() {
		// The detect, notify, locate and lock SIM-change flags are independent keys. Setting one
		// never changes the others.
		return prefs.getBoolean(DETECT_SIM_CHANGE, false);
	}

	public String getStoredIMSI() {
		// Returns the last IMSI passed to storeIMSI, or the empty string if none was stored.
		return prefs.getString(STORED_IMSI, "");
	}

	public boolean getAllowRemoteMute() {
		return prefs.getBoolean(ALLOW_REMOTE_MUTE, false);
	}

	public boolean getAllowRemoteRing() {
		return prefs.getBoolean(ALLOW_REMOTE_RING, false);
	}

	/**
	 * Overrides the base getter to read this class's default preferences; false when never set.
	 * The wipe and locate overrides below follow the same pattern.
	 */
	@Override
	public boolean getAllowRemoteLock() {
		return prefs.getBoolean(ALLOW_REMOTE_LOCK, false);
	}

	@Override
	public boolean getAllowRemoteWipe() {
		return prefs.getBoolean(ALLOW_REMOTE_WIPE, false);
	}

	@Override
	public boolean getAllowRemoteLocate() {
		return prefs.getBoolean(ALLOW_REMOTE_LOCATE, false);
	}

	public boolean getAllowDevicePasswordSet() {
		return prefs.getBoolean(ALLOW_DEVICE_PASSWORD_SET, false);
	}

	public static final String REMOTE_PASSWORD_RESET_SENDER = "REMOTE_PASSWORD_RESET_SENDER";
	public static final String ALLOW_REMOTE_PASSWORD_RESET = "ALLOW_REMOTE_PASSWORD_RESET";

	/**
	 * Overrides the base getter; false when never set. isAntiTheftEnabled does not consult this
	 * flag.
	 */
	@Override
	public boolean getAllowRemotePasswordReset() {
		return prefs.getBoolean(ALLOW_REMOTE_PASSWORD_RESET, false);
	}

	/**
	 * True when any of eight flags is set: password set, locate, lock, mute, ring, wipe,
	 * locate-on-SIM-change and lock-on-SIM-change. Remote password reset, notify-on-SIM-change and
	 * detect-SIM-change are not included, so a device with only notifyOnSimChange stored as true
	 * reports false here.
	 */
	public boolean isAntiTheftEnabled() {
		return getAllowDevicePasswordSet() || getAllowRemoteLocate() || getAllowRemoteLock()
				|| getAllowRemoteMute() || getAllowRemoteRing()
				|| getAllowRemoteWipe() || locateOnSimChange()
				|| lockOnSimChange();
	}
	
	public String getEmailForLocation() {
		// Returns the empty string when no location email has been stored.
		return prefs.getString(EMAIL_FOR_LOCATION, "");
	}

	public static final String SMS_COMMAND_PASSWORD = "SMS_COMMAND_PASSWORD";

	public String getSMSCommandPassword(Context context) {
		new MobileSecurityPreferences(context);
		return prefs.getString(SMS_COMMAND_PASSWORD, "");
	}

	public String getRemotePasswordResetSender() {
		return prefs.getString(REMOTE_PASSWORD_RESET_SENDER, "");
	}

	public String getBlockIncomingCalls() {
		return prefs.getString(BLOCK_INCOMING_CALLS, "");
	}

	public String getBlockOutgoingCalls() {
		return prefs.getString(BLOCK_OUTGOING_CALLS, "");
	}

	private static final String ALLOW_UNKNOWN_NUMBERS = "ALLOW_UNKNOWN_NUMBERS";

	public boolean getAllowUnknownNumbers() {
		// Defaults to true, so unknown numbers are allowed until setAllowUnknownNumbers(false) is
		// stored.
		return prefs.getBoolean(ALLOW_UNKNOWN_NUMBERS, true);
	}

	public String getProfile() {
		// Defaults to the string "Private". The name is stored separately from the int read by
		// getProfileType, and neither setter updates the other.
		return prefs.getString(PROFILE, "Private");
	}

	private static final String PROFILE_TYPE = "PROFILE_TYPE";

	public int getProfileType() {
		// Defaults to Profile.Types.PRIVATE when no type has been stored.
		return prefs.getInt(PROFILE_TYPE, Profile.Types.PRIVATE);
	}

	private static final String PHONE_TYPE = "PHONE_TYPE";
	public int getPhoneType() {
		// Defaults to Reactions$PhoneTypes.PRIVATE when no phone type has been stored.
		return prefs.getInt(PHONE_TYPE, Reactions$PhoneTypes.PRIVATE);
	}

	public String getScanConfig() {
		// Each module configuration name defaults to the string "Default" when nothing has been
		// stored.
		return prefs.getString(SCAN_CONFIG, "Default");
	}

	public String getApplockConfig() {
		return prefs.getString(APPLOCK_CONFIG, "Default");
	}

	public String getAntitheftConfig() {
		return prefs.getString(ANTITHEFT_CONFIG, "Default");
	}

	public String getAntiphishingConfig() {
		return prefs.getString(ANTIPHISHING_CONFIG, "Default");
	}

	public String getCallfilterConfig() {
		return prefs.getString(CALLFILTER_CONFIG, "Default");
	}

	public String getPrivacyConfig() {
		return prefs.getString(PRIVACY_CONFIG, "Default");
	}

	public int getProfilePermissions() {
		// Each module permission value defaults to 0 when nothing has been stored.
		return prefs.getInt(PROFILE_PERMISSIONS, 0);
	}

	public int getScanPermissions() {
		return prefs.getInt(SCAN_PERMISSIONS, 0);
	}

	public int getApplockPermissions() {
		return prefs.getInt(APPLOCK_PERMISSIONS, 0);
	}

	public int getAntitheftPermissions() {
		return prefs.getInt(ANTITHEFT_PERMISSIONS, 0);
	}

	public int getAntiphishingPermissions() {
		return prefs.getInt(ANTIPHISHING_PERMISSIONS, 0);
	}

	public int getCallfilterPermissions() {
		return prefs.getInt(CALLFILTER_PERMISSIONS, 0);
	}

	public int getPrivacyPermissions() {
		return prefs.getInt(PRIVACY_PERMISSIONS, 0);
	}

	public String getEulaETag() {
		// The ETag getters return the empty string when no tag has been stored for that resource.
		return prefs.getString(EULA_ETAG, "");
	}

	public String getProfileETag() {
		return prefs.getString(PROFILE_ETAG, "");
	}

	public String getScanETag() {
		return prefs.getString(SCAN_ETAG, "");
	}

	public String getApplockETag() {
		return prefs.getString(APPLOCK_ETAG, "");
	}

	public String getAntitheftETag() {
		return prefs.getString(ANTITHEFT_ETAG, "");
	}

	public String getAntiphishingETag() {
		return prefs.getString(ANTIPHISHING_ETAG, "");
	}

	public String getCallfilterETag() {
		return prefs.getString(CALLFILTER_ETAG, "");
	}

	public String getPrivacyETag() {
		return "";
	}

	public String getWHLVersion(){
		// Returns the empty string when setWhlVersion has never been called.
		return prefs.getString(WHL_VERSION, "");
	}

	public String getAppProtectionEmail() {
		return prefs.getString(APP_PROTECTION_EMAIL, "");
	}

	public String getAppProtectionQuestion() {
		// Defaults to the string "1" rather than to an empty value. The parents variant below uses
		// the same default.
		return prefs.getString(APP_PROTECTION_QUESTION, "1");
	}

	public String getAppProtectionCustomQuestion() {
		return prefs.getString(APP_PROTECTION_CUSTOM_QUESTION, "");
	}

	public String getAppProtectionAnswer() {
		return prefs.getString(APP_PROTECTION_ANSWER, "");
	}

	public String getAppProtectionPassword(Context context) {
		new MobileSecurityPreferences(context);
		return prefs.getString(APP_PROTECTION_PASSWORD, "");
	}

	public String getParentsAppProtectionEmail() {
		return prefs.getString(PARENTS_APP_PROTECTION_EMAIL, "");
	}

	public String getParentsAppProtectionQuestion() {
		return prefs.getString(PARENTS_APP_PROTECTION_QUESTION, "1");
	}

	public String getParentsAppProtectionCustomQuestion() {
		return prefs.getString(PARENTS_APP_PROTECTION_CUSTOM_QUESTION, "");
	}

	public String getParentsAppProtectionAnswer() {
		return prefs.getString(PARENTS_APP_PROTECTION_ANSWER, "");
	}

	public String getParentsAppProtectionPassword(Context context) {
		new MobileSecurityPreferences(context);
		return prefs.getString(PARENTS_APP_PROTECTION_PASSWORD, "");
	}

	public boolean isAppProtectionActivated() {
		return prefs.getBoolean(APP_PROTECTION_ACTIVATED, false);
	}

	public boolean getWaitForAccessibilityService() {
		return prefs.getBoolean(ENFORCE_ACCESSIBILITY_SERVICE, false);
	}

	public static final String APP_PROTECTION_DENY_BY_DEFAULT = "APP_PROTECTION_DENY_BY_DEFAULT";

	public boolean isAppDeniedByDefault() {
		return prefs.getBoolean(APP_PROTECTION_DENY_BY_DEFAULT, false);
	}

	public static final String APP_PROTECTION_PROTECT_BY_DEFAULT = "APP_PROTECTION_PROTECT_BY_DEFAULT";

	public boolean isAppProtectedByDefault() {
		return prefs.getBoolean(APP_PROTECTION_PROTECT_BY_DEFAULT, false);
	}

	private static final String OEMOPTION_PARTNER = "OEMOPTION_PARTNER";
	private static final String OEMOPTION_DISPLAYNAME = "OEMOPTION_DISPLAYNAME";

	/**
	 * Overrides the base getter. The empty string means no partner is stored, which makes every
	 * partner check below false.
	 */
	@Override
	public String getOemPartner() {
		return prefs.getString(OEMOPTION_PARTNER, "");
	}
	@Override
	public String getOemDisplayName() {
		return prefs.getString(OEMOPTION_DISPLAYNAME, "");
	}

	/**
	 * Write-once: the value is stored only while the stored initial partner is still empty, so
	 * later calls never replace a non-empty value. Passing an empty string leaves the slot open
	 * for a later call.
	 */
	public void setInitialOemPartner(String partner) {
		String check = getInitialOemPartner();
		if("".equals(check)) {
			prefs.edit().putString(INITIAL_OEM_PARTNER, partner).apply();
		}
	}

	public String getInitialOemPartner() {
		return prefs.getString(INITIAL_OEM_PARTNER, "");
	}

	@Override
	public boolean isOrangeOemVersion() {
		// All partner checks use case-sensitive equals against the stored partner string. A value
		// differing only in letter case matches none of them.
		return getOemPartner().equals("orange");
	}

	public boolean isInitialUnitymediaOemVersion() {
		return getInitialOemPartner().equals("unitymedia");
	}

	public boolean isCompassOemVersion() {
		// Matches either of two partner literals. isCompassOemTest below matches only the second
		// of them, so every partner that passes the test check also passes this one.
		return getOemPartner().equals("compass") || getOemPartner().equals("litcity-test");
	}

	public boolean isCompassOemTest() {
		return getOemPartner().equals("litcity-test");
	}

	public boolean isSapOemVersion() {
		return getOemPartner().equals("sap");
	}

	@Override
	public boolean isHutchinsonOemVersion() {
		return getOemPartner().equals("hutchinson");
	}

	private static final String ORANGE_LICENSE_STATE = "ORANGE_LICENSE_STATE";

	public int getOrangeLicenseState() {
		// Returns 0 when no license state has been stored; the setter stores the int as given.
		return prefs.getInt(ORANGE_LICENSE_STATE, 0);
	}

	public boolean isGoogleFreemium() {
		return getOemPartner().equals("google-freemium");
	}

	public boolean isMicroTechOemVersion() {
		return getOemPartner().equals("microtech");
	}

	public boolean isMicrostationOemVersion() {
		return getOemPartner().equals("microstation");
	}

	public boolean isGlobalWiseVersion() {
		return getOemPartner().equals("gobalWise");
	}

	public boolean isTieTeamVersion() {
		return getOemPartner().equals("tieteam");
	}

	public boolean isSpoofDetectionActivated() {
		// The spoof-detection, BSSID analysis, continuous mode and auto-disconnect flags all
		// default to false.
		return prefs.getBoolean(SPOOF_DETECTION_ACTIVATED, false);
	}

	public boolean isBssidAnalysis() {
		return prefs.getBoolean(BSSID_ANALYSIS, false);
	}

	public boolean isContinuousMode() {
		return prefs.getBoolean(CONTINUOUS_MODE, false);
	}

	public boolean doAutoDisconnect() {
		return prefs.getBoolean(AUTO_DISCONNECT, false);
	}

	public String getTrustedNetworks() {
		// Returns the stored string as given, empty when nothing has been stored.
		return prefs.getString(TRUSTED_NETWORKS, "");
	}

	public String getArpReportSender() {
		return prefs.getString(SPOOF_REPORT_SENDER, "");
	}

	public String getQueriedNetworks() {
		return prefs.getString(QUERIED_NETWORKS, "");
	}

	public String getArpMap() {
		return prefs.getString(CONTINUOUS_ARP_MAP, "");
	}

	public boolean isWebshieldActivated(){
		// Defaults to true, so the web shield counts as activated until
		// setWebshieldActivated(false) is stored.
		return prefs.getBoolean(WEBSHIELD_ACTIVATED, true);
	}

	public boolean isWebshieldWaitingForAccessibility(){
		// Always false below API 23 (Build.VERSION_CODES.M), whatever is stored.
		// isFirstChromeStart and showChromeInfo below are gated the same way, although both
		// default to true when nothing is stored.
		return prefs.getBoolean(WEBSHIELD_WAITING_FOR_ACCESSIBILITY, false) && Build.VERSION.SDK_INT>= Build.VERSION_CODES.M;
	}

	public boolean isFirstChromeStart(){
		return prefs.getBoolean(WEBSHIELD_FIRST_CHROME_START, true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public boolean showChromeInfo(){
		return prefs.getBoolean(WEBSHIELD_SHOW_CHROME_INFO, true) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}

	public boolean isWebshieldOnlyWlan(){
		return prefs.getBoolean(WEBSHIELD_ONLY_WLAN, false);
	}

	public int getPhishingTimeout(){
		// The timeout is kept as a string, "20" by default, and converted on every read. A stored
		// non-numeric string makes Integer.valueOf throw NumberFormatException here.
		return Integer.valueOf(prefs.getString(WEBSHIELD_PHISHING_TIMEOUT ,"20"));
	}

	public boolean isPremiumRegistered(){
		// False until setPremiumRegistered(true) has been stored.
		return prefs.getBoolean(REGISTER_ACCOUNT_PREMIUM, false);
	}

	public void setShowOrangeSplash(boolean show) {
		prefs.edit().putBoolean(ORANGE_SHOW_SPLASH, show).apply();
	}

	public void resetCompassWlanUpdate(boolean reset) {
		prefs.edit().putBoolean(COMPASS_WLAN_UPDATE_RESET, reset).apply();
	}

	public void setCheckedForSMSReceivers(boolean check) {
		prefs.edit().putBoolean(SMS_RECEIVER_CHECKED, check).apply();
	}

	public void setSimChangeSmsReceiver(String receiver) {
		prefs.edit().putString(SIM_CHANGE_SMS_RECEIVER, receiver).apply();
	}
	
	public void setLocateOnSimChange(boolean locate) {
		prefs.edit().putBoolean(LOCATE_SIM_CHANGE, locate).apply();
	}
	
	public void setNotifyOnSimChange(boolean notify) {
		prefs.edit().putBoolean(NOTIFY_SIM_CHANGE, notify).apply();
	}

	public void setLockOnSimChange(boolean lock) {
		prefs.edit().putBoolean(LOCK_ON_SIM_CHANGE, lock).apply();
	}
	
	public void setSimChangeDetection(boolean detect) {
		prefs.edit().putBoolean(DETECT_SIM_CHANGE, detect).apply();
	}
	
	public void storeIMSI(String imsi){
		prefs.edit().putString(STORED_IMSI, imsi).apply();
	}
	
	
	

	public void setAllowRemoteMute(boolean allow) {
		prefs.edit().putBoolean(ALLOW_REMOTE_MUTE, allow).apply();
	}

	public void setAllowRemoteRing(boolean allow) {
		prefs.edit().putBoolean(ALLOW_REMOTE_RING, allow).apply();
	}

	@Override
	public void setAllowRemoteLock(boolean allow) {
		prefs.edit().putBoolean(ALLOW_REMOTE_LOCK, allow).apply();
	}

	@Override
	public void setAllowRemoteWipe(boolean allow) {
		prefs.edit().putBoolean(ALLOW_REMOTE_WIPE, allow).apply();
	}

	@Override
	public void setAllowRemoteLocate(boolean allow) {
		prefs.edit().putBoolean(ALLOW_REMOTE_LOCATE, allow).apply();
	}

	public void setAllowDevicePasswordSet(boolean allow) {
		prefs.edit().putBoolean(ALLOW_DEVICE_PASSWORD_SET, allow).apply();
	}

	@Override
	public void setAllowRemotePasswordReset(boolean allow) {
		prefs.edit().putBoolean(ALLOW_REMOTE_PASSWORD_RESET, allow).apply();
	}

	/**
	 * Clears six command flags. Remote password reset and the SIM-change flags stay untouched.
	 * isAntiTheftEnabled can therefore still return true afterwards if locate- or
	 * lock-on-SIM-change is set.
	 */
	public void disableAllAntiTheftCommands() {
		setAllowDevicePasswordSet(false);
		setAllowRemoteLocate(false);
		setAllowRemoteLock(false);
		setAllowRemoteMute(false);
		setAllowRemoteRing(false);
		setAllowRemoteWipe(false);
	}

	public void setEmailForLocation(String email) {
		prefs.edit().putString(EMAIL_FOR_LOCATION, email).apply();
	}

	public void setRemotePasswordResetSender(String password) {
		prefs.edit().putString(REMOTE_PASSWORD_RESET_SENDER, password).apply();
	}

	public void setBlockIncomingCalls(String number) {
		prefs.edit().putString(BLOCK_INCOMING_CALLS, number).apply();
	}

	public void setBlockOutgoingCalls(String number) {
		prefs.edit().putString(BLOCK_OUTGOING_CALLS, number).apply();
	}

	public void setAllowUnknownNumbers(boolean allowed) {
		prefs.edit().putBoolean(ALLOW_UNKNOWN_NUMBERS, allowed).apply();
	}

	public void setProfile(String profile) {
		prefs.edit().putString(PROFILE, profile).apply();
	}

	public void setProfileType(int type) {
		// Stores only the int type. The profile name written by setProfile is a separate key.
		prefs.edit().putInt(PROFILE_TYPE, type).apply();
	}

	public void setPhoneType(int type) {
		prefs.edit().putInt(PHONE_TYPE, type).apply();
	}

	public void setScanConfig(String config) {
		prefs.edit().putString(SCAN_CONFIG, config).apply();
	}

	public void setApplockConfig(String config) {
		prefs.edit().putString(APPLOCK_CONFIG, config).apply();
	}

	public void setAntitheftConfig(String config) {
		prefs.edit().putString(ANTITHEFT_CONFIG, config).apply();
	}

	public void setAntiphishingConfig(String config) {
		prefs.edit().putString(ANTIPHISHING_CONFIG, config).apply();
	}

	public void setCallfilterConfig(String config) {
		prefs.edit().putString(CALLFILTER_CONFIG, config).apply();
	}

	public void setPrivacyConfig(String config) {
		prefs.edit().putString(PRIVACY_CONFIG, config).apply();
	}

	/**
	 * Permission values are stored as given, with no range check.
	 */
	public void setProfilePermissions(int permissions) {
		prefs.edit().putInt(PROFILE_PERMISSIONS, permissions).apply();
	}

	public void setScanPermissions(int permissions) {
		prefs.edit().putInt(SCAN_PERMISSIONS, permissions).apply();
	}

	public void setApplockPermissions(int permissions) {
		prefs.edit().putInt(APPLOCK_PERMISSIONS, permissions).apply();
	}

	public void setAntitheftPermissions(int permissions) {
		prefs.edit().putInt(ANTITHEFT_PERMISSIONS, permissions).apply();
	}

	public void setAntiphishingPermissions(int permissions) {
		prefs.edit().putInt(ANTIPHISHING_PERMISSIONS, permissions).apply();
	}

	public void setCallfilterPermissions(int permissions) {
		prefs.edit().putInt(CALLFILTER_PERMISSIONS, permissions).apply();
	}

	public void setPrivacyPermissions(int permissions) {
		prefs.edit().putInt(PRIVACY_PERMISSIONS, permissions).apply();
	}

	public void setEulaETag(String eTag) {
		prefs.edit().putString(EULA_ETAG, eTag).apply();
	}

	public void setWhlVersion(String version){
		prefs.edit().putString(WHL_VERSION, version).apply();
	}

	public void setProfileETag(String eTag) {
		prefs.edit().putString(PROFILE_ETAG, eTag).apply();
	}

	public void setScanETag(String eTag) {
		prefs.edit().putString(SCAN_ETAG, eTag).apply();
	}

	public void setApplockETag(String eTag) {
		prefs.edit().putString(APPLOCK_ETAG, eTag).apply();
	}

	public void setAntitheftETag(String eTag) {
		prefs.edit().putString(ANTITHEFT_ETAG, eTag).apply();
	}

	public void setAntiphishingETag(String eTag) {
		prefs.edit().putString(ANTIPHISHING_ETAG, eTag).apply();
	}

	public void setCallfilterETag(String eTag) {
		prefs.edit().putString(CALLFILTER_ETAG, eTag).apply();
	}

	public void setPrivacyETag(String eTag) {
		prefs.edit().putString(PRIVACY_ETAG, eTag).apply();
	}

	public void setAppProtectionEmail(String appProtectionEmail) {
		prefs.edit().putString(APP_PROTECTION_EMAIL, appProtectionEmail).apply();
	}

	public void setAppProtectionQuestion(String appProtectionQuestion) {
		prefs.edit().putString(APP_PROTECTION_QUESTION, appProtectionQuestion).apply();
	}

	public void setAppProtectionCustomQuestion(String appProtectionCustomQuestion) {
		prefs.edit().putString(APP_PROTECTION_CUSTOM_QUESTION, appProtectionCustomQuestion).apply();
	}

	public void setAppProtectionAnswer(String appProtectionAnswer) {
		prefs.edit().putString(APP_PROTECTION_ANSWER, appProtectionAnswer).apply();
	}

	/**
	 * Writes the local preference first, while prefs still refers to the field. The next line
	 * declares a local RemotePreferences named prefs that hides the field for the rest of the
	 * method, so a write to the field moved below it would no longer compile against
	 * SharedPreferences.
	 */
	public void setAppProtectionPassword(Context context, String appProtectionPassword) {
		prefs.edit().putString(APP_PROTECTION_PASSWORD, appProtectionPassword).apply();
		RemotePreferences prefs = new RemotePreferences(context);
		prefs.setAppProtectionPassword(context, appProtectionPassword);
	}

	public void setParentsAppProtectionEmail(String parentsAppProtectionEmail) {
		prefs.edit().putString(PARENTS_APP_PROTECTION_EMAIL, parentsAppProtectionEmail).apply();
	}

	public void setParentsAppProtectionQuestion(String parentsAppProtectionQuestion) {
		prefs.edit().putString(PARENTS_APP_PROTECTION_QUESTION, parentsAppProtectionQuestion).apply();
	}

	public void setParentsAppProtectionCustomQuestion(String parentsAppProtectionCustomQuestion) {
		prefs.edit().putString(PARENTS_APP_PROTECTION_CUSTOM_QUESTION, parentsAppProtectionCustomQuestion).apply();
	}

	public void setParentsAppProtectionAnswer(String parentsAppProtectionAnswer) {
		prefs.edit().putString(PARENTS_APP_PROTECTION_ANSWER, parentsAppProtectionAnswer).apply();
	}

	/**
	 * Same two-step pattern as setAppProtectionPassword: the local write happens first, then the
	 * value is mirrored through a RemotePreferences instance.
	 */
	public void setParentsAppProtectionPassword(Context context, String parentsAppProtectionPassword) {
		prefs.edit().putString(PARENTS_APP_PROTECTION_PASSWORD, parentsAppProtectionPassword).apply();
		RemotePreferences prefs = new RemotePreferences(context);
		prefs.setParentsAppProtectionPassword(context, parentsAppProtectionPassword);
	}

	public void setAppProtectionActivated(boolean isActivated) {
		prefs.edit().putBoolean(APP_PROTECTION_ACTIVATED, isActivated).apply();
	}

	public void setWaitForAccessibilityService(boolean enforce) {
		prefs.edit().putBoolean(ENFORCE_ACCESSIBILITY_SERVICE, enforce).apply();
	}

	public void setAppDeniedByDefault(boolean isDenied) {
		prefs.edit().putBoolean(APP_PROTECTION_DENY_BY_DEFAULT, isDenied).apply();
	}

	public void setAppProtectedByDefault(boolean isAppProtectedByDefault) {
		prefs.edit().putBoolean(APP_PROTECTION_PROTECT_BY_DEFAULT, isAppProtectedByDefault).apply();
	}

	/**
	 * Overwrites the partner unconditionally, unlike setInitialOemPartner. The partner checks read
	 * this value immediately after apply(), because apply updates the in-memory map at once.
	 */
	public void setOemPartner(String oemPartner) {
		prefs.edit().putString(OEMOPTION_PARTNER, oemPartner).apply();
	}

	public void setOemDisplayName(String oemName) {
		prefs.edit().putString(OEMOPTION_DISPLAYNAME, oemName).apply();
	}

	public void setOrangeLicenseState(int orangeLicenseState) {
		prefs.edit().putInt(ORANGE_LICENSE_STATE, orangeLicenseState).apply();
	}

	/**
	 * Takes a boxed Boolean that is unboxed into putBoolean. The same holds for the BSSID,
	 * continuous-mode and auto-disconnect setters below.
	 */
	public void setSpoofDetectionActivated(Boolean isActivated) {
		prefs.edit().putBoolean(SPOOF_DETECTION_ACTIVATED, isActivated).apply();
	}

	public void setBssidAnalysis(Boolean isActivated) {
		prefs.edit().putBoolean(BSSID_ANALYSIS, isActivated).apply();
	}

	public void setContinuousMode(Boolean isActivated) {
		prefs.edit().putBoolean(CONTINUOUS_MODE, isActivated).apply();
	}

	public void setAutoDisconnect(Boolean autoDisconnect) {
		prefs.edit().putBoolean(AUTO_DISCONNECT, autoDisconnect).apply();
	}

	public void setTrustedNetworks(String trustedNetworks) {
		prefs.edit().putString(TRUSTED_NETWORKS, trustedNetworks).apply();
	}

	public void setArpReportSender(String arpReportSender) {
		prefs.edit().putString(SPOOF_REPORT_SENDER, arpReportSender).apply();
	}

	public void setQueriedNetworks(String queriedNetworks) {
		 prefs.edit().putString(QUERIED_NETWORKS, queriedNetworks).apply();
	}

	public void setArpMap(String arpMap) {
		prefs.edit().putString(CONTINUOUS_ARP_MAP, arpMap).apply();
	}

	/**
	 * Turning the shield on also resets the first-Chrome-start flag to true. Turning it off leaves
	 * that flag as it was.
	 */
	public void setWebshieldActivated(boolean isActivated){
		prefs.edit().putBoolean(WEBSHIELD_ACTIVATED, isActivated).apply();
		if(isActivated){
			setWebshieldFirstChromeStart(true);
		}
	}

	public void setWebshieldWaitingForAccessibility(boolean isWaiting){
		prefs.edit().putBoolean(WEBSHIELD_WAITING_FOR_ACCESSIBILITY, isWaiting).apply();
	}

	public void setWebshieldFirstChromeStart(boolean isFirst){
		prefs.edit().putBoolean(WEBSHIELD_FIRST_CHROME_START, isFirst).apply();
	}

	public void setShowChromeInfo(boolean isShowing){
		prefs.edit().putBoolean(WEBSHIELD_SHOW_CHROME_INFO, isShowing).apply();
	}

	public void setWebshieldOnlyWlan(boolean onlyWlan){
		prefs.edit().putBoolean(WEBSHIELD_ONLY_WLAN, onlyWlan).apply();
	}

	/**
	 * Stores the timeout as a decimal string, matching getPhishingTimeout, then mirrors the int
	 * into RemotePreferences; for example, 45 is stored as "45" and read back as 45.
	 */
	public void setPhishingTimeout(Context context, int timeout){
		prefs.edit().putString(WEBSHIELD_PHISHING_TIMEOUT, Integer.toString(timeout)).apply();
		RemotePreferences prefs = new RemotePreferences(context);
		prefs.setPhishingTimeout(context, timeout);
	}

	public void setPremiumRegistered(boolean registered){
		prefs.edit().putBoolean(REGISTER_ACCOUNT_PREMIUM, registered).apply();
	}

	/**
	 * Parses the customization XML as a stream of events. Each start tag sets the current section
	 * and an attribute buffer, each text event is dispatched on that pair, and each end tag clears
	 * both. Partner, trial, maps, UI and scan settings are written as they are found, and a
	 * package-name section can insert launcher activities into protectedapps. Afterwards the
	 * preset update date is stamped and setupOemLogin runs.
	 */
	@Override
	public void setCustomizedSetupOptions(String customXml, boolean overwriteOEM) {
		final String XML_SECTION_OEMOPTION = "oemoption";
		final String XML_SECTION_TRIALOPTION = "trialoption";
        final String XML_SECTION_UIOPTION = "uioption";
		final String XML_SECTION_SCANOPTION = "scanoption";
		final String XML_SECTION_DREI_PACKAGENAME = "dreipackagename";
        final String XML_SECTION_MAPSOPTION = "mapsoption";

		final String ELEMENT_PARTNER = "partner";
        final String ELEMENT_ACTIONCENTER = "actionCenter";
        final String ELEMENT_TRIALAPPNAME = "privacy";
		final String ELEMENT_GENERATION = "generation";
		final String ELEMENT_PROTECTFEATURES = "protectFeatures";
		final String ELEMENT_TEENAGER_UI = "teenager";
		final String ELEMENT_BDENGINEENABLED = "bdenabled";
		final String ELEMENT_SCANENABLED = "scanenabled";
		final String ELEMENT_GOOGLEMAPSAPI = "googlemapsapi";

		final String ATTRIBUTE_NAME = "name";
		final String ATTRIBUTE_OEMDISPLAYNAME = "oemdisplayname";
		final String ATTRIBUTE_DATE = "date";

		// parse for OemOptions
		try {
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(new StringReader(customXml));
			int eventType = xpp.getEventType();
			String currentSection = "";
			String attributeBuffer = "";
			// One formatter with the yyyy-MM-dd pattern serves three uses: parsing the package
			// section's date attribute, parsing the stored last preset update, and formatting
			// today's date after the loop.
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("de","DE"));
			while (eventType != XmlPullParser.END_DOCUMENT) {
				if (eventType == XmlPullParser.START_TAG) {
					// Every start tag replaces the section name, and a nested child tag overwrites
					// its parent's name. Only the innermost tag whose text is being read decides
					// the branch below.
					currentSection = xpp.getName();
					attributeBuffer = "";
					// Only the first attribute is checked. Its value is buffered when it is named
					// name or date, case-insensitively. For example, <x date="d" name="n"> buffers
					// "d", and the name attribute is ignored.
					if(xpp.getAttributeCount() > 0) {
						if(MyUtil.isEqualIgnoreCase(xpp.getAttributeName(0), ATTRIBUTE_NAME)) {
							attributeBuffer = xpp.getAttributeValue(0);
						} else if(MyUtil.isEqualIgnoreCase(xpp.getAttributeName(0), ATTRIBUTE_DATE)) {
							attributeBuffer = xpp.getAttributeValue(0);
						}
					}
					// A second attribute named oemdisplayname is stored immediately, in whatever
					// section it appears and before any text is read.
					if(xpp.getAttributeCount() > 1) {
						if(MyUtil.isEqualIgnoreCase(xpp.getAttributeName(1), ATTRIBUTE_OEMDISPLAYNAME)) {
							setOemDisplayName(xpp.getAttributeValue(1));
						}
					}
				} else if (eventType == XmlPullParser.TEXT) {
					if (MyUtil.isEqualIgnoreCase(currentSection, XML_SECTION_OEMOPTION)) {
						if (MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_PARTNER)) {
							// The initial partner is recorded write-once. The current partner
							// changes only when overwriteOEM is true or the text equals one fixed
							// partner literal, so that one partner is always applied even without
							// overwrite.
							setInitialOemPartner(xpp.getText());
							if (overwriteOEM || MyUtil.isEqual(xpp.getText(), "compass")) {
								setOemPartner(xpp.getText());
							}

						}
					} else if (MyUtil.isEqualIgnoreCase(currentSection, XML_SECTION_TRIALOPTION) && overwriteOEM) {
						if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_GENERATION)) {
							String content = xpp.getText();
							if(!TextUtils.isEmpty(content)) {
								try {
									// A non-numeric generation is logged and ignored. The
									// generation is passed to Trial together with true.
									int gen = Integer.parseInt(content);
									Trial.getI(context).setGeneration(gen, true);
								} catch(NumberFormatException ex) {
									MyLog.d("Parsing generation failed: [" + content + "]");
								}
							}
						}
						if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_PROTECTFEATURES)) {
							// Line breaks are stripped and the text trimmed before parsing, so
							// text such as "\n true \n" becomes "true". Only a true value triggers
							// feature protection.
							String res = xpp.getText().replace("\n", "").replace("\r", "").trim();
							if(!TextUtils.isEmpty(res) && Boolean.parseBoolean(res)) {
								Trial.getI(context).setProtectFeaturesUntilRegistration();
							}
						}
					} else if(MyUtil.isEqualIgnoreCase(currentSection, XML_SECTION_MAPSOPTION)) {
                        if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_GOOGLEMAPSAPI)) {
							String res = xpp.getText().replace("\n", "").replace("\r", "").trim();
							// Only a true value is written. A false value, or any other text,
							// leaves the earlier stored maps flag unchanged; the teenager UI flag
							// below behaves the same way.
							if(!TextUtils.isEmpty(res) && Boolean.parseBoolean(res)) {
								setGoogleMapsApiEnabled(Boolean.parseBoolean(res));
							}
						}
					} else if(MyUtil.isEqualIgnoreCase(currentSection, XML_SECTION_UIOPTION)) {
						if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_TEENAGER_UI)) {
							String res = xpp.getText().replace("\n", "").replace("\r", "").trim();
							if(!TextUtils.isEmpty(res) && Boolean.parseBoolean(res)) {
								setTeenagerUiEnabled(Boolean.parseBoolean(res));
							}
                        } else if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_ACTIONCENTER)) {
                            // The action-center and privacy flags are written for any text, as the
                            // case-insensitive result of comparing the untrimmed text with "true",
                            // so a false value does overwrite an earlier true.
                            setActionCenterEnabled((MyUtil.isEqualIgnoreCase(xpp.getText(),"true")));
                        } else if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_TRIALAPPNAME)) {
                            setTrialAppName((MyUtil.isEqualIgnoreCase(xpp.getText(),"true")));
                        }
					} else if(MyUtil.isEqualIgnoreCase(currentSection, XML_SECTION_SCANOPTION)) {
						// Both engine flags are trimmed first and then written whether the parsed
						// value is true or false, so "false" does clear an earlier stored true.
						if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_BDENGINEENABLED)) {
							String res = xpp.getText().replace("\n", "").replace("\r", "").trim();
							if(!TextUtils.isEmpty(res)) {
								setLantaViaEnabledBuild(Boolean.parseBoolean(res));
							}
						} else if(MyUtil.isEqualIgnoreCase(attributeBuffer, ELEMENT_SCANENABLED)) {
							String res = xpp.getText().replace("\n", "").replace("\r", "").trim();
							if(!TextUtils.isEmpty(res)) {
								setScanEnabled(Boolean.parseBoolean(res));
							}
						}
					} else if(MyUtil.isEqualIgnoreCase(currentSection, XML_SECTION_DREI_PACKAGENAME)) {
						// In the package-name section, the text is a package name and the buffered
						// attribute is its date. Launcher activities of that package are seeded
						// only when this date is later than the stored last preset update.
						String packageName = xpp.getText().replace("\n", "").replace("\r", "").trim();
						if(!TextUtils.isEmpty(packageName)) {
							// Both dates start as the current time. If the file date fails to
							// parse, the exception skips the second parse, and a file date
							// slightly earlier than or equal to the preference date fails the
							// after() test. A never-updated install compares against the stored
							// default date, so any later file date qualifies.
							Date fileModDate = new Date();
							Date preferenceModDate = new Date();
							try {
								fileModDate = dateFormat.parse(attributeBuffer);
								preferenceModDate = dateFormat.parse(getDreiLastPresetUpdate());
							} catch (ParseException e) {
								MyLog.e(e);
							}
							if(fileModDate.after(preferenceModDate)) {
								PackageManager packageManager = context.getPackageManager();
								Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
								mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
								mainIntent.setPackage(packageName);
								// The launcher intent restricted with setPackage returns only that
								// package's launcher activities. An empty list inserts nothing.
								List<ResolveInfo> pkgAppsList = packageManager.queryIntentActivities(mainIntent, 0);
								if(pkgAppsList != null) {
									for(ResolveInfo app : pkgAppsList) {
										// The identifier is the package name, a slash, and the
										// activity class with every occurrence of the package name
										// removed. For example, package a.b with activity a.b.Main
										// gives "a.b/.Main".
										String className = app.activityInfo.packageName + "/"+
												(app.activityInfo.name.replace(app.activityInfo.packageName, ""));

										// The aggregate SELECT always produces exactly one row.
										// When a 'Toddler' row with this identifier exists,
										// MAX(id) carries over its id, so INSERT OR REPLACE
										// overwrites that row with the fixed values. Otherwise the
										// id column receives NULL.
										String sql = "INSERT OR REPLACE INTO protectedapps (" +
												"id, " +
												"configuration, " +
												"name, " +
												"identifier, " +
												"packageurl, " +
												"permissions, " +
												"lockmode, " +
												"installmode, " +
												"status) " +
												"SELECT " +
												"MAX(id), " +
												"'Toddler', " +
												"?, " +
												"?, " +
												"'', " +
												"15, " +
												"1, " +
												"1, " +
												"0 " +
												"  FROM protectedapps " +
												" WHERE identifier = ? and configuration = 'Toddler'";
										// The database is opened and closed around each single
										// insert under the same tag string, one open-close pair
										// per launcher activity.
										SQLiteDatabase db = DatabaseHelper.getDatabase(context.getApplicationContext(), "insertDreiPresetPackages");
										SQLiteStatement stmt = db.compileStatement(sql);
										// Parameter 1 is the app label, parameter 2 the inserted
										// identifier, and parameter 3 the identifier matched in
										// the WHERE clause. Parameters 2 and 3 must stay the same
										// string, or an existing row would not be found and
										// replaced.
										stmt.bindString(1, app.loadLabel(packageManager).toString());
										stmt.bindString(2, className);
										stmt.bindString(3, className);
										stmt.executeInsert();
										DatabaseHelper.close("insertDreiPresetPackages");
									}
								}
							}
						}

					}
				} else if (eventType == XmlPullParser.END_TAG){
					// Clearing both buffers at every end tag keeps the whitespace text that
					// follows a closing tag from being dispatched under the previous section.
					attributeBuffer = "";
					currentSection = "";
				}
				eventType = xpp.next();
			}
            // Stamped after a complete parse, even if the document had no package section. A later
            // call carrying the same file date is then no longer after the stored date and inserts
            // nothing.
            setDreiLastPresetUpdate(dateFormat.format(new Date()));
		} catch(Exception e) {
			MyLog.d("setCustomizedSetupOptions " +e.getMessage());
		}
		// Runs after every parse, successful or not, and is not gated by the constructor's static
		// flag or permission check. The partner just written therefore immediately decides whether
		// OEM credentials are set up.
		setupOemLogin();
	}

    private static final String PRIVACY_ENABLED_BUILD = "PRIVACY_ENABLED_BUILD";

    public boolean isPrivacyEnabledBuild() {
        // Defaults to true. Only the privacy element of the XML's uioption section writes this
        // flag, through setTrialAppName.
        return prefs.getBoolean(PRIVACY_ENABLED_BUILD, true);
    }

    private void setTrialAppName(boolean privacyEnabled) {
        // Uses a synchronous commit, unlike most setters here, so the flag is on disk before the
        // XML parser moves on. The boolean result is discarded.
        prefs.edit().putBoolean(PRIVACY_ENABLED_BUILD, privacyEnabled).commit();
    }

	private static final String BD_ENGINE_ENABLED_BUILD = "BD_ENGINE_ENABLED_BUILD";

	public void setLantaViaEnabledBuild(boolean enabled) {
		// This build flag, set from the XML scan section, and the runtime flag written by
		// setLantaViaEnabled are separate keys. isLantaViaEnabled requires both.
		prefs.edit().putBoolean(BD_ENGINE_ENABLED_BUILD, enabled).apply();
	}

	public boolean isLantaViaEnabledBuild() {
		return prefs.getBoolean(BD_ENGINE_ENABLED_BUILD, false);
	}

	public static final String SCAN_ENGINE_ENABLED = "SCAN_ENGINE_ENABLED";

	public void setScanEnabled(boolean enabled) {
		prefs.edit().putBoolean(SCAN_ENGINE_ENABLED, enabled).apply();
	}

	public boolean isScanEnabled() {
		// Defaults to true, so scanning stays enabled unless the XML scan section or a caller
		// stores false.
		return prefs.getBoolean(SCAN_ENGINE_ENABLED, true);
	}

	public static final String BD_ENGINE_ENABLED = "BD_ENGINE_ENABLED";

	public void setLantaViaEnabled(boolean enabled) {
		prefs.edit().putBoolean(BD_ENGINE_ENABLED, enabled).apply();
	}

	public boolean isLantaViaEnabled() {
		// True only when all four hold: API level ICE_CREAM_SANDWICH or higher, kill switch not
		// set, the build flag set, and the runtime flag set. Both flags default to false, so on a
		// fresh install it stays false until both have been written as true.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH
				&& !isLantaViaKillSwitch()
				&& prefs.getBoolean(BD_ENGINE_ENABLED_BUILD, false)
				&& prefs.getBoolean(BD_ENGINE_ENABLED, false);
	}

	private static final String SECSRV_LAST_CHECKED_DOMAIN = "SECSRV_LAST_CHECKED_DOMAIN";

	public String getLastCheckedDomain() {
		// Returns the empty string when no domain has been recorded.
		return prefs.getString(SECSRV_LAST_CHECKED_DOMAIN, "");
	}

	public void setLastCheckedDomain(String domainName) {
		prefs.edit().putString(SECSRV_LAST_CHECKED_DOMAIN, domainName).apply();
	}

	/**
	 * 
	 * MMS Settings
	 * 
	 */

	public static final String MMS_ENABLED = "MMS_ENABLED";

	public boolean isMMSEnabled() {
		// The MMS connection settings all default to disabled or the empty string until the
		// corresponding setter stores a value.
		return prefs.getBoolean(MMS_ENABLED, false);
	}

	public static final String MMS_SERVER = "MMS_SERVER";

	public String getMMSServer() {
		return prefs.getString(MMS_SERVER, "");
	}

	public static final String MMS_PASSWORD = "MMS_PASSWORD";

	public String getMMSPassword() {
		return prefs.getString(MMS_PASSWORD, "");
	}

	public void setMMSEnabled(boolean enable) {
		prefs.edit().putBoolean(MMS_ENABLED, enable).apply();
	}

	public void setMMSServer(String server) {
		prefs.edit().putString(MMS_SERVER, server).apply();
	}

	public void setMMSPassword(String password) {
		prefs.edit().putString(MMS_PASSWORD, password).apply();
	}

	private static final String SYNC_INTERVALL = "SYNC_INTERVALL";
    private static final String SYNC_INTERVALL_WLAN = "SYNC_INTERVALL_WLAN";

	public int getSyncInterval() {
		// Values are in hours, judging by the setter parameter names: 24 by default for the
		// general sync interval and 3 for the WLAN interval.
		return prefs.getInt(SYNC_INTERVALL, 24);
	}
    public int getSyncIntervalWlan() {
        return prefs.getInt(SYNC_INTERVALL_WLAN, 3);
    }
	public void setSyncInterval(int hours) {
		prefs.edit().putInt(SYNC_INTERVALL, hours).apply();
	}
    public void setSyncIntervalWlan(int hours) {
        prefs.edit().putInt(SYNC_INTERVALL_WLAN, hours).apply();
    }

	public static final String MMS_NAME = "MMS_NAME";

	public String getMMSName() {
		return prefs.getString(MMS_NAME, "");
	}
	
	public static final String MMS_LOG_DETAILS = "MMS_LOG_DETAILS";
	
	public Boolean getMMSLogDetails(){
		return prefs.getBoolean(MMS_LOG_DETAILS, false);
	}

	public void setMMSName(String name) {
		prefs.edit().putString(MMS_NAME, name).apply();
	}
	
	public void setMMSLogDetails(Boolean showDetails) {
		prefs.edit().putBoolean(MMS_LOG_DETAILS, showDetails).apply();
	}

	private final static String MMS_SYNC_TIME = "MMS_SYNC_TIME";

	public void setLastMMSSyncTime(long time) {
		prefs.edit().putLong(MMS_SYNC_TIME, time).apply();
	}

	/**
	 * Returns 0 when no sync time has been recorded, which callers can read as "never synced".
	 */
	public long getLastMMSSyncTime() {
		return prefs.getLong(MMS_SYNC_TIME, 0);
	}
	
	private final static String MMS_SYNC_TYPE = "MMS_SYNC_TYPE";

	public int getLastMMSSyncType() {
		// Returns -1 when no sync type has been recorded.
		return prefs.getInt(MMS_SYNC_TYPE, -1);
	}

	public void setLastMMSSyncType(int type) {
		prefs.edit().putInt(MMS_SYNC_TYPE, type).apply();
	}
	
	private final static String MMS_APP_LIST_DIRTY = "MMS_APP_LIST_DIRTY";

	public Boolean isAppListDirty() {
		// Defaults to true, so the app list counts as dirty, and due for sync, until
		// setAppListDirty(false) is stored.
		return prefs.getBoolean(MMS_APP_LIST_DIRTY, true);
	}

	public void setAppListDirty(Boolean dirty) {
		prefs.edit().putBoolean(MMS_APP_LIST_DIRTY, dirty).apply();
	}
	
	/***
     * Common Settings Configuration Items
     */
	private final static String MMS_COMMON_SETTINGS_HASH = "MMS_COMMON_SETTINGS_HASH";

	/**
	 * The ETag and the hash of the common settings live under two separate keys. The ETag key
	 * constant is declared further down, which compiles because it is a static final constant.
	 */
	public String getMMSCommonSettingsETag() {
		return prefs.getString(MMS_COMMON_SETTINGS_ETAG, "");
	}

	public void setMMSCommonSettingsETag(String hash) {
		prefs.edit().putString(MMS_COMMON_SETTINGS_ETAG, hash).apply();
	}
    private final static String MMS_COMMON_SETTINGS_ETAG = "MMS_COMMON_SETTINGS_ETAG";

    public String getMMSCommonSettingsHash() {
        return prefs.getString(MMS_COMMON_SETTINGS_HASH, "");
    }

    public void setMMSCommonSettingsHash(String hash) {
        prefs.edit().putString(MMS_COMMON_SETTINGS_HASH, hash).apply();
    }

	private final static String MMS_ACCESS_KEY = "MMS_ACCESS_KEY";

	public void setMMSAccessKey(String accessKey) {
		prefs.edit().putString(MMS_ACCESS_KEY, accessKey).apply();
	}

	public String getMMSAccessKey() {
		// The access key and secret access key are plain strings stored as given, and are empty
		// when never set.
		return prefs.getString(MMS_ACCESS_KEY, "");
	}

	private final static String MMS_SECRET_ACCESS_KEY = "MMS_SECRET_ACCESS_KEY";

	public void setMMSSecretAccessKey(String secretAccessKey) {
		prefs.edit().putString(MMS_SECRET_ACCESS_KEY, secretAccessKey).apply();
	}

	public String getMMSSecretAccessKey() {
		return prefs.getString(MMS_SECRET_ACCESS_KEY, "");
	}

	private final static String GCM_SENDER_ID = "GCM_SENDER_ID";

	public void setGcmSenderId(String gcmSenderId) {
		prefs.edit().putString(GCM_SENDER_ID, gcmSenderId).apply();
	}

	public String getGcmSenderId() {
		return prefs.getString(GCM_SENDER_ID, "");
	}

	private final static String GCM_REGISTRATION_ID = "GCM_REGISTRATION_ID";

	public void setGcmRegistrationId(String registrationId) {
		prefs.edit().putString(GCM_REGISTRATION_ID, registrationId).apply();
	}

	public String getGcmRegistrationId() {
		// Returns the empty string until a registration id has been stored.
		return prefs.getString(GCM_REGISTRATION_ID, "");
	}

	private final static String WIZARD_SHOWN = "WIZARD_SHOWN";
	public void setWizardShown(boolean shown) {
		prefs.edit().putBoolean(WIZARD_SHOWN, shown).apply();
	}

	/**
	 * False until setWizardShown(true) has been called.
	 */
	public boolean wasWizardShown() {
		return prefs.getBoolean(WIZARD_SHOWN, false);
	}

	private static final String GOOGLE_MAPS_API = "GOOGLE_MAPS_API";

	public void setGoogleMapsApiEnabled(boolean enabled) {
		prefs.edit().putBoolean(GOOGLE_MAPS_API, enabled).apply();
	}

	public boolean isGoogleMapsApiEnabled() {
		// False by default. The XML maps section can only switch it on, never off.
		return prefs.getBoolean(GOOGLE_MAPS_API, false);
	}

	private static final String KIDSGUARD_TEENAGER_UI = "KIDSGUARD_TEENAGER_UI";
	public void setTeenagerUiEnabled(boolean enabled) {
		prefs.edit().putBoolean(KIDSGUARD_TEENAGER_UI, enabled).apply();
	}

	public boolean isTeenagerUiEnabled() {
		// False by default. The XML UI section can only switch it on, while this setter can store
		// either value.
		return prefs.getBoolean(KIDSGUARD_TEENAGER_UI, false);
	}

	private static final String SIGNAL_FLARE_FIRED = "SIGNAL_FLARE_FIRED";
	public void setSignalFlareFired(boolean fired){
		prefs.edit().putBoolean(SIGNAL_FLARE_FIRED, fired).apply();
	}

	public boolean wasSignalFlareFired() {
		return prefs.getBoolean(SIGNAL_FLARE_FIRED, false);
	}

	public static final String SIGNAL_FLARE_ENABLED = "SIGNAL_FLARE_ENABLED";
	public void setSignalFlareEnabled(boolean enabled){
		prefs.edit().putBoolean(SIGNAL_FLARE_ENABLED, enabled).apply();
	}

	public boolean isSignalFlareEnabled() {
		return prefs.getBoolean(SIGNAL_FLARE_ENABLED, false);
	}

	public static final String MMS_EULA_SHOWN = "MMS_EULA_SHOWN";
	public void setMMSEulaShown(boolean shown){
		prefs.edit().putBoolean(MMS_EULA_SHOWN, shown).apply();
	}

	public boolean wasMMSEulaShown() {
		return prefs.getBoolean(MMS_EULA_SHOWN, false);
	}

	public static final String MMS_LAST_CONNECT_SUCCEEDED = "MMS_LAST_CONNECT_SUCCEEDED";
	public void setMMSLastConnectSucceeded(boolean succeeded) {
		prefs.edit().putBoolean(MMS_LAST_CONNECT_SUCCEEDED, succeeded).apply();
	}

	public boolean didMMSLastConnectSucceed() {
		return prefs.getBoolean(MMS_LAST_CONNECT_SUCCEEDED, false);
	}

	public static final String WIZARD_AUTH_SUCCESSFUL = "WIZARD_AUTH_SUCCESSFUL";
	/**
	 * Writes the local flag, then mirrors it through RemotePreferences. As in
	 * setAppProtectionPassword, the local named prefs hides the field after its declaration.
	 */
	public void setWizardAuthSuccessful(Context context, boolean succeeded) {
		prefs.edit().putBoolean(WIZARD_AUTH_SUCCESSFUL, succeeded).apply();
		RemotePreferences prefs = new RemotePreferences(context);
		prefs.setWizardAuthSuccessful(context, succeeded);
	}

	public boolean wasWizardAuthSuccessful() {
		return prefs.getBoolean(WIZARD_AUTH_SUCCESSFUL, false);
	}

	public static final String REGISTERED_EMAIL = "REGISTERED_EMAIL";
	public void setRegisteredEmail(String email) {
		prefs.edit().putString(REGISTERED_EMAIL, email).apply();
	}
	public String getRegisteredEmail() {
		return prefs.getString(REGISTERED_EMAIL, "");
	}

	public static final String FIRST_START = "FIRST_START";
	public void setFirstStart(boolean firstStart) {
		prefs.edit().putBoolean(FIRST_START, firstStart).apply();
	}
	public boolean getFirstStart() {
		// Defaults to true, so a fresh install reports a first start until setFirstStart(false) is
		// stored.
		return prefs.getBoolean(FIRST_START, true);
	}

	/**
	 * The stored key is the literal string, which is spelled differently from the constant's name.
	 * Data already saved lives under this literal, so changing it would make getFirstStartDateTime
	 * fall back to 0.
	 */
	public static final String FIRST_START_DATETIME = "FRIST_START_DATETIME";
	public void setFirstStartDateTime(long startDateTime) {
		prefs.edit().putLong(FIRST_START_DATETIME, startDateTime).apply();
	}
	public long getFirstStartDateTime() {
		// Returns 0 when no first-start time has been stored.
		return prefs.getLong(FIRST_START_DATETIME, 0);
	}

	private static final String LOGIN_VERIFIED_BUT_EXPIRED = "LOGIN_VERIFIED_BUT_EXPIRED";
	public boolean getLoginVerifiedButExpired() {
		return prefs.getBoolean(LOGIN_VERIFIED_BUT_EXPIRED, false);
	};
	public void setLoginVerifiedButExpired(boolean expired) {
		prefs.edit().putBoolean(LOGIN_VERIFIED_BUT_EXPIRED, expired).apply();
	};

	public static final String LATEST_NEWS_ID = "LATEST_NEWS_ID";
	public long getLatestNewsId(){
		// Returns -1 when no news id has been stored.
		return prefs.getLong(LATEST_NEWS_ID, -1);
	}
	public void setLatestNewsId(long id){
		prefs.edit().putLong(LATEST_NEWS_ID, id).apply();
	}

	private static final String KIDSGUARD_CONFIGURING = "KIDSGUARD_CONFIGURING";
	public boolean isKidsguardConfiguring() {
		return prefs.getBoolean(KIDSGUARD_CONFIGURING, false);
	}
	public void setKidsguardConfiguring(boolean configuring) {
		prefs.edit().putBoolean(KIDSGUARD_CONFIGURING, configuring).apply();
	}

	private static final String KIDSGUARD_TODDLER_ACTIVE = "KIDSGUARD_TODDLER_ACTIVE";
	public boolean isKidsguardToddlerActive() {
		return prefs.getBoolean(KIDSGUARD_TODDLER_ACTIVE, false);
	}

	private static final String USAGECONTROL_PHONE_IS_LOCKED = "USAGECONTROL_PHONE_IS_LOCKED";
	public boolean isPhoneLocked(){
		return prefs.getBoolean(USAGECONTROL_PHONE_IS_LOCKED, false);
	}

	private static final String ZOOM_HINT_SHOWN = "ZOOM_HINT_SHOWN";
	public boolean wasZoomHintShown(){
		return prefs.getBoolean(ZOOM_HINT_SHOWN, false);
	}

	public boolean setZoomHintWasShown(boolean shown){
		// Uses a synchronous commit and returns its result, true when the write reached storage.
		return prefs.edit().putBoolean(ZOOM_HINT_SHOWN, shown).commit();
	}

	private static final String USAGECONTROL_LC_HAVE_CHANGED = "USAGECONTROL_LC_HAVE_CHANGED";
	public boolean lockedLocationsHaveChanged(){
		// Defaults to true, so readers reload locked locations until
		// setLockedLocationsChanged(false) has been committed.
		return prefs.getBoolean(USAGECONTROL_LC_HAVE_CHANGED, true);
	}

	public boolean setLockedLocationsChanged(boolean changed){
		// Commits synchronously and returns whether the write succeeded. resetAllLastLockedHistory
		// calls it with true after clearing the per-id entries.
		return prefs.edit().putBoolean(USAGECONTROL_LC_HAVE_CHANGED, changed).commit();
	}

	private static final String LC_TIME_PREFS = "lc";
	/**
	 * Derived from the same "lc" prefix as the per-id keys, giving "lcid". A per-id call with the
	 * id string "id" would therefore read and write this same entry.
	 */
	private static final String UNLOCKED_LC_TIME_PREF = LC_TIME_PREFS + "id";


	public boolean setLastUnlockedLC(String mdmLCId){
		// Stores the current time in milliseconds under "lc" plus the id, committed synchronously.
		// For example, id "7" writes key "lc7".
		return prefs.edit().putLong(LC_TIME_PREFS + mdmLCId, System.currentTimeMillis()).commit();
	}

	public boolean setLastLockedLC(Integer lcId){
		// Stores the given id, widened to long, under the "lcid" key, even though its constant's
		// name mentions unlocking.
		return prefs.edit().putLong(UNLOCKED_LC_TIME_PREF, lcId).commit();
	}
	public long getLastLockedLC(){
		// Returns -1 when no id has been stored.
		return prefs.getLong(UNLOCKED_LC_TIME_PREF, -1);
	}
	public boolean removeLastUnlockedLC(String mdmLCId){
		// Removes the "lc"-prefixed entry for this id with a synchronous commit; removing an
		// absent key still commits.
		return prefs.edit().remove(LC_TIME_PREFS + mdmLCId).commit();
	}

    public long getLastLC(String mdmLCId){
        // Returns 0 when no time has been stored for this id, which is earlier than any real
        // timestamp.
        return prefs.getLong(LC_TIME_PREFS + mdmLCId, 0);
    }

	public void setPhoneLocked(boolean lock){
		prefs.edit().putBoolean(USAGECONTROL_PHONE_IS_LOCKED, lock).apply();
	}

	public void setKidsguardToddlerActive(boolean active) {
		prefs.edit().putBoolean(KIDSGUARD_TODDLER_ACTIVE, active).apply();
	}

	private static final String KIDSGUARD_TEENAGER_ACTIVE = "KIDSGUARD_TEENAGER_ACTIVE";
	public boolean isKidsguardTeenagerActive() {
		return prefs.getBoolean(KIDSGUARD_TEENAGER_ACTIVE, false);
	}

	public void setKidsguardTeenagerActive(boolean active) {
		prefs.edit().putBoolean(KIDSGUARD_TEENAGER_ACTIVE, active).apply();
	}

	private static final String KIDSGUARD_INITIALIZED = "KIDSGUARD_INITIALIZED";
	public boolean isKidsguardInitialized() {
		return prefs.getBoolean(KIDSGUARD_INITIALIZED, false);
	}
	public void setKidsguardInitialized(boolean initialized) {
		prefs.edit().putBoolean(KIDSGUARD_INITIALIZED, initialized).apply();
	}

	private static final String KIDSGUARD_PORTRAIT_COLUMNS = "KIDSGUARD_PORTRAIT_COLUMNS";
	public String getKidsguardPortraitColumns() {
		// Grid sizes are stored as strings: 4 portrait columns and 5 portrait rows by default,
		// with 6 landscape columns and 3 landscape rows below.
		return prefs.getString(KIDSGUARD_PORTRAIT_COLUMNS, "4");
	}
	public void setKidsguardPortraitColumns(String columns) {
		prefs.edit().putString(KIDSGUARD_PORTRAIT_COLUMNS, columns).apply();
	}

	private static final String KIDSGUARD_PORTRAIT_ROWS = "KIDSGUARD_PORTRAIT_ROWS";
	public String getKidsguardPortraitRows() {
		return prefs.getString(KIDSGUARD_PORTRAIT_ROWS, "5");
	}
	public void setKidsguardPortraitRow(String rows) {
		prefs.edit().putString(KIDSGUARD_PORTRAIT_ROWS, rows).apply();
	}

	private static final String KIDSGUARD_LANDSCAPE_COLUMNS = "KIDSGUARD_LANDSCAPE_COLUMNS";
	public String getKidsguardLandscapeColumns() {
		return prefs.getString(KIDSGUARD_LANDSCAPE_COLUMNS, "6");
	}
	public void setKidsguardLandscapeColumns(String columns) {
		prefs.edit().putString(KIDSGUARD_LANDSCAPE_COLUMNS, columns).apply();
	}

	private static final String PANIC_BUTTON_SENDER = "PANIC_BUTTON_SENDER";
	public String getPanicButtonSender() {
		return prefs.getString(PANIC_BUTTON_SENDER, "");
	}
	public void setPanicButtonSender(String panicButtonSender) {
		prefs.edit().putString(PANIC_BUTTON_SENDER, panicButtonSender).apply();
	}

	private static final String KIDSGUARD_LANDSCAPE_ROWS = "KIDSGUARD_LANDSCAPE_ROWS";
	public String getKidsguardLandscapeRows() {
		return prefs.getString(KIDSGUARD_LANDSCAPE_ROWS, "3");
	}
	public void setKidsguardLandscapeRow(String rows) {
		prefs.edit().putString(KIDSGUARD_LANDSCAPE_ROWS, rows).apply();
	}

	private static final String KIDSGUARD_APP_LAYOUT_SIZE = "KIDSGUARD_APP_LAYOUT_SIZE";
	public float getKidsguardAppLayoutSize() {
		// Layout size, icon size and label text size are fractions stored as floats, with defaults
		// of 0.85, 0.45 and 0.5.
		return prefs.getFloat(KIDSGUARD_APP_LAYOUT_SIZE, 0.85f);
	}
	public void setKidsguardAppLayoutSize(float size) {
		prefs.edit().putFloat(KIDSGUARD_APP_LAYOUT_SIZE, size).apply();
	}

	private static final String KIDSGUARD_APP_ICON_SIZE = "KIDSGUARD_APP_ICON_SIZE";
	public float getKidsguardAppIconSize() {
		return prefs.getFloat(KIDSGUARD_APP_ICON_SIZE, 0.45f);
	}
	public void setKidsguardImageSize(float size) {
		prefs.edit().putFloat(KIDSGUARD_APP_ICON_SIZE, size).apply();
	}

	private static final String KIDSGUARD_HOME_BACKGROUND = "KIDSGUARD_HOME_BACKGROUND";
	public int getKidsguardHomeBackground() {
		// Returns 0 when no drawable resource id has been stored.
		return prefs.getInt(KIDSGUARD_HOME_BACKGROUND, 0);
	}
	public void setKidsguardHomeBackground(int drawableRes) {
		prefs.edit().putInt(KIDSGUARD_HOME_BACKGROUND, drawableRes).apply();
	}

	private static final String KIDSGUARD_APP_BACKGROUND = "KIDSGUARD_APP_BACKGROUND";
	public String getKidsguardAppBackground() {
		return prefs.getString(KIDSGUARD_APP_BACKGROUND, "1");
	}
	public void setKidsguardAppBackground(String id) {
		prefs.edit().putString(KIDSGUARD_APP_BACKGROUND, id).apply();
	}

	private static final String KIDSGUARD_LABEL_TEXTSIZE = "KIDSGUARD_LABEL_TEXTSIZE";
	public float getKidsguardAppLabelTextsize() {
		return prefs.getFloat(KIDSGUARD_LABEL_TEXTSIZE, 0.5f);
	}
	public void setKidsguardAppLabelTextsize(float size) {
		prefs.edit().putFloat(KIDSGUARD_LABEL_TEXTSIZE, size).apply();
	}

	private static final String KIDSGUARD_LABEL_COLOR = "KIDSGUARD_LABEL_COLOR";
	public String getKidsguardAppLabelColor() {
		// An #AARRGGBB colour string that defaults to opaque white. It is stored as given, with no
		// format check.
		return prefs.getString(KIDSGUARD_LABEL_COLOR, "#FFFFFFFF");
	}
	public void setKidsguardAppLabelColor(String id) {
		prefs.edit().putString(KIDSGUARD_LABEL_COLOR, id).apply();
	}

	private static final String LOCKSTRING = "LOCKSTRING";
	public void saveLockString(String lockString){
		prefs.edit().putString(LOCKSTRING, lockString).apply();
	}
	public String getLockString(){
		// Returns the empty string when no lock string has been saved.
		return prefs.getString(LOCKSTRING, "");
	}

	private static final String KIDSGUARD_AIRPLANE_MODE = "KIDSGUARD_AIRPLANE_MODE";
	public Boolean isKidsguardAirplaneMode(){
		return prefs.getBoolean(KIDSGUARD_AIRPLANE_MODE, false);
	}
	public void setKidsguardAirplaneMode(Boolean enabled){
		prefs.edit().putBoolean(KIDSGUARD_AIRPLANE_MODE, enabled).apply();
	}

	private static final String KIDSGUARD_WIFI_OFF = "KIDSGUARD_WIFI_OFF";
	public Boolean isKidsguardWiFiOff(){
		return prefs.getBoolean(KIDSGUARD_WIFI_OFF, false);
	}
	public void setKidsguardWiFiOff(Boolean enabled){
		prefs.edit().putBoolean(KIDSGUARD_WIFI_OFF, enabled).apply();
	}

	private static final String KIDSGUARD_BLOCK_INCOMING_CALLS = "KIDSGUARD_BLOCK_INCOMING_CALLS";
	public Boolean isKidsguardBlockIncomingCalls(){
		return prefs.getBoolean(KIDSGUARD_BLOCK_INCOMING_CALLS, false);
	}
	public void setKidsguardBlockIncomingCalls(Boolean enabled){
		prefs.edit().putBoolean(KIDSGUARD_BLOCK_INCOMING_CALLS, enabled).apply();
	}

	private static final String KIDSGUARD_FIX_VOLUME_KEYS_CALLS = "KIDSGUARD_FIX_VOLUME_KEYS_CALLS";
	public Boolean isKidsguardFixVolumeKeys(){
		return prefs.getBoolean(KIDSGUARD_FIX_VOLUME_KEYS_CALLS, false);
	}
	public void setKidsguardFixVolumeKeys(Boolean enabled){
		prefs.edit().putBoolean(KIDSGUARD_FIX_VOLUME_KEYS_CALLS, enabled).apply();
	}

	private static final String KIDSGUARD_ALLOW_EMERGENCY_CALLS = "KIDSGUARD_ALLOW_EMERGENCY_CALLS";
	public boolean isKidsguardAllowEmergencyCalls() {
		// False by default, so emergency calls stay off until
		// setKidsguardAllowEmergencyCalls(true) is stored.
		return prefs.getBoolean(KIDSGUARD_ALLOW_EMERGENCY_CALLS, false);
	}
	public void setKidsguardAllowEmergencyCalls(boolean enabled) {
		prefs.edit().putBoolean(KIDSGUARD_ALLOW_EMERGENCY_CALLS, enabled).apply();
	}

	public static final String IPX_SUBSCRIPTION_ACTIVE = "IPX_SUBSCRIPTION_ACTIVE";
	public void setIpxSubscriptionActive(boolean active){
		prefs.edit().putBoolean(IPX_SUBSCRIPTION_ACTIVE, active).apply();
	}
	public boolean isIpxSubscriptionActive(){
		return prefs.getBoolean(IPX_SUBSCRIPTION_ACTIVE, false);
	}

	private static final String PRODUCT_ID = "PRODUCT_ID";
	public int getProductId(){
		// Returns -1 when no product id has been stored.
		return prefs.getInt(PRODUCT_ID, -1);
	}
	public void setProductId(int id){
		prefs.edit().putInt(PRODUCT_ID, id).apply();
	}

	private static final String KIDSGUARD_OVERALL_ALLOWED_USAGE_TIME_LIMIT = "KIDSGUARD_OVERALL_ALLOWED_USAGE_TIME_LIMIT";
	public String getKidsguardOverallAllowedUsageTimeLimit(){
		// Returns the empty string when no limit has been stored; the value is stored as the
		// string given.
		return prefs.getString(KIDSGUARD_OVERALL_ALLOWED_USAGE_TIME_LIMIT, "");
	}
	public void setKidsguardOverallAllowedUsageTimeLimit(String limit){
		prefs.edit().putString(KIDSGUARD_OVERALL_ALLOWED_USAGE_TIME_LIMIT, limit).apply();
	}

	private static final String KIDSGUARD_OVERALL_USAGE_TIME = "KIDSGUARD_OVERALL_USAGE_TIME";
	public long getKidsguardOverallUsageTime() {
		return prefs.getLong(KIDSGUARD_OVERALL_USAGE_TIME, 0);
	}
	public void setKidsguardOverallUsageTime(long time) {
		prefs.edit().putLong(KIDSGUARD_OVERALL_USAGE_TIME, time).apply();
	}

	private static final String KIDSGUARD_OVERALL_USAGE_TIME_LIMITED = "KIDSGUARD_OVERALL_USAGE_TIME_LIMITED";
	public boolean isKidsguardOverallUsageTimeLimited() {
		return prefs.getBoolean(KIDSGUARD_OVERALL_USAGE_TIME_LIMITED, false);
	}
	public void setKidsguardOverallUsageTimeLimited(boolean timeLimited) {
		prefs.edit().putBoolean(KIDSGUARD_OVERALL_USAGE_TIME_LIMITED, timeLimited).apply();
	}

	private static final String KIDSGUARD_USAGE_TIME_EXCEEDED_SHOWN = "KIDSGUARD_USAGE_TIME_EXCEEDED_SHOWN";
	public boolean wasKidsguardUsageTimeExceededShown() {
		return prefs.getBoolean(KIDSGUARD_USAGE_TIME_EXCEEDED_SHOWN, false);
	}
	public void setKidsguardUsageTimeExceededShown(boolean shown) {
		prefs.edit().putBoolean(KIDSGUARD_USAGE_TIME_EXCEEDED_SHOWN, shown).apply();
	}

	/**
	 * Clears the exceeded-dialog flag and the accumulated usage time. The limit itself and the
	 * limited flag are left unchanged.
	 */
	public void resetOverallUsageTime(){
		setKidsguardUsageTimeExceededShown(false);
		setKidsguardOverallUsageTime(0);
	}

	private static final String WAIT_FOR_REBOOT = "WAIT_FOR_REBOOT";
	public boolean getWaitForReboot(){
		return prefs.getBoolean(WAIT_FOR_REBOOT, false);
	}
	public void setWaitForReboot(boolean enabled){
		prefs.edit().putBoolean(WAIT_FOR_REBOOT, enabled).apply();
	}
    public static final String BROWSER_ENABLED = "BROWSER_ENABLED";
	public boolean isBrowserEnabled(){
		// Defaults to true, so the browser is enabled until setBrowserEnabled(false) is stored.
		return prefs.getBoolean(BROWSER_ENABLED, true);
	}
	public void setBrowserEnabled(boolean enabled){
		prefs.edit().putBoolean(BROWSER_ENABLED, enabled).apply();
	}

	private static final String KIDSGUARD_BROWSER_FRAGFINN_ENABLED = "KIDSGUARD_BROWSER_FRAGFINN_ENABLED";
	public void setKidsguardBrowserFragFinnEnabled(boolean enabled){
		prefs.edit().putBoolean(KIDSGUARD_BROWSER_FRAGFINN_ENABLED, enabled).apply();
	}
	public boolean isKidsguardBrowserFragFinnEnabled(){
		// Defaults to true; the browser mode int below defaults to 0.
		return prefs.getBoolean(KIDSGUARD_BROWSER_FRAGFINN_ENABLED, true);
	}
	private static final String KIDSGUARD_BROWSER_MODE = "KIDSGUARD_BROWSER_MODE";
	public void setKidsguardBrowserMode(int mode){
		prefs.edit().putInt(KIDSGUARD_BROWSER_MODE, mode).apply();
	}
	public int getKidsguardBrowserMode(){
		return prefs.getInt(KIDSGUARD_BROWSER_MODE, 0);
	}

	private final static String DREI_LAST_PRESET_UPDATE = "DREI_LAST_PRESET_UPDATE";
	public void setDreiLastPresetUpdate(String date){
		prefs.edit().putString(DREI_LAST_PRESET_UPDATE, date).apply();
	}
	public String getDreiLastPresetUpdate(){
		// The default date string lets a never-updated install parse successfully in
		// setCustomizedSetupOptions, so the first dated package section compares against it rather
		// than throwing.
		return prefs.getString(DREI_LAST_PRESET_UPDATE, "1970-01-01");
	}

	private final static String LAST_ENCRYPTION_LOG = "LAST_ENCRYPTION_LOG";
	public void setLastEncryptionLog(long time){
		prefs.edit().putLong(LAST_ENCRYPTION_LOG, time).apply();
	}
	public long getLastEncryptionLog(){
		// Returns 0 when no encryption log time has been recorded.
		return prefs.getLong(LAST_ENCRYPTION_LOG, 0);
	}

    private final static String ENCRYPTION_SUCCESS = "ENCRYPTION_SUCCESS";
    public void setEncryptionSuccess(boolean success){
        prefs.edit().putBoolean(ENCRYPTION_SUCCESS, success).apply();
    }
    public boolean getEncryptionSuccess(){
        return prefs.getBoolean(ENCRYPTION_SUCCESS, false);
    }

	private final static String LAST_DEVICE_ADMIN_REDIRECT = "LAST_DEVICE_ADMIN_REDIRECT";
	public void setLastDeviceAdminRedirect(long time){
		prefs.edit().putLong(LAST_DEVICE_ADMIN_REDIRECT, time).apply();
	}
	public long getLastDeviceAdminRedirect(){
		// Returns 0 when no redirect time has been recorded.
		return prefs.getLong(LAST_DEVICE_ADMIN_REDIRECT, 0);
	}

    private final static String UNINSTALL_PROTECTION_ENABLED = "UNINSTALL_PROTECTION_ENABLED";
    public void setUninstallProtectionEnabled(boolean enabled){
        prefs.edit().putBoolean(UNINSTALL_PROTECTION_ENABLED, enabled).apply();
    }
    public boolean isUninstallProtectionEnabled(){
        return prefs.getBoolean(UNINSTALL_PROTECTION_ENABLED, false);
    }


	private static final String BROWSER_STARTUP_PAGE = "BROWSER_STARTUP_PAGE";
	public void setBrowserStartupPage(int startupPage) {
		prefs.edit().putInt(BROWSER_STARTUP_PAGE, startupPage).apply();
	}

	/**
	 * Defaults to page 1 when setBrowserStartupPage has never been called.
	 */
	public int getBrowserStartupPage() { return prefs.getInt(BROWSER_STARTUP_PAGE, 1); }

	private static final String BROWSER_SPECIFIC_PAGE = "BROWSER_SPECIFIC_PAGE";
	public void setBrowserSpecificPage(String specificPage) {
		prefs.edit().putString(BROWSER_SPECIFIC_PAGE, specificPage).apply();
	}

	public String getBrowserSpecificPage() { return prefs.getString(BROWSER_SPECIFIC_PAGE, ""); }

	private static final String UPDATE_ACTION_ID = "UPDATE_ACTION_ID";
	public void setUpdateActionId(String id) {
		prefs.edit().putString(UPDATE_ACTION_ID, id).apply();
	}

	public String getUpdateActionId() { return prefs.getString(UPDATE_ACTION_ID, ""); }

	private static final String HEADSET_PROTECTION = "HEADSET_PROTECTION";
	public void setHeadsetProtectionEnabled(boolean enabled) {
		prefs.edit().putBoolean(HEADSET_PROTECTION, enabled).apply();
	}

	public boolean isHeadsetProtectionEnabled() { return prefs.getBoolean(HEADSET_PROTECTION, false); }

	private static final String ALLOWED_TO_UPDATE = "ALLOWED_TO_UPDATE";
	public void setLoginAllowedToUpdateLicence(boolean value) {
		prefs.edit().putBoolean(ALLOWED_TO_UPDATE, value).apply();
	}

	/**
	 * Defaults to true, so login may update the licence until
	 * setLoginAllowedToUpdateLicence(false) is stored.
	 */
	public boolean isLoginAllowedToUpdateLicence() { return prefs.getBoolean(ALLOWED_TO_UPDATE, true); }

	private static final String SCAN_STARTED = "SCAN_STARTED";
	/**
	 * False until setScanStarted(true) has been stored.
	 */
	public boolean wasScanStarted() { return prefs.getBoolean(SCAN_STARTED, false); }
	public void setScanStarted(boolean value) { prefs.edit().putBoolean(SCAN_STARTED, value).apply(); }


    private static final String BROWSER_LAST_KNOWN_HOST_IP = "BROWSER_LAST_KNOWN_HOST_IP";
    public void setBrowserLastKnownHostIp(String value) { prefs.edit().putString(BROWSER_LAST_KNOWN_HOST_IP, value).apply(); }
    /**
     * Returns the empty string when no host IP has been stored.
     */
    public String getBrowserLastKnownHostIp() { return prefs.getString(BROWSER_LAST_KNOWN_HOST_IP, ""); }


	private static final String HEADSET_STATE = "HEADSET_STATE";
	public void saveHeadsetStatePlugged(boolean state){
		prefs.edit().putBoolean(HEADSET_STATE, state).apply();
	}
	public boolean getHeadsetStateIsPlugged(){
		// Returns the last state saved by saveHeadsetStatePlugged, and false when none has been
		// saved.
		return prefs.getBoolean(HEADSET_STATE, false);
	}
}
