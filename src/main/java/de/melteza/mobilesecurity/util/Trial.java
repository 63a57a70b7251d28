/*
 * Tracks the app's licensing trial: an int state, a version generation, an activation number and a
 * registration time, all mirrored to RemotePreferences so every process reads the same stored
 * record. getI builds one process-wide instance. Its constructor migrates an older BasePreferences
 * record once and then loads the remote copy. refreshStates reloads that copy when another process
 * may have changed it. Each transition (setFirstStart, registrationPerformed,
 * wasAlreadyRegistered, signatureUpdateSuccessful, loginLimitWasExtended) writes the whole object
 * back through setTrialData. Separately, getDeviceId and getMMSId derive MD5 identifiers from
 * telephony, build and radio values, and the latter is cached for the process under a lock.
 */
package de.melteza.mobilesecurity.util;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;

import java.util.Date;

/**
 * All trial specific fields and functions are collected in this class. The states for free trial
 * and installation without license are defined here as well. Note that to determine an installation
 * without valid license, use the {@link #isTrial()}.
 */
public class Trial {

  /**
   * Process-wide id: null until getMMSId first computes or assigns it. A SecurityException leaves
   * it null, so the next call tries again.
   */
  private static String mmsIdCache = null;
  /**
   * Guards mmsIdCache so that concurrent first callers compute the id only once.
   */
  private static final Object lock = new Object();

  /** No trial state. */
  public static final int TRIAL_STATE_NONE = 0;
  /** The trial instance was just certified but the registration has not been performed yet. */
  public static final int TRIAL_STATE_UNREGISTERED = 1;
  /** The trial has been registered. */
  public static final int TRIAL_STATE_REGISTERED = 2;
  /** The trial has been unlocked. */
  public static final int TRIAL_STATE_UNLOCKED = 3;
  /** Whenever a registered installation has left the free trial period, the state will be changed to this. */
  public static final int TRIAL_STATE_REGISTERED_EXPIRED = 4;
  /** Registration number not valid. */
  public static final int TRIAL_STATE_INVALID = 5;

  /** Current trial state, one of the TRIAL_STATE_ constants. */
  private int trialState = TRIAL_STATE_NONE;
  /** Trial generation, parsed from the app version. */
  private int generation = 0;
  /** Contains the activation number entered by the user during trial registration. */
  private String regNoEnc = "";
  /** Time in ms when the trial registration was done. */
  private long freeTrialRegistrationDate = 0l;

  private Context context;
  private static Trial instance;
  /** Preferences used to persist trial states */
  private static RemotePreferences remotePrefs;

  /**
   * Static, so Looper.prepare is attempted at most once per process, on whichever thread first
   * asks for the default adapter.
   */
  static boolean looperPrepared = false;

  private Trial(Context c) {
    remotePrefs = new RemotePreferences(c);
    // An older record is copied over only when the remote store is still empty, so the load below
    // picks up migrated values instead of defaults.
    if (new BasePreferences(c).oldTrialExisted() && remotePrefs.remoteTrialIsEmpty()) {
        new BasePreferences(c).getTrialData(this);
        remotePrefs.setTrialData(c,this);
    }
    remotePrefs.getTrialData(c,this);
    // Assigned after the load, so setTrialState sees a null context and does not write back while
    // stored values are being read in.
    context = c;
  }

  public int getTrialState() {
    return trialState;
  }

  public int getGeneration() {
    return generation;
  }

  public String getRegNoEnc() {
    return regNoEnc;
  }

  public long getFreeTrialRegistrationDate() {
    return freeTrialRegistrationDate;
  }

  public void setTrialState(int trialState) {
    this.trialState = trialState;
    // the context is not yet set while the constructor loads the stored trial data
    if (context != null) {
      remotePrefs.setTrialData(context,this);
    }
  }

  /**
   * Persists only when asked. setRegNoEnc and setFreeTrialRegistrationDate never persist on their
   * own; their values reach storage with the next call to setTrialData.
   */
  public void setGeneration(int generation, boolean persist) {
    this.generation = generation;
    if (persist) {
      remotePrefs.setTrialData(context,this);
    }
  }

  public void setRegNoEnc(String regNoEnc) {
    this.regNoEnc = regNoEnc;
  }

  public void setFreeTrialRegistrationDate(long date) {
    this.freeTrialRegistrationDate = date;
  }

  public boolean isUnregisteredTrial() {
    return trialState == TRIAL_STATE_UNREGISTERED;
  }

  /**
   * Expired registrations still count as registered, so isTrial and the registration transitions
   * treat them like REGISTERED.
   */
  public boolean isRegisteredTrial() {
    return trialState == TRIAL_STATE_REGISTERED || trialState == TRIAL_STATE_REGISTERED_EXPIRED;
  }

  public boolean isInvalidTrial() {
    return trialState == TRIAL_STATE_INVALID;
  }

  /**
   * Retrieve remote prefs and hold them in memory. Current instance will not take change in
   * preferences automatically<br>
   * <br>
   * (This is the issue with multiple process preferences)
   */
  public void refreshStates(Context c) {
    // A new RemotePreferences replaces the shared static one before reading, and the read
    // overwrites the in-memory fields with the stored ones.
    remotePrefs = new RemotePreferences(c);
    remotePrefs.getTrialData(c,this);
  }

  public boolean isTrial() {
    // UNLOCKED, NONE and the value 6 used by the protect-features methods are not trial states; 1,
    // 2, 4 and 5 are.
    return isUnregisteredTrial() || isRegisteredTrial() || isInvalidTrial();
  }

  public boolean isProtectFeaturesUntilRegistration() {
    // 6 has no named constant. Only this pair of methods reads and writes it, and
    // registrationPerformed or loginLimitWasExtended move it back to NONE.
    return trialState == 6;
  }

  public void setProtectFeaturesUntilRegistration() {
    trialState = 6;
    remotePrefs.setTrialData(context,this);
  }

  public boolean isTrialOutOfTrialPeriod() {
    boolean out = true;

    // Unregistered, invalid and expired always count as out. NONE and UNLOCKED return false. Only
    // a registered trial is checked against dates, and a stored login limit takes precedence over
    // the local 90-day window.
    if (isUnregisteredTrial() || isInvalidTrial() || trialState == TRIAL_STATE_REGISTERED_EXPIRED) {
      return out;
    }

    out = false;
    if (isRegisteredTrial()) {
      if (remotePrefs.getLoginLimit(context) != null) {
        boolean before = remotePrefs.getLoginLimit(context).before(new Date());
        if (before) {
          out = true;
        }
      } else if (freeTrialRegistrationDate > 0) {
        // trial period of 90 days after registration
        Date trialDate =
            new Date(freeTrialRegistrationDate + MyUtil.daysToMs(90L));
        MyLog.d(trialDate.toString());
        if (trialDate.before(new Date())) {
          out = true;
        }
      }

      // Persisting the expired state makes it stick until signatureUpdateSuccessful or
      // loginLimitWasExtended moves it on.
      if (out) {
        trialState = TRIAL_STATE_REGISTERED_EXPIRED;
        remotePrefs.setTrialData(context,this);
      }
    }

    return out;
  }

  public static Trial getI(Context c) {
    if (instance == null) {
      instance = new Trial(c);
    }
    // Replaces the shared RemotePreferences with one built from the caller's context on every
    // call, even when the instance already exists. The instance keeps the context from its first
    // creation.
    remotePrefs = new RemotePreferences(c);
    return instance;
  }

  /**
   * Marks the installation as an unregistered trial with the given registration number, if one is
   * given, and persists the trial data.
   */
  public void setFirstStart(Context c, String regNoEnc) {

    // A null or empty activation number leaves state, generation and number unchanged, but the
    // current data is still written.
    if (regNoEnc != null && regNoEnc.length() > 0) {
      trialState = TRIAL_STATE_UNREGISTERED;
      generation = readVersionGeneration(c);
      this.regNoEnc = regNoEnc;
    }
    remotePrefs.setTrialData(context,this);
  }

  /**
   * Parse the version generation. Version is in the format 1.2.3.4 or itemname_1.2.3.4
   */
  private int readVersionGeneration(Context c) {
    int generation = 0;
    String version = "";
    try {
      version = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      return generation;
    }

    if (version.indexOf("_") >= 0) {
      version = version.substring(version.indexOf("_") + 1);
    }

    String[] split = version.split("\\.");
    generation = split.length > 0 ? Integer.parseInt(split[0]) : 0;

    return generation;
  }

  public String getDeviceId(Context c) {
    return getDeviceId(c, false);
  }

  @SuppressWarnings("deprecation")
  public String getDeviceId(Context c, Boolean useOldMd5) {

    String o = "";
    // Without READ_PHONE_STATE the result is an empty string and the missing permission is
    // reported through handleSecurityException.
    if (PermissionsHelperActivity.isPermissionsGranted(c,
            Manifest.permission.READ_PHONE_STATE)) {
      TelephonyManager tm = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE));
      String tmDevice = tm.getDeviceId();
      String tmSerial = tm.getSimSerialNumber();
      String simNumber = tm.getLine1Number();
      String simSubsId = tm.getSubscriberId();

      String androidId =
              Settings.Secure.getString(c.getApplicationContext().getContentResolver(),
                      Settings.Secure.ANDROID_ID);

      // Java string concatenation writes null telephony values as "null", so the hashed input
      // stays defined on devices without a SIM.
      String globalMarker = tmDevice + tmSerial + simNumber + simSubsId;

      globalMarker += androidId + Build.BOARD + Build.BRAND + Build.CPU_ABI + Build.DEVICE +
              Build.HOST + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE +
              Build.USER;

      // useOldMd5 switches to MyUtil.md5Old over the same input; the one-argument overload passes
      // false.
      if (useOldMd5) {
        o = MyUtil.md5Old(globalMarker);
      } else {
        o = MyUtil.md5(globalMarker);
      }

    } else {
      MyUtil.handleSecurityException(c, Manifest.permission.READ_PHONE_STATE);
    }
    return o;
  }

  public static String getMMSId(Context c) {
    String wifiMac = "";
    String btMac = "";
    String imei = "";
    String mmsIdTemp = "";
    try {
      // The whole computation runs under lock, so a second caller blocks until the first finishes
      // and then gets the cached id.
      synchronized (lock) {
        if (mmsIdCache != null) {
          // use the cached id
          return mmsIdCache;
        } else if (MyUtil.isEsterInstall(c)) {
          MyLog.d("Using Ester Mode Guid");
          mmsIdCache = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA";
          return mmsIdCache;
        } else {
          WifiManager wifiManager = null;
          boolean wasWIFI = false;
          boolean wifiEnabled = false;

          PackageManager pm = c.getPackageManager();
          boolean hasWifi = pm.hasSystemFeature(PackageManager.FEATURE_WIFI);
          if (hasWifi) {
            wifiManager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
            wasWIFI = wifiManager.isWifiEnabled();
            // WiFi is switched on only when it was off. wasWIFI keeps the prior state so it can be
            // restored after the MAC is read.
            if (!wasWIFI) {
              wifiEnabled = wifiManager.setWifiEnabled(true);
            } else {
              wifiEnabled = true;
            }
          }

          BluetoothAdapter mBluetoothadapter = null;
          boolean wasBT = false;
          boolean btEnabled = false;

          boolean hasBT = pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH);
          if (hasBT) {
            BluetoothManager bluetoothManager;
            // Up to API 17 the static default adapter is used; newer versions go through
            // BluetoothManager.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
              mBluetoothadapter = getDefaultBluetoothAdapter();
            } else {
              bluetoothManager = (BluetoothManager) (c.getSystemService(Context.BLUETOOTH_SERVICE));
              mBluetoothadapter = bluetoothManager.getAdapter();
            }

            if (mBluetoothadapter != null) {
              wasBT = mBluetoothadapter.isEnabled();
              // enable() is called even when Bluetooth is already on; its return value gates the
              // wait below.
              btEnabled = mBluetoothadapter.enable();
            }
          }

          // One budget of 1200 steps of 250 ms (at most 300 s) is shared by both waits, so time
          // spent waiting for WiFi shortens the Bluetooth wait.
          int timeout = 1200;
          String imei2 = ((TelephonyManager) c.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

          imei = imei2;
          if (wifiEnabled) {
            while (wifiManager.getWifiState() != WifiManager.WIFI_STATE_ENABLED && timeout > 0) {
              try {
                Thread.sleep(250);
                timeout -= 1;
              } catch (InterruptedException e) {
              }
            }

            // If WiFi never reached ENABLED, its MAC contributes an empty string.
            wifiMac =
                    wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED ? wifiManager.getConnectionInfo().getMacAddress() : "";

            wifiManager.setWifiEnabled(wasWIFI);
          }
          if (btEnabled) {
            while (mBluetoothadapter.getState() != BluetoothAdapter.STATE_ON && timeout > 0) {
              try {
                Thread.sleep(250);
                timeout -= 1;
              } catch (InterruptedException e) {
              }
            }

            btMac =
                    mBluetoothadapter.getState() == BluetoothAdapter.STATE_ON ? mBluetoothadapter.getAddress() : "";

            // Bluetooth is turned off again only if it was off before.
            if (!wasBT) {
              mBluetoothadapter.disable();
            }
          }

          // WiFi MAC, Bluetooth MAC and IMEI are joined in that order and hashed. A missing radio
          // adds "", while a null IMEI adds "null".
          mmsIdTemp = wifiMac + btMac + imei;

          mmsIdCache = MyUtil.md5(mmsIdTemp);
          return mmsIdCache;
        }
      }
    } catch (SecurityException s) {
      // The exception is reported and "" is returned without caching, so a later call retries the
      // whole computation.
      MyUtil.handleSecurityException(c, s.getMessage());
      return "";
    }
  }

  @SuppressWarnings("deprecation")
  public static BluetoothAdapter getDefaultBluetoothAdapter() {
    if (!looperPrepared) {
      try {
        Looper.prepare();
      } catch (RuntimeException e) {
        // a looper may already be prepared for this thread
      }
      looperPrepared = true;
    }
    return BluetoothAdapter.getDefaultAdapter();
  }

  /**
   * Registration with the given activation code was successful. An unregistered trial becomes
   * registered, a registered trial becomes unlocked.
   */
  public void registrationPerformed() {
    if (isTrial()) {
      // Only the unregistered-to-registered step stamps freeTrialRegistrationDate, which starts
      // the 90-day window. An invalid trial keeps its state but is still written.
      if (isUnregisteredTrial()) {
        trialState = TRIAL_STATE_REGISTERED;
        freeTrialRegistrationDate = System.currentTimeMillis();
      } else if (isRegisteredTrial()) {
        trialState = TRIAL_STATE_UNLOCKED;
      }
      remotePrefs.setTrialData(context,this);
    } else if (isProtectFeaturesUntilRegistration()) {
      trialState = TRIAL_STATE_NONE;
      remotePrefs.setTrialData(context,this);
    }
  }

  /**
   * Moves an expired registered trial back to the registered state.
   */
  public void signatureUpdateSuccessful() {
    if (isTrial() && trialState == TRIAL_STATE_REGISTERED_EXPIRED) {
      trialState = TRIAL_STATE_REGISTERED;
      remotePrefs.setTrialData(context,this);
    }
  }

  /**
   * Marks an unregistered trial as invalid.
   */
  public void wasAlreadyRegistered() {
    if (isUnregisteredTrial()) {
      trialState = TRIAL_STATE_INVALID;
      remotePrefs.setTrialData(context,this);
    }
  }

  /**
   * Unlocks a trial, or clears the protect-until-registration state.
   */
  public void loginLimitWasExtended() {
    // Any trial state, including INVALID and REGISTERED_EXPIRED, jumps straight to UNLOCKED. NONE
    // and UNLOCKED are left untouched and unsaved.
    if (isTrial()) {
      trialState = TRIAL_STATE_UNLOCKED;
      remotePrefs.setTrialData(context,this);
    } else if (isProtectFeaturesUntilRegistration()) {
      trialState = TRIAL_STATE_NONE;
      remotePrefs.setTrialData(context,this);
    }
  }

  public void newValidLoginEntered() {
    // A new valid login has the same effect as an extended login limit.
    loginLimitWasExtended();
  }

}
