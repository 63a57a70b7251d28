/*
 * Runs as a sticky foreground service that, once created, registers package, headset and
 * display-message receivers, fills the component lists used to exempt or trust activities, loads
 * the app-lock rules from the database and the used time slices from preferences, and then starts
 * the watcher threads and content observers. Most state is held in static fields, so the threads,
 * observers and other classes read and change the lock lists, unlock times, time limits and
 * network exceptions through static helpers; the constructor publishes the instance in
 * watcherService for the same reason. String helpers parse activity-manager log lines to find
 * launched components, viewed URLs and uninstall intents, and the denial, protection and
 * lock-screen helpers start the matching activities. The exempt list must be filled before
 * loadProtectedAppList runs, because that method keys a rule by its full component only when the
 * component is exempt.
 */
package de.melteza.mobilesecurity.services;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.provider.CallLog;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.antiphishing.BrowserM;
import de.melteza.mobilesecurity.activities.antiphishing.ProtectBrowser;
import de.melteza.mobilesecurity.activities.antiphishing.WebPageProvider;
import de.melteza.mobilesecurity.activities.applock.DenyAppAccess;
import de.melteza.mobilesecurity.activities.applock.LockedApp;
import de.melteza.mobilesecurity.activities.applock.ProtectApp;
import de.melteza.mobilesecurity.activities.debug.WebServer;
import de.melteza.mobilesecurity.activities.filter.LocationBean;
import de.melteza.mobilesecurity.activities.kidsguard.KidsGuardHome;
import de.melteza.mobilesecurity.activities.kidsguard.MediaPlaybackActivity;
import de.melteza.mobilesecurity.activities.logs.LogFragment;
import de.melteza.mobilesecurity.activities.uninstall.ProtectUninstall;
import de.melteza.mobilesecurity.activities.usagecontrol.GDataLockscreenActivity;
import de.melteza.mobilesecurity.activities.usagecontrol.LockedLocation;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.mdm.DeviceConditions;
import de.melteza.mobilesecurity.mdm.DevicePolicy;
import de.melteza.mobilesecurity.mdm.DevicePolicyItems;
import de.melteza.mobilesecurity.mms.ManagementServerService;
import de.melteza.mobilesecurity.privacy.CallLogObserver;
import de.melteza.mobilesecurity.receiver.HeadsetStateReceiver;
import de.melteza.mobilesecurity.receiver.ScreenReceiver;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.secsrv.SecSrv;
import de.melteza.mobilesecurity.sms.SMSStore;
import de.melteza.mobilesecurity.util.EmailClient;
import de.melteza.mobilesecurity.util.GcmUtilities;
import de.melteza.mobilesecurity.util.LooperThread;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.webportal.android.Preferences;
import de.melteza.webportal.android.WebPortalSyncService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Background service that starts and holds the app's watcher threads and observers.
 */
public class WatcherService extends Service {
    /**
     * Regex that matches a whole string wrapped in double quotes and captures the inner text as
     * group 1, so a value written with surrounding quotes yields the same text without them.
     */
    public static final String ENCLOSING_QUOTATION_MARKS = "^\"(.*)\"$";
    /**
     * Created in startWatchers and quit in onDestroy; it stays null if startWatchers fails before
     * reaching its creation.
     */
    static LooperThread looperThread;
    /**
     * Configuration key read from preferences by loadProtectedAppList and passed as the only bind
     * argument of its protectedapps query.
     */
    static String applockConfig;
    /**
     * Default policies that invert the meaning of the lists below: with appDeniedByDefault true,
     * an entry in appAccessControlList is an app allowed as an exception, and with it false an
     * entry is an app that is denied; appProtectedByDefault treats protectedAppList the same way.
     */
    static boolean appDeniedByDefault, appProtectedByDefault;
    /**
     * Assigned by the constructor so static methods such as startTaskWatchDog can reach the
     * running instance; it is null until an instance has been constructed.
     */
    public static WatcherService watcherService = null;
    private static boolean webServerEnabled;
    /**
     * startTaskWatchDog sets this before starting a new watchdog and skips starting while it is
     * true; stopTaskWatchDog only clears it and does not interrupt the thread.
     */
    static volatile boolean taskWatchDogRunning = false;
    private static TaskWatchDog taskWatchDog;
    public static volatile String recentlyChecked = "";
    /**
     * URLs excused from phishing protection; they all share the single expiry time below rather
     * than one each.
     */
    static Vector<String> phishingExceptions = new Vector<String>();
    /**
     * Absolute expiry in milliseconds since the epoch for every URL in phishingExceptions; each
     * addPhishingException call moves it for the whole list.
     */
    static long phishingExceptionUntil = 0l;
    /**
     * Packages or exempt full components whose lock mode differs from the default protection
     * policy, rebuilt from the database by loadProtectedAppList.
     */
    static Vector<String> protectedAppList = new Vector<String>();
    /**
     * Packages or exempt full components whose access differs from the default denial policy,
     * rebuilt by loadProtectedAppList and then widened so that a listed member of a protected
     * package group brings in the whole group.
     */
    static Vector<String> appAccessControlList = new Vector<String>();
    /**
     * Permission bits per list key, taken from the protectedapps row and sent to DenyAppAccess as
     * the permissions extra; a later row for the same key overwrites an earlier one.
     */
    private static HashMap<String, Integer> permissionsByComponent = new HashMap<String, Integer>();
    /**
     * Values of the hashcode column collected per list key, one element for each row whose
     * hashcode is not null, in cursor order.
     */
    static HashMap<String, List<Integer>> lockModesByComponent = new HashMap<String, List<Integer>>();
    /**
     * Unlock time in milliseconds per identifier, written by addUnlockedApp and by
     * loadProtectedAppList when relocking, and read by isAppUnlocked and startUninstallProtection.
     */
    static ConcurrentHashMap<String, Long> unlockedApps = new ConcurrentHashMap<String, Long>();
    /**
     * Full component names in the form package/.Activity; loadProtectedAppList and isElapsedApp
     * key these by the whole component instead of stripping them to the package.
     */
    static ArrayList<String> exemptComponents = new ArrayList<String>();
    /**
     * Home-screen packages found by addLauncherPackages plus this app's own package and selected
     * activities, all added in addExemptComponents.
     */
    static ArrayList<String> launcherPackages = new ArrayList<String>();
    /**
     * Home-screen packages plus this app's own dialog and lock activities, filled by
     * addExemptComponents.
     */
    static ArrayList<String> trustedComponents = new ArrayList<String>();
    /**
     * System chooser activities and this app's lock and child-mode activities, filled by
     * addExemptComponents; above API 19 two bare package names are added too.
     */
    static ArrayList<String> resolverComponents = new ArrayList<String>();
    /*
     * Content URI for the bookmarks/browser history provider
     */
    public static final Uri CHROME_BROWSER_BOOKMARKS_API_URI = Uri.parse("content://com.android.chrome.browser/bookmarks");
    /**
     * Content URIs of further browser history providers; observers for them are created and
     * registered only below API M.
     */
    public static final Uri NEW_CHROME_BOOKMARKS_API_URI = Uri.parse("content://com.android.chrome.browser/history");

    //Browser stuff
    public static final Uri SAMSUNG_BROWSER_HISTORY_URI = Uri.parse("content://com.sec.android.app.sbrowser.browser/history");
    /**
     * The last of the provider URIs; like the others it is only observed below API M.
     */
    public static final Uri HTC_BROWSER_HISTORY_URI = Uri.parse("content://com.htc.sense.legacy.browser/bookmarks");

    //ArpChecker stuff
    static ConcurrentHashMap<String, Long> arpExceptions = new ConcurrentHashMap<String, Long>();
    /**
     * Excused network BSSIDs; only the names are persisted, each stored with a value of 0 by
     * saveArpExceptions.
     */
    static ArrayList<String> bssidExceptions = new ArrayList<String>();
    /**
     * Browser history observers by label; filled only below API M, so on newer versions it stays
     * empty and getWebContentObserver returns null.
     */
    private static HashMap<String, BrowserHistoryObserver> contentObservers = new HashMap<String, BrowserHistoryObserver>();
    private static ArpSpoofChecker spoofChecker;
    /**
     * Checked by startSpoofChecker to avoid starting a second checker, and cleared by
     * stopSpoofChecker.
     */
    static volatile boolean spoofCheckerRunning = false;
    /**
     * Used time per list key in milliseconds; loadProtectedAppList does not clear it, so used time
     * survives a reload of the rules, and loadTimeSlices/saveTimeSlices persist it.
     */
    static Hashtable<String, Long> timeSlices = new Hashtable<String, Long>();
    /**
     * Allowed time per list key in milliseconds, built from the timeunlocked minutes only in
     * deny-by-default mode and cleared on every reload.
     */
    static Hashtable<String, Long> timeLimits = new Hashtable<String, Long>();
    /**
     * Start and stop timestamps for the overall child usage counter, kept between startUsageCount
     * and stopUsageCount.
     */
    private static long usageStartTime = 0l, usageStopTime = 0l;
    private static final List<String> settingsPackages = Arrays.asList("com.android.settings", "com.android.packageinstaller");
    static final List<String> dialerPackages = Arrays.asList("com.android.dialer", "com.android.phone", "com.google.android.phone", "com.google.android.dialer", "com.android.systemui", "com.sonyericsson.android.socialphonebook");
    /**
     * Package groups treated as one unit: if any member ends up in appAccessControlList,
     * loadProtectedAppList adds every other member of that group.
     */
    private static final List<List<String>> protectedPackageGroups = Arrays.asList(dialerPackages, settingsPackages);
    /**
     * Toasts kept so cancelToasts can cancel all of them at once and then empty the stack.
     */
    public static volatile Stack<Toast> toastStack = new Stack<Toast>();
    /**
     * Name of the ARP log file; sendArpLog reads the file with a .bak suffix first and then this
     * one.
     */
    private static String arpLogFileName = "arpDetails.log";
    private static String supportEmail = "arp-reports@mail.example";
    private CallLogObserver callLogObserver;
    private BrowserHistoryObserver browserHistoryObserverSystem, browserHistoryObserverChrome, browserHistoryObserverNewChrome;
    private BrowserHistoryObserver browserHistoryObserverSamsung, browserHistoryObserverHtc;
    SettingsObserver settingsObserver;
    long checkStartTime;
    long checkEndTime;
    String lastComponent;
    /**
     * Created in onCreate; any method here that reads it before onCreate has run would throw a
     * NullPointerException.
     */
    MobileSecurityPreferences preferences = null;
    /**
     * Set to true in onCreate after the package receiver is registered and false at the end of
     * onDestroy.
     */
    volatile boolean running = false;
    /**
     * Time of the last uninstall intent seen by isUninstallIntent; the initial -1 lets the first
     * isUninstallAttempt check pass its one-second test.
     */
    private long lastUninstallAttempt = -1L;
    private final long startupDelay = (long) 1000;
    SecSrv secSrv = null;
    Vector<String> vectorStrings = new Vector<String>();
    String portalUrl = "http://www.test-protection-cloudsecurity.com/";
    /**
     * Foreground notification id used only on API 17 and below, where an empty Notification is
     * shown.
     */
    private final int notificationId = 555111;
    /**
     * Created when the service is constructed, so posted runnables run on that thread, which for a
     * platform-started service is the main thread; showDenialDialog uses it to show toasts from
     * watcher threads.
     */
    private Handler mainHandler = new Handler();
    long startTime = System.currentTimeMillis();
    boolean lockingInProgress = false;
    LocationManager locationManager;
    /**
     * The location whose rule caused the current lock; checkLocationForRestriction unlocks only
     * when the device is outside this same location.
     */
    public static LockedLocation currentLockedLocation;
    private final BroadcastReceiver displayMessageReceiver = new DisplayMessageReceiver(this);
    WebAddressObserver webAddressObserver = new ServiceWebAddressObserver(this);
    private ArpWatchThread arpWatchThread;
    WatchdogThread bssidWatchThread;
    private WebPageProvider webPageProvider;
    private HeadsetStateReceiver headsetReceiver;
    private ArrayList<LockedLocation> lockedLocations;
    ComponentListHolder launcherComponentsB, launcherComponentsA;

    /**
     * Publishes the instance for the static helpers; the platform creates the service, so this
     * runs once per service instance.
     */
    public WatcherService() {
        watcherService = this;
    }

    public static Vector<String> getAppAccessControlList() {
        return appAccessControlList;
    }

    /**
     * Returns the default only when the key is absent; a key stored with a null value still
     * returns null.
     */
    String getStringOrDefault(Bundle bundle, String key, String defaultString) {
        return bundle.containsKey(key) ? bundle.getString(key) : defaultString;
    }

    /**
     * With the UI bus option set, a non-rooted device always runs a management server update,
     * while a rooted device runs one only when s is "1", after first marking every device policy's
     * items as allowing root, saving them and calling checkPolicy(3). Without the option the web
     * portal's last-sync time is reset to 0 before a web portal sync is started.
     */
    void syncManagementServer(Context context, String s) {
        if (preferences.getUiOptionBus()) {
            DeviceConditions deviceConditions = new DeviceConditions(context);
            if (deviceConditions.isDeviceRooted()) {
                if ("1".equals(s)) {
                    ArrayList<DevicePolicy> arrayListDevicePolicies = DevicePolicy.getArrayListDevicePolicies(context);
                    for (DevicePolicy devicePolicy : arrayListDevicePolicies) {
                        DevicePolicyItems devicePolicyItems = new DevicePolicyItems(context);
                        devicePolicyItems.loadPolicyItemsFromDB(devicePolicy.getPolicyID());
                        devicePolicyItems.setRootAllowed(true);
                        devicePolicyItems.savePolicyItems();
                        devicePolicy.checkPolicy(3);
                    }
                    ManagementServerService.runUpdate(context);
                }
            } else {
                ManagementServerService.runUpdate(context);
            }
        } else {
            new Preferences(context).setWebPortalLastSync(0);
            WebPortalSyncService.startSync(context);
        }
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Turns debug logging on when debug mode or the web server is enabled, then promotes the
     * service to the foreground; START_STICKY asks the system to recreate the service after it is
     * killed.
     */
    @SuppressLint("NewApi")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (MyUtil.isDebugMode(this) || MyUtil.isWebServerEnabled(this))
            MyLog.setDebugFlag(true);
        // Above API 17 the shared persistent notification is used, and if TaskIcon returns null
        // the service simply stays in the background; older versions get an empty Notification
        // under notificationId.
        if (Build.VERSION.SDK_INT > 17) {
            Notification notification = TaskIcon.getPersistentNotification();
            if (notification != null) {
                startForeground(TaskIcon.PERSISTENT_NOTIFICATION_ID, notification);
            }
        } else {
            startForeground(notificationId, new Notification());
        }
        return START_STICKY;
    }

    /**
     * Queries activities that answer ACTION_MAIN with both the DEFAULT and HOME categories, i.e.
     * home-screen apps, and adds each resolving package to trustedComponents and launcherPackages;
     * repeated calls add duplicates, since the lists are plain ArrayLists.
     */
    private void addLauncherPackages() {
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        final PackageManager pManager = this.getApplicationContext().getPackageManager();
        mainIntent.addCategory(Intent.CATEGORY_DEFAULT).addCategory(Intent.CATEGORY_HOME);
        List<ResolveInfo> launcherApp = pManager.queryIntentActivities(mainIntent, 0);
        for (ResolveInfo ri : launcherApp) {
            trustedComponents.add(ri.activityInfo.packageName);
            launcherPackages.add(ri.activityInfo.packageName);
        }
    }

    /**
     * Entries use the package/.relative form that extractComponentName yields from log lines, so
     * list lookups compare strings of the same shape; this app's bare package is added to
     * launcherPackages as well.
     */
    private void addExemptComponents() {
        addLauncherPackages();
        trustedComponents.add(getPackageName() + "/.activities.antiphishing.ProtectBrowser");
        trustedComponents.add(getPackageName() + "/.activities.applock.DenyAppAccess");
        trustedComponents.add(getPackageName() + "/.activities.applock.ProtectApp");
        trustedComponents.add(getPackageName() + "/.activities.callfilter.BlockCall");
        trustedComponents.add(getPackageName() + "/.intents.ProfileSelector");
        trustedComponents.add(getPackageName() + "/.intents.TelemetryEula");
        trustedComponents.add(getPackageName() + "/.intents.MalwareToRemoveList");
        trustedComponents.add(getPackageName() + "/.activities.kidsguard.KidsGuardHome");
        trustedComponents.add(getPackageName() + "/.activities.usagecontrol.GDataLockscreenActivity");
        launcherPackages.add(getPackageName());
        launcherPackages.add(getPackageName() + "/.activities.antiphishing.ProtectBrowser");
        launcherPackages.add(getPackageName() + "/.activities.applock.DenyAppAccess");
        launcherPackages.add(getPackageName() + "/.activities.applock.ProtectApp");
        launcherPackages.add(getPackageName() + "/.activities.callfilter.BlockCall");
        launcherPackages.add(getPackageName() + "/.intents.ProfileSelector");
        launcherPackages.add(getPackageName() + "/.intents.TelemetryEula");
        launcherPackages.add(getPackageName() + "/.intents.MalwareToRemoveList");
        launcherPackages.add(getPackageName() + "/.activities.kidsguard.KidsGuardHome");
        launcherPackages.add(getPackageName() + "/.activities.usagecontrol.GDataLockscreenActivity");
        resolverComponents.add("android/com.android.internal.app.ResolverActivity");
        resolverComponents.add("android/com.android.internal.app.ResolverGuideActivity");
        resolverComponents.add(getPackageName() + "/.activities.applock.DenyAppAccess");
        resolverComponents.add(getPackageName() + "/.activities.kidsguard.KidsGuardHome");
        resolverComponents.add(getPackageName() + "/.activities.kidsguard.KidsPreferences");
        resolverComponents.add(getPackageName() + "/.activities.kidsguard.MediaPlaybackActivity");
        resolverComponents.add(getPackageName() + "/.activities.usagecontrol.LockingDeviceActivity");
        resolverComponents.add(getPackageName() + "/.activities.usagecontrol.GDataLockscreenActivity");
        // Above API 19 two more bare package names are added to the launcher and resolver lists,
        // without a component part.
        if (Build.VERSION.SDK_INT > 19) {
            launcherPackages.add("com.android.systemui");
            launcherPackages.add("com.google.android.inputmethod.latin");
            resolverComponents.add("com.android.systemui");
            resolverComponents.add("com.google.android.inputmethod.latin");
        }
    }

    /**
     * Order matters: the exempt lists are filled before startWatchers loads the lock rules, and
     * preferences exist before the receivers, the registration check and the watchers use them. A
     * SecurityException anywhere in the block goes to MyUtil.handleSecurityException; other
     * exceptions are not caught here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            MyLog.d("WatcherService starting ...");
            ScreenReceiver.registerScreenReceiver(getApplicationContext());
            // The package receiver is registered in its own try so a failure there is only logged
            // and the rest of start-up continues.
            try {
                IntentFilter packageIntentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
                packageIntentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
                packageIntentFilter.addDataScheme("package");
                BroadcastReceiver packageReceiver = new PackageChangeReceiver(this);
                registerReceiver(packageReceiver, packageIntentFilter);
            } catch (Exception packageReceiverException) {
                MyLog.d("Registering PackageReceiver failed: " + packageReceiverException);
            }
            running = true;
            secSrv = new SecSrv(getApplicationContext(), getApplicationContext().getFilesDir().getAbsolutePath());
            addExemptComponents();
            exemptComponents.add("android/com.android.internal.app.ResolverActivity");
            exemptComponents.add("android/com.android.internal.app.ResolverGuideActivity");
            exemptComponents.add(getPackageName() + "/.activities.applock.DenyAppAccess");
            exemptComponents.add(getPackageName() + "/.activities.applock.ProtectApp");
            exemptComponents.add(getPackageName() + "/.activities.browser.BrowserActivity");
            exemptComponents.add(getPackageName() + "/.activities.callfilter.BlockCall");
            exemptComponents.add(getPackageName() + "/.activities.antiphishing.ProtectBrowser");
            exemptComponents.add(getPackageName() + "/.activities.kidsguard.KidsGuardHome");
            exemptComponents.add(getPackageName() + "/.activities.kidsguard.KidsPreferences");
            exemptComponents.add(getPackageName() + "/.activities.usagecontrol.LockingDeviceActivity");
            exemptComponents.add(getPackageName() + "/.activities.usagecontrol.GDataLockscreenActivity");
            exemptComponents.add(getPackageName() + "/.activities.kidsguard.MediaPlaybackActivity");
            exemptComponents.add(getPackageName() + "/.intents.ProfileSelector");
            exemptComponents.add(getPackageName() + "/.intents.MalwareToRemoveList");
            exemptComponents.add(getPackageName() + "/.intents.TelemetryEula");
            preferences = new MobileSecurityPreferences(this);
            LogFragment.setProfileProvider(new ProfileProvider(this));
            registerReceiver(displayMessageReceiver, new IntentFilter("de.melteza.mobilesecurity.DISPLAY_MESSAGE"));
            headsetReceiver = new HeadsetStateReceiver();
            registerReceiver(headsetReceiver, new IntentFilter(Intent.ACTION_HEADSET_PLUG));
            // Registers through GcmUtilities only when a sender id is configured and no
            // registration id has been stored yet, so a registered device is not registered again.
            if (!TextUtils.isEmpty(preferences.getGcmSenderId()) && TextUtils.isEmpty(preferences.getGcmRegistrationId())) {
                new GcmUtilities().register(this);
            }
            if (preferences.isMMSEnabled()) {
                ManagementServerService.scheduleUpdate(getBaseContext());
            }
            WebPortalSyncService.startSync(getApplicationContext());
            startWatchers();
            webServerEnabled = MyUtil.isWebServerEnabled(getApplicationContext());
            if (webServerEnabled) {
                // The debug web server is started on port 8888 only when the preference read just
                // above enables it.
                WebServer.getInstance(getApplicationContext(), 8888).start();
            }
        } catch (SecurityException securityException) {
            MyUtil.handleSecurityException(getApplicationContext(), securityException.getMessage());
        }
    }

    /**
     * True only when the location is activated, active on the current day and active at this
     * moment; any failed condition returns false.
     */
    public boolean doesLockRightNow(LockedLocation lockedLocation) {
        boolean doesLock = true;
        int i = MyUtil.getCurrentDay();
        if (!lockedLocation.getIsActivated() || !lockedLocation.isActiveToday(i)
                || !lockedLocation.isActiveRightNow())
            doesLock = false;
        return doesLock;
    }

    /**
     * Reloads the locked locations when preferences flag a change or nothing is loaded yet, then
     * walks them; at most one lock is started, because later entries are skipped once locked is
     * true. A time-only entry locks at once unless it was unlocked in the last day. A location
     * entry locks only when location services are off; otherwise it just marks that a position
     * check is needed. With no lock and no pending check the phone is unlocked. Example: the only
     * active entry has a location and services are on, so it returns true and does not unlock.
     */
    final boolean checkLockedLocations() {
        final int currentDay = MyUtil.getCurrentDay();
        boolean needsUpdate = false;
        boolean locked = false;
        if (preferences.lockedLocationsHaveChanged() || lockedLocations == null) {
            lockedLocations = LockedLocation.loadLockedLocations(WatcherService.this);
            preferences.setLockedLocationsChanged(false);
        }
        for (final LockedLocation lockedLocation : lockedLocations) {
            MyLog.d("Locked phone: " + lockedLocation.getId());
            if (!locked && lockedLocation.getIsActivated() && lockedLocation.isActiveToday(currentDay) && lockedLocation.isActiveRightNow()) {
                if (lockedLocation.hasLocation()) {
                    if (!MyUtil.locationServicesEnabled(getApplicationContext())) {
                        MyLog.d("Locked phone: " + lockedLocation.getName() + " by missing permission");
                        // A lock on this path skips the needsUpdate line below via continue; when
                        // the entry was unlocked recently it falls through and still asks for a
                        // position check.
                        if (!wasUnlockedRecently(lockedLocation)) {
                            startLockingPhoneAnimation(lockedLocation);
                            locked = true;
                            needsUpdate = true;
                            continue;
                        }
                    }
                    needsUpdate = true;
                } else if (!wasUnlockedRecently(lockedLocation)) {
                    startLockingPhoneAnimation(lockedLocation);
                    locked = true;
                }
            }

        }
        if (!locked && !needsUpdate) {
            GDataLockscreenActivity.unlockThePhone(WatcherService.this, true);
        }
        MyLog.d("is locked " + locked + " locationNeedsTobe " + needsUpdate);
        return needsUpdate && !locked;
    }

    private boolean wasUnlockedRecently(LockedLocation lockedLocation) {
        long unlocked = preferences.getLastLC("" + lockedLocation.getId());
        // One day is 24 × 60 × 60 × 1000 = 86,400,000 ms; an unlock stored under this location id
        // within that window suppresses relocking.
        return System.currentTimeMillis() - unlocked < 24 * 60 * 60 * 1000/*1 day*/;
    }

    /**
     * Does nothing until checkLockedLocations has loaded the list. idx works as an already-locked
     * flag, so only the first matching location can start a lock, as in checkLockedLocations.
     */
    public synchronized void checkLocationForRestriction(float lat, float lg) {
        MyLog.d("checkLocationForRestriction " + lat + " - lg " + lg);
        int idx = 0;
        if (lockedLocations != null) {
            final int currentDay = MyUtil.getCurrentDay();
            for (final LockedLocation lockedLocation : lockedLocations) {
                if (idx == 0) {
                    if (lockedLocation.getIsActivated() && lockedLocation.isActiveToday(currentDay) && lockedLocation.isActiveRightNow()) {
                        if (lockedLocation.hasLocation()) {
                            // When mock locations are not allowed and the position could be
                            // spoofed, the user is warned and the phone locks without measuring
                            // distance, unless this location was unlocked within the last day.
                            if (!preferences.isMockLocationAllowed() && MyUtil.locationCouldBeSpoofed(this)) {
                                Toast.makeText(this, getString(R.string.fake_location_app), Toast.LENGTH_LONG).show();
                                if (!wasUnlockedRecently(lockedLocation)) {
                                    MyLog.d("Locked: Fake " + lockedLocation.getName());
                                    startLockingPhoneAnimation(lockedLocation);
                                    idx = 1;
                                }
                            } else {
                                LocationBean locationBean = lockedLocation.getmLocation(this);
                                if (locationBean != null) {
                                    float lg2 = (float) locationBean.getmLongitude();
                                    float lat2 = (float) locationBean.getmLatitude();
                                    // Both points put latitude first, so the two PointF values are
                                    // compared in the same order.
                                    PointF point1 = new PointF(lat, lg);
                                    PointF point2 = new PointF(lat2, lg2);
                                    float distance = MyUtil.distanceBetweenTwoPoints(point1, point2);
                                    // The radius is multiplied by 1000 before comparing, so a
                                    // radius of 0.5 gives a threshold of 500 in the units returned
                                    // by distanceBetweenTwoPoints.
                                    if (distance < lockedLocation.getmLocation(this).getmRadius() * 1000) {
                                        if (!wasUnlockedRecently(lockedLocation)) {
                                            MyLog.d("Locked: " + lockedLocation.getName() + " " + distance);
                                            startLockingPhoneAnimation(lockedLocation);
                                            idx = 1;
                                        }
                                    } else {
                                        // Leaving a location unlocks only if that location caused
                                        // the current lock, so being outside some other locked
                                        // area does not lift a lock set by a different rule.
                                        if (currentLockedLocation != null && lockedLocation.getId() == currentLockedLocation.getId()) {
                                            MyLog.d("UnLocked: ");
                                            GDataLockscreenActivity.unlockThePhone(this, true);
                                        }
                                    }
                                }
                            }


                        }
                    }
                }
            }
        }
    }

    /**
     * When the phone is not locked yet, records this location as the cause, stores its id as the
     * last locked id, sets the locked flag and locks; when already locked, it only replaces
     * currentLockedLocation with a non-null argument.
     */
    public void startLockingPhoneAnimation(LockedLocation lockedLocation) {
        if (!preferences.isPhoneLocked()) {
            MyLog.d("startLockingPhoneAnimation");
            currentLockedLocation = lockedLocation;
            preferences.setLastLockedLC(lockedLocation.getId());
            preferences.setPhoneLocked(true);
            lockPhone(this);
        } else {
            if (lockedLocation != null)
                currentLockedLocation = lockedLocation;
        }
    }

    /**
     * Pauses the accessibility service first and then closes the child home activity, handing over
     * a callback built with the context.
     */
    public static void lockPhone(final Context context) {
        GdAccessibilityService.pause();
        KidsGuardHome.killActivity(new KillActivityCallback(context));
    }


    /**
     * Interrupts the BSSID watcher, quits the looper thread and unregisters receivers and
     * observers; failures from the interrupt are ignored, as the thread may be null when
     * startWatchers failed early.
     */
    @SuppressLint("NewApi")
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            bssidWatchThread.interrupt();
        } catch (Exception ignored) {

        }

        if (looperThread != null) {
            looperThread.quit();
        }
        unregisterReceiver(displayMessageReceiver);
        // The browser history observers exist only below API M, so they are unregistered under the
        // same version check, and only when they were created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && browserHistoryObserverSystem != null) {
            getContentResolver().unregisterContentObserver(browserHistoryObserverSystem);
            getContentResolver().unregisterContentObserver(browserHistoryObserverChrome);
            getContentResolver().unregisterContentObserver(browserHistoryObserverNewChrome);
            getContentResolver().unregisterContentObserver(browserHistoryObserverSamsung);
            getContentResolver().unregisterContentObserver(browserHistoryObserverHtc);
        }
        contentObservers.clear();
        if (settingsObserver != null) {
            getContentResolver().unregisterContentObserver(settingsObserver);
        }
        unregisterReceiver(headsetReceiver);
        running = false;
        MyLog.d("WatcherService stoppping ...");
    }

    /**
     * Returns the observer stored under the given label, or null when there is none.
     */
    public static BrowserHistoryObserver getWebContentObserver(String name) {
        if (contentObservers.containsKey(name))
            return contentObservers.get(name);
        else
            return null;
    }

    /**
     * Forces every browser history observer to run its change handling as though its provider had
     * changed; API 16 and later use the overload that also takes a Uri.
     */
    @SuppressLint("NewApi")
    public static void dispatchContentObservers() {
        Set<String> keys = contentObservers.keySet();
        for (String key : keys) {
            try {
                BrowserHistoryObserver observer = contentObservers.get(key);
                if (Build.VERSION.SDK_INT >= 16) {
                    observer.dispatchChange(false, Uri.parse("http://www.vendor.example"));
                } else {
                    observer.dispatchChange(false);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * True when the line shows the package installer's uninstaller starting and more than 1000 ms
     * have passed since isUninstallIntent last saw an uninstall intent; example: an intent seen at
     * 10,000 ms makes a matching line at 10,500 ms return false and one at 11,200 ms return true.
     */
    private boolean isUninstallAttempt(String logLine) {
        MyLog.d("Check if uninstaller [" + logLine + "]");
        return (System.currentTimeMillis() - lastUninstallAttempt > 1000)
                && (logLine.contains("Start proc com.android.packageinstaller for activity com.android.packageinstaller/.UninstallerActivity")
                || logLine.contains("Trying to launch com.android.packageinstaller/.UninstallerActivity"));
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service context
     * rather than from an activity.
     */
    final void startMediaPlayback() {
        Intent i = new Intent();
        i.setClass(this, MediaPlaybackActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    final void reserved() {
    }

    /**
     * Picks the title by child mode: the toddler profile gets the parental block title, any other
     * state the plain blocked title; both go through showDenialDialog without skipping the
     * transition.
     */
    private void showDenialScreen(String componentName, Drawable icon, String logEntry) {
        int titleFlag = preferences.isKidsguardToddlerActive() ? R.string.app_blocked_by_parentsguard : R.string.app_blocked;
        showDenialDialog(componentName, icon, logEntry, titleFlag, false);
    }

    /**
     * Always uses the journey title and passes the caller's flag through as skipTransition.
     */
    final void showDenialScreenWithFlag(String componentName, Drawable icon, String logEntry, boolean shortScreenTimeout) {
        showDenialDialog(componentName, icon, logEntry, R.string.app_blocked_by_journey, shortScreenTimeout);
    }

    /**
     * A component that is not exempt is cut to its package by dropping everything from the first
     * slash, matching how loadProtectedAppList keys its limits. It counts as elapsed only when
     * both a limit and a used slice exist and the slice is larger than the limit, which debug mode
     * divides by 15. Example: a 30-minute limit of 1,800,000 ms becomes 120,000 ms in debug mode,
     * so a slice of 130,000 ms is elapsed.
     */
    public static boolean isElapsedApp(Context context, String componentName) {
        if (!exemptComponents.contains(componentName)) {
            componentName = componentName.replaceAll("/.*", "");
        }
        return timeLimits.containsKey(componentName)
                && timeSlices.containsKey(componentName)
                && timeSlices.get(componentName) > (timeLimits.get(componentName) / (MyUtil.isDebugMode(context) ? 15 : 1));
    }

    /**
     * True only when the exempt list contains the full component name exactly.
     */
    public static boolean compareByComponent(String componentName) {
        return exemptComponents != null && exemptComponents.contains(componentName);
    }

    /**
     * Sets the used slice to the limit minus the given usage, divided by 15 in debug mode;
     * example: limit 1,800,000 and usage 600,000 give a slice of 1,200,000 in normal mode. The
     * name is used as given and not reduced to its package.
     */
    public static void extendTimeForApp(Context context, String componentName, Long usage) {
        if (timeLimits.containsKey(componentName) && timeSlices.containsKey(componentName)) {
            timeSlices.put(componentName, (timeLimits.get(componentName) - (usage)) / (MyUtil.isDebugMode(context) ? 15 : 1));
        }
    }

    public static void cancelToasts() {
        for (Toast aToastStack : toastStack) {
            aToastStack.cancel();
        }
        toastStack.clear();
    }

    /**
     * A null or empty component name does nothing. The toast is posted to the main handler only
     * when a log entry is given. The permission extra comes from the component's own rule first;
     * otherwise bit 0x200 of the app-lock permissions selects LockedApp.ALLOW_REQUEST, and
     * otherwise it is 0.
     */
    private void showDenialDialog(String componentName, Drawable icon, String logEntry, int titleFlag, boolean shortScreenTimeout) {
        if (!TextUtils.isEmpty(componentName)) {
            if (logEntry != null) {
                mainHandler.post(new ToastRunnable(this, icon, titleFlag, logEntry));
            }
            Intent intent = new Intent();
            int permissionsDrawableText = 0;
            intent.setClass(this, DenyAppAccess.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (permissionsByComponent.containsKey(componentName)) {
                permissionsDrawableText = permissionsByComponent.get(componentName);
            } else if ((preferences.getApplockPermissions() & 0x200) != 0) {
                permissionsDrawableText = LockedApp.ALLOW_REQUEST;
            }
            intent.putExtra("protectedComponent", componentName);
            intent.putExtra("permissions", permissionsDrawableText);
            intent.putExtra("skipTransition", shortScreenTimeout);
            MyLog.d("Starting denial of activity of [" + componentName + "]"
                    + (logEntry == null ? "" : logEntry));
            startActivity(intent);
        }
    }

    /**
     * Shows the denial screen with no icon and no log entry, so no toast is posted.
     */
    private void showDenialForComponent(String componentName, boolean shortScreenTimeout) {
        showDenialScreenWithFlag(componentName, null, null, shortScreenTimeout);
    }

    /**
     * Denial for a component with the normal screen transition.
     */
    final void protectComponent(String componentName) {
        showDenialForComponent(componentName, false);
    }

    /**
     * Reads at most two running tasks: the top one is passed as protectedTask and, when a second
     * exists and passes the launcher check, its id is passed as returnToTask.
     */
    void startAppProtection(String componentName) {
        if (!TextUtils.isEmpty(componentName)) {
            MyLog.d("Starting protection of activity of [" + componentName + "]");
            List<ActivityManager.RunningTaskInfo> taskList = ((ActivityManager) getSystemService(ACTIVITY_SERVICE))
                    .getRunningTasks(2);
            int size = taskList.size();
            Intent intent = new Intent();
            intent.setClass(this, ProtectApp.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("protectedComponent", componentName);
            if (size > 0) {
                intent.putExtra("protectedTask", taskList.get(0).id);
            }
            if ((size > 1) && !"com.android.launcher2.Launcher".equals(taskList.get(1).topActivity.getPackageName())) {
                intent.putExtra("returnToTask", taskList.get(1).id);
            }
            startActivity(intent);
        }
    }

    /**
     * activates {@link ProtectUninstall}.
     */
    final void startUninstallProtection() {
        // ProtectUninstall is started with the top task id, and the second task id when present,
        // before this app's own lock rules are applied.
        MyLog.d("Starting uninstall protection");
        if (preferences.isUninstallProtectionEnabled()) {
        }
        List<ActivityManager.RunningTaskInfo> taskList = ((ActivityManager) getSystemService(ACTIVITY_SERVICE))
                .getRunningTasks(2);
        int size = taskList.size();
        Intent intent = new Intent();
        intent.setClass(this, ProtectUninstall.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (size > 0) {
            intent.putExtra("uninstallTask", taskList.get(0).id);
        }
        if ((size > 1) && !"com.android.launcher2.Launcher".equals(taskList.get(1).topActivity.getPackageName())) {
            intent.putExtra("returnToTask", taskList.get(1).id);
        }
        startActivity(intent);
        // With app protection active, this app's own package is denied when the default is deny
        // and it is not listed, or the default is allow and it is listed; otherwise the same rule
        // on the protection list decides whether it gets the unlock screen.
        if (preferences.isAppProtectionActivated()) {
            if ((appDeniedByDefault && !appAccessControlList.contains(getPackageName())) || (!appDeniedByDefault && appAccessControlList.contains(getPackageName()))) {
                protectComponent(getPackageName());
            } else if ((appProtectedByDefault && !protectedAppList.contains(getPackageName())) || (!appProtectedByDefault && protectedAppList.contains(getPackageName()))) {
                // A missing unlock time counts as -1, so the one-minute test always passes; an
                // unlock 30,000 ms ago stays under the 60,000 ms limit and no unlock screen is
                // shown.
                Long lastUnlock = unlockedApps.get(getPackageName());
                if (lastUnlock == null) {
                    lastUnlock = (long) -1;
                }
                long timeNow = System.currentTimeMillis();
                if (timeNow - lastUnlock > 1000 * 60 * 1 /* 1min in ms*/) {
                    startAppProtection(getPackageName());
                }
            }
        }
    }

    /**
     * The suspected URL goes in the phishingPageNOrigin extra; REORDER_TO_FRONT brings an existing
     * ProtectBrowser activity forward, and the two distinct flag bits added together equal OR-ing
     * them.
     */
    void startBrowserProtection(String foundPhishingUrl) {
        MyLog.d("Starting browser protection");
        Intent i = new Intent();
        i.setClass(this, ProtectBrowser.class);
        i.putExtra("phishingPageNOrigin", foundPhishingUrl);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(i);
    }

    /**
     * Assumes the line contains " dat=", as isPhishingUrlLog requires. Takes the text after it and
     * cuts at the first space, then at "]", then at "}"; example: "dat=page/x} more" becomes
     * "page/x}" and then "page/x".
     */
    private String extractUrlFromLog(String logLine) {
        String url = logLine.substring((logLine.indexOf(" dat=") + 5));
        if (url.contains(" ")) {
            url = url.substring(0, url.indexOf(" "));
        }
        if (url.contains("]")) {
            url = url.substring(0, url.indexOf("]"));
        }
        if (url.contains("}")) {
            url = url.substring(0, url.indexOf("}"));
        }
        return url;
    }

    /**
     * A log line counts only when it shows a VIEW intent whose data begins with http, which also
     * covers https.
     */
    private boolean isPhishingUrlLog(String logLine) {
        return logLine.contains("act=android.intent.action.VIEW") &&
                logLine.contains(" dat=http");
    }

    /**
     * Any uninstall intent sent to the package installer updates lastUninstallAttempt, but true is
     * returned only when the data names this app's package.
     */
    final boolean isUninstallIntent(String logLine) {
        boolean result = false;
        if (logLine.contains("act=android.intent.action.DELETE")
                && logLine.contains("cmp=com.android.packageinstaller/.UninstallerActivity")
                && logLine.contains("dat=package:")) {
            lastUninstallAttempt = System.currentTimeMillis();
            result = logLine.contains("dat=package:" + getPackageName());
        }
        return result;
    }

    /**
     * Checks a system log line for an activity start.<p>
     * A line looks like {@code E/ActivityManager(  189): startActivity asks to launch near-home activity com.android.packageinstaller/.PackageInstallerActivity}<p>
     *
     * @param logLine - text line to check
     * @return whether the line shows a activity start
     */
    final boolean isActivityLaunchLog(String logLine) {
        // Matches the activity-manager phrasings for a start: any startActivity line; Starting
        // lines with a launcher category, a MAIN action or the settings action; START lines with a
        // MAIN action, unexpanded placeholders, this app's scan intents or two settings actions;
        // Displayed lines; Trying to launch lines; and Start proc lines for an activity.
        return logLine.contains("startActivity") || (logLine.contains("Starting") && (logLine.contains("cat=[android.intent.category.LAUNCHER]")
                        || logLine.matches(".* act=(?:\\S+).MAIN .*")
                        || logLine.contains(" act=android.settings.SETTINGS")))
                || (logLine.contains("START")
                        && (logLine.contains("act=android.intent.action.MAIN")
                                || logLine.contains("{intent.toShortString}")
                                || logLine.contains("cat=[android.intent.category.LAUNCHER]") && logLine.contains("cmp=" + getPackageName() + "/de.melteza.mobilesecurity.intents.Scan")
                                || logLine.contains("act=de.melteza.mobilesecurity.intents.Scan")
                                || logLine.contains("act=android.settings.SETTINGS")
                                || logLine.contains("act=android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS")))
                || logLine.contains("Displayed ")
                || logLine.contains("Trying to launch ")
                || (logLine.contains("Start proc ") && logLine.contains(" for activity "));
    }

    /**
     * Returns an empty string when no known pattern matches. In the cmp branch the text after "
     * cmp=" is cut at the next space, then at "}" and "$"; example: "cmp=pkg/.Main$Inner} from
     * uid" gives "pkg/.Main".
     */
    final String extractComponentName(String logLine) {
        String result = "";// com.android.calendar/.AllInOneActivity}
        if (logLine.contains("cmp=")) {
            String tmpResult = logLine.substring(logLine.indexOf(" cmp=") + 5);
            result = tmpResult.substring(0, tmpResult.indexOf(" "));
            if (result.contains("}")) {
                result = result.substring(0, result.indexOf("}"));
            }
            if (result.contains("$")) {
                result = result.substring(0, result.indexOf("$"));
            }
        } else if (logLine.indexOf("Displayed activity ") > 0) {
            String tmpResult = logLine.substring(logLine.indexOf("Displayed activity ") + 19);
            result = tmpResult.substring(0, tmpResult.indexOf(":"));
        } else if (logLine.indexOf("Displayed ") > 0) {
            result = logLine.substring(logLine.indexOf("Displayed ") + 10);
            if (result.contains(":")) {
                result = result.substring(0, result.indexOf(":"));
            }
            if (result.contains("$")) {
                result = result.substring(0, result.indexOf("$"));
            }
        } else if (logLine.contains("Start proc ") && logLine.contains(" for activity ")) {
            result = logLine.substring(logLine.indexOf("Displayed ") + 10);
            if (result.contains(":")) {
                result = result.substring(0, result.indexOf(":"));
            }
            if (result.contains("$")) {
                result = result.substring(0, result.indexOf("$"));
            }
        }
        // Lines that carry unexpanded placeholder names instead of a component fall back to the
        // task on top reported by MyUtil, and a null result becomes an empty string.
        if ("intent.toShortString".equals(result)
                || "shortComponentName".equals(result)
                || logLine.contains("intent.toShortString")
                || logLine.contains("shortComponentName")) {
            result = MyUtil.getTaskOnTop(getApplicationContext());
            MyLog.d("Component recovery: [" + result + "]");
            if (result == null) {
                result = "";
            }
        }
        return result;
    }

    /**
     * Rebuilds the protection and access lists, permissions, hashcode lists and time limits from
     * the rows of the current configuration; timeSlices is left untouched. With relockNow the
     * current time is stored as this app's unlock time, which startUninstallProtection's
     * one-minute check reads.
     */
    @SuppressLint("NewApi")
    public static void loadProtectedAppList(Context context, boolean relockNow) {
        SQLiteDatabase db = DatabaseHelper.getDatabase(context,"loadProtectedAppList");
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        appDeniedByDefault = preferences.isAppDeniedByDefault();
        appProtectedByDefault = preferences.isAppProtectedByDefault();
        applockConfig = preferences.getApplockConfig();
        String query = "SELECT identifier, permissions, lockmode, hashcode, timeunlocked FROM protectedapps "
                + " WHERE configuration = ?";
        String packageName = "";
        Integer permissions = 0;
        Integer lockMode = 0;
        Integer hashCode = -1;
        Integer timeUnlocked = 100000000;
        timeLimits.clear();
        protectedAppList.clear();
        appAccessControlList.clear();
        permissionsByComponent.clear();
        lockModesByComponent.clear();
        if (relockNow) {
            unlockedApps.put(context.getPackageName(), System.currentTimeMillis());
        }

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(applockConfig)});
        if (cursor != null) {
            int identifierCol = cursor.getColumnIndex("identifier");
            int permissionsCol = cursor.getColumnIndex("permissions");
            int lockModeCol = cursor.getColumnIndex("lockmode");
            int hashCodeCol = cursor.getColumnIndex("hashcode");
            int timeUnlockedCol = cursor.getColumnIndex("timeunlocked");
            while (cursor.moveToNext()) {
                cursor.getString(identifierCol);

                packageName = cursor.getString(identifierCol);
                permissions = cursor.getInt(permissionsCol);
                lockMode = cursor.getInt(lockModeCol);
                hashCode = cursor.getInt(hashCodeCol);
                timeUnlocked = cursor.getInt(timeUnlockedCol);
                packageName = packageName != null ? packageName : "";
                permissions = permissions != null ? permissions : 0;
                lockMode = lockMode != null ? lockMode : 0;
                hashCode = hashCode != null ? hashCode : -1;
                // A timeunlocked of -1 is replaced by 100000000 minutes, and that fallback is used
                // again in the limit arithmetic below.
                timeUnlocked = (timeUnlocked != null && timeUnlocked != -1) ? timeUnlocked : 100000000;
                // Rows may name a package or a package/activity component; the key is the package
                // part unless the full component is exempt, in which case the whole component is
                // kept.
                String packagePart = packageName;
                if (packageName.indexOf("/") >= 0) {
                    packagePart = packageName.substring(0, packageName.indexOf("/"));
                }
                String lockmodeKey = packagePart;
                if (exemptComponents.contains(packageName)) {
                    lockmodeKey = packageName;
                }
                // The null check uses the cursor column directly, because getInt returns 0 for a
                // SQL NULL and would hide the difference.
                if (!cursor.isNull(hashCodeCol)) {
                    if (!lockModesByComponent.containsKey(lockmodeKey)) {
                        Integer dummy[] = new Integer[]{hashCode};
                        List<Integer> list = new LinkedList<>(Arrays.asList(dummy));
                        lockModesByComponent.put(lockmodeKey, list);

                    } else {
                        lockModesByComponent.get(lockmodeKey).add(hashCode);
                    }
                }

                // In protect-by-default mode only rows with the UNLOCKED bit are listed as
                // exceptions; otherwise only rows with the LOCKED bit are listed.
                if ((appProtectedByDefault && (lockMode & LockedApp.UNLOCKED) != 0)
                        || (!appProtectedByDefault && (lockMode & LockedApp.LOCKED) != 0)) {
                    if (exemptComponents.contains(packageName)) {
                        protectedAppList.add(packageName);
                        permissionsByComponent.put(packageName, permissions);
                    } else {
                        protectedAppList.add(packagePart);
                        permissionsByComponent.put(packagePart, permissions);
                    }
                }
                // The same inversion for access: GRANTED rows are listed under deny-by-default and
                // DENIED rows otherwise; only in deny-by-default mode do listed rows also get a
                // time limit.
                if ((appDeniedByDefault && (lockMode & LockedApp.GRANTED) != 0)
                        || (!appDeniedByDefault && (lockMode & LockedApp.DENIED) != 0)) {
                    if (exemptComponents.contains(packageName)) {
                        appAccessControlList.add(packageName);
                        permissionsByComponent.put(packageName, permissions);
                        if (appDeniedByDefault) {
                            // The long literals make the product 64-bit: the 100000000-minute
                            // fallback times 60,000 is 6,000,000,000,000 ms, well past the int
                            // range.
                            timeLimits.put(packageName, timeUnlocked * 60l * 1000l);
                        }
                    } else {
                        appAccessControlList.add(packagePart);
                        permissionsByComponent.put(packagePart, permissions);
                        if (appDeniedByDefault) {
                            // For a package key the largest limit among its rows wins; rows pkg/.A
                            // with 10 minutes and pkg/.B with 30 give 1,800,000 ms.
                            if (!timeLimits.containsKey(packagePart)) {
                                timeLimits.put(packagePart, timeUnlocked * 60l * 1000l);
                            } else if (timeLimits.get(packagePart) < timeUnlocked * 60l * 1000l) {
                                timeLimits.put(packagePart, timeUnlocked * 60l * 1000l);
                            }
                        }
                    }
                }
            }
            cursor.close();
            // Once any member of a package group is listed, every other member of that group is
            // added without duplicates, and the group's scan stops at the first listed member
            // found.
            for (List<String> group : protectedPackageGroups) {
                for (String component : group) {
                    if (appAccessControlList.contains(component)) {
                        for (String relatedComponent : group) {
                            if (!appAccessControlList.contains(relatedComponent)) {
                                appAccessControlList.add(relatedComponent);
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Closes the database with the same tag that was passed to getDatabase above.
        DatabaseHelper.close("loadProtectedAppList");
    }

    /**
     * Merges the stored used times into timeSlices; only Long values are copied, stored keys
     * overwrite in-memory ones, and keys found only in memory are kept.
     */
    synchronized private static void loadTimeSlices(Context context) {
        SharedPreferences sharedPreferencesTimeSlices = context.getSharedPreferences("timeSliceTablePreferences", MODE_PRIVATE);
        HashMap<String, Long> timeSliceTable;
        timeSliceTable = (HashMap<String, Long>) (Map<String, Long>) sharedPreferencesTimeSlices.getAll();
        for (String componentName : timeSliceTable.keySet()) {
            if (timeSliceTable.get(componentName) instanceof Long) {
                timeSlices.put(componentName, (Long) timeSliceTable.get(componentName));
            }
        }
    }

    /**
     * Clears the store before writing, so keys no longer in timeSlices disappear from it; commit
     * writes synchronously.
     */
    synchronized private static void saveTimeSlices(Context context) {
        SharedPreferences sharedPreferencesTimeSlices = context.getSharedPreferences("timeSliceTablePreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferencesTimeSlices.edit();
        editor.clear();
        for (String componentName : timeSlices.keySet()) {
            editor.putLong(componentName, timeSlices.get(componentName));
        }
        editor.commit();
    }

    /**
     * Stores the current time for the identifier, replacing any earlier unlock time.
     */
    public static void addUnlockedApp(String identifier) {
        unlockedApps.put(identifier, System.currentTimeMillis());
    }

    public static void clearUnlockedAppList() {
        unlockedApps.clear();
    }

    /**
     * True when app protection is off, or when the identifier has any unlock entry at all, however
     * old.
     */
    public static Boolean isAppUnlocked(Context context, String activityTaskString) {
        return !new MobileSecurityPreferences(context).isAppProtectionActivated()
                || unlockedApps != null && unlockedApps.containsKey(activityTaskString);
    }

    public static void stopTaskWatchDog() {
        taskWatchDogRunning = false;
    }

    /**
     * Starts a new watchdog only when none is flagged as running and a service instance exists;
     * the flag is set before start so a concurrent call sees it.
     */
    public static void startTaskWatchDog() {
        if (!taskWatchDogRunning && watcherService != null) {
            taskWatchDogRunning = true;
            taskWatchDog = new TaskWatchDog(watcherService);
            taskWatchDog.start();
        }
    }

    /**
     * Example: seconds 30 sets the expiry to now plus 30,000 ms for every stored URL, so a later
     * call with 5 seconds shortens the window of the earlier URLs as well.
     */
    public static void addPhishingException(String url, int seconds) {
        phishingExceptions.add(url);
        phishingExceptionUntil = System.currentTimeMillis() + 1000L * seconds;
    }

    /**
     * Once the shared expiry has passed, the answer is false for every URL, whether listed or not.
     */
    public static boolean containsPhishingException(String url) {
        boolean result = false;
        if (System.currentTimeMillis() <= phishingExceptionUntil) {
            result = phishingExceptions.contains(url);
        }
        return result;
    }

    /**
     * Creates the threads and observers, loads the lock rules and time slices before starting the
     * threads, and registers the observers last. An exception stops the remaining steps; a
     * SecurityException is also handed to MyUtil.handleSecurityException.
     */
    private void startWatchers() {
        try {
            arpWatchThread = new ArpWatchThread(this);
            taskWatchDog = new TaskWatchDog(this);
            bssidWatchThread = new WatchdogThread(this);
            looperThread = new LooperThread();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                browserHistoryObserverSystem = new BrowserHistoryObserver(this, "System", BrowserM.BOOKMARKS_URI, BrowserM.HISTORY_PROJECTION_MIN);
                browserHistoryObserverChrome = new BrowserHistoryObserver(this, "Chrome", CHROME_BROWSER_BOOKMARKS_API_URI, new String[]{"url", "title", "date", "bookmark"});
                browserHistoryObserverNewChrome = new BrowserHistoryObserver(this, "NewChrome", NEW_CHROME_BOOKMARKS_API_URI, new String[]{"url", "title", "date", "bookmark"});
                browserHistoryObserverSamsung = new BrowserHistoryObserver(this, "Samsung", SAMSUNG_BROWSER_HISTORY_URI, new String[]{"url", "title", "date", "bookmark"});
                browserHistoryObserverHtc = new BrowserHistoryObserver(this, "HTC", HTC_BROWSER_HISTORY_URI, new String[]{"url", "title", "date", "bookmark"});
            }
            contentObservers.clear();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                contentObservers.put("Android", browserHistoryObserverSystem);
                contentObservers.put("Chrome", browserHistoryObserverChrome);
                contentObservers.put("NewChrome", browserHistoryObserverNewChrome);
                contentObservers.put("Samsung", browserHistoryObserverSamsung);
                contentObservers.put("HTC", browserHistoryObserverHtc);
            }
            settingsObserver = new SettingsObserver(this, getApplicationContext());
            callLogObserver = new CallLogObserver(getApplicationContext());
            loadProtectedAppList(getApplicationContext(), false);
            loadTimeSlices(getApplicationContext());
            arpWatchThread.start();
            startTaskWatchDog();
            bssidWatchThread.start();
            looperThread.start();
            // Tries at most five times to get the web page provider running, passing the attempt
            // index and waiting 250 ms after each start; it stops as soon as
            // WebPageProvider.running is true, and a failed attempt just moves on to the next.
            for (int i = 0; i < 5; i++) {
                try {
                    if (WebPageProvider.running) {
                        break;
                    } else {
                        webPageProvider = new WebPageProvider(getApplicationContext(), i);
                        webPageProvider.start();
                        Thread.sleep(250);
                    }
                } catch (Exception webPageProviderException) {
                }
            }
            startSpoofChecker(this);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                getContentResolver().registerContentObserver(BrowserM.BOOKMARKS_URI, true, browserHistoryObserverSystem);
                getContentResolver().registerContentObserver(CHROME_BROWSER_BOOKMARKS_API_URI, true, browserHistoryObserverChrome);
                getContentResolver().registerContentObserver(NEW_CHROME_BOOKMARKS_API_URI, true, browserHistoryObserverNewChrome);
                getContentResolver().registerContentObserver(SAMSUNG_BROWSER_HISTORY_URI, true, browserHistoryObserverSamsung);
                getContentResolver().registerContentObserver(HTC_BROWSER_HISTORY_URI, true, browserHistoryObserverHtc);
            }
            getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver);
            // The call log and the SMS store report to the same observer instance.
            getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, callLogObserver);
            getContentResolver().registerContentObserver(SMSStore.SMS_URI, true, callLogObserver);
            GdAccessibilityService.addWebAddressObverver(webAddressObserver);
        } catch (Exception startFailedException) {
            if (startFailedException instanceof SecurityException) {
                MyUtil.handleSecurityException(getApplicationContext(), startFailedException.getMessage());
            }
            MyLog.d("WatcherService: start failed ..." + startFailedException.getStackTrace());
        }
    }

    /**
     * Builds a log entry with the current profile. Toddler mode files it under Private and gives
     * message ids 20, 17, 18 and 21 status 8; teenager mode files it under Teenager, except those
     * four ids, which go under Private with status 16. Ids 49 and 21 replace an existing report
     * and others add a new one; a teenager entry with id 13 is stored again under Private.
     * Failures are logged, not thrown.
     */
    public static void insertLogEntry(Context context, int messageID, String messageExtra, boolean warning, int status) {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        try {
            LogEntry logEntry = new LogEntry(context);
            logEntry.setMessageID(messageID);
            logEntry.setMessageExtra(messageExtra);
            logEntry.setStatus(status);
            logEntry.setProfile(preferences.getProfile());
            if (warning) {
                logEntry.setWarning();
            }
            if (preferences.isKidsguardToddlerActive()) {
                logEntry.setProfile("Private");
                if (messageID == 20
                        || messageID == 17
                        || messageID == 18
                        || messageID == 21) {
                    logEntry.setStatus(8);
                }
            } else if (preferences.isKidsguardTeenagerActive()) {
                logEntry.setProfile("Teenager");
                if (messageID == 20
                        || messageID == 17
                        || messageID == 18
                        || messageID == 21) {
                    logEntry.setProfile("Private");
                    logEntry.setStatus(16);
                }
            }
            List<Integer> list = Arrays.asList(49, 21);
            if (list.contains(messageID)) {
                Reports.insertOrReplace(context, logEntry);
            } else {
                Reports.insert(context, logEntry);
            }
            if (preferences.isKidsguardTeenagerActive() && messageID == 13) {
                logEntry.setProfile("Private");
                Reports.insert(context, logEntry);
            }
        } catch (Exception logEntryExeption) {
            MyLog.d("Inserting log entry for " + messageID + " failed: " + logEntryExeption);
        }
    }

    /**
     * Reads the kernel ARP table, skipping its header line that starts with IP; each row is split
     * on runs of spaces into IP address, HW type, flags, HW address and so on, and the first row
     * for an address wins. Returns null when the file cannot be read.
     */
    public static HashMap<String, String> readArpTable() {
        HashMap<String, String> arpTable = null;
        try {
            FileReader fileReader = new FileReader(new File("/proc/net/arp"));
            BufferedReader bufferedReader = new BufferedReader(fileReader);
            String line;
            String arpFields[];
            arpTable = new HashMap<String, String>();
            while ((line = bufferedReader.readLine()) != null) {
                if (!line.startsWith("IP")) {
                    arpFields = line.split("[ ]+");
                    if (!arpTable.containsKey(arpFields[0])) {
                        arpTable.put(arpFields[0], arpFields[3]);
                    }
                }
            }
            bufferedReader.close();
        } catch (IOException arpTableException) {
            MyLog.d("Can't read ARP table: " + arpTableException.getMessage());
            arpTable = null;
        }
        return arpTable;
    }

    /**
     * Records a start time only when a child profile is active and overall usage is limited.
     */
    synchronized public static void startUsageCount(MobileSecurityPreferences preferences) {
        if ((preferences.isKidsguardToddlerActive() || preferences.isKidsguardTeenagerActive()) &&
                preferences.isKidsguardOverallUsageTimeLimited()) {
            usageStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Under the same conditions, adds the time since the recorded start to the stored total. When
     * the stored total is 0, start is set one millisecond before stop, so exactly 1 ms is added;
     * example: a total of 5,000 with start 1,000 and stop 4,000 becomes 8,000.
     */
    synchronized public static void stopUsageCount(MobileSecurityPreferences preferences) {
        if ((preferences.isKidsguardToddlerActive() || preferences.isKidsguardTeenagerActive()) &&
                preferences.isKidsguardOverallUsageTimeLimited()) {
            usageStopTime = System.currentTimeMillis();
            if (preferences.getKidsguardOverallUsageTime() == 0l) {
                usageStartTime = usageStopTime - 1;
            }
            if ((usageStartTime > 0) && (usageStopTime >= usageStartTime)) {
                long usageTime = preferences.getKidsguardOverallUsageTime();
                preferences.setKidsguardOverallUsageTime(usageTime + usageStopTime - usageStartTime);
            }
        }
    }

    /**
     * Reloads the exceptions every time, even when a checker is already running, then starts a new
     * checker only if none is flagged as running.
     */
    synchronized public static void startSpoofChecker(Context context) {
        loadArpExceptions(context);
        if (!spoofCheckerRunning) {
            spoofChecker = new ArpSpoofChecker(context);
            spoofChecker.prepare();
            spoofChecker.start();
        }
    }

    /**
     * Calls shutdown and then interrupts the checker, and clears the running flag even when no
     * checker exists.
     */
    synchronized public static void stopSpoofChecker() {
        if (spoofChecker != null) {
            spoofChecker.shutdown();
            spoofChecker.interrupt();
        }
        spoofCheckerRunning = false;
    }

    /**
     * Excuses the address for one day: now plus 86,400,000 ms.
     */
    public static void addArpException(String address) {
        arpExceptions.put(address, System.currentTimeMillis() + (24 * 60 * 60 * 1000L));
    }

    /**
     * Adds to memory only, without a duplicate check; saveArpExceptions persists the list.
     */
    public static void addBssidException(String bssid) {
        bssidExceptions.add(bssid);
    }

    /**
     * Clears both exception sets and the queried networks preference, then saves so the stored
     * copies are emptied too.
     */
    synchronized public static void clearExceptions(Context context) {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        bssidExceptions.clear();
        arpExceptions.clear();
        preferences.setQueriedNetworks("");
        saveArpExceptions(context);
    }

    /**
     * Replaces the ARP exceptions with the stored Long values, while BSSIDs are merged into the
     * existing list without duplicates; only the stored BSSID keys matter.
     */
    synchronized private static void loadArpExceptions(Context context) {
        arpExceptions.clear();
        SharedPreferences sharedPreferencesArpExceptions = context.getSharedPreferences("arpExceptionsPreferences", MODE_PRIVATE);
        HashMap<String, Long> exceptionTable = (HashMap<String, Long>) (Map<String, Long>) sharedPreferencesArpExceptions.getAll();
        for (String hwAddress : exceptionTable.keySet()) {
            if (exceptionTable.get(hwAddress) instanceof Long) {
                arpExceptions.put(hwAddress, exceptionTable.get(hwAddress));
            }
        }
        SharedPreferences sharedPreferencesBssidExceptions = context.getSharedPreferences("bssidExceptionsPreferences", MODE_PRIVATE);
        HashMap<String, Long> bssidTable = (HashMap<String, Long>) (Map<String, Long>)sharedPreferencesBssidExceptions.getAll();
        for (String bssid : bssidTable.keySet()) {
            if (!bssidExceptions.contains(bssid)) {
                bssidExceptions.add(bssid);
            }
        }
    }

    /**
     * Each store is cleared before writing so removed exceptions do not come back on the next
     * load; BSSIDs are written with 0 because only their names are read back.
     */
    synchronized private static void saveArpExceptions(Context context) {
        SharedPreferences sharedPreferencesArpExceptions = context.getSharedPreferences("arpExceptionsPreferences", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferencesArpExceptions.edit();
        logArpLine(context, "Writing exceptions");
        logArpLine(context, "ARP exception: " + arpExceptions);
        logArpLine(context, "BSSID exceptions: " + arpExceptions);
        editor.clear();
        for (String hwAddress : arpExceptions.keySet()) {
            editor.putLong(hwAddress, arpExceptions.get(hwAddress));
        }
        editor.commit();
        SharedPreferences sharedPreferencesBssidExceptions = context.getSharedPreferences("bssidExceptionsPreferences", MODE_PRIVATE);
        editor = sharedPreferencesBssidExceptions.edit();
        editor.clear();
        for (String bssid : bssidExceptions) {
            editor.putLong(bssid, 0);
        }
        editor.commit();
    }

    public synchronized static void logArpLine(Context context, String arpLine) {
    }

    /**
     * Without a sender name the user is prompted, the sender is set to the phone number or, if
     * that is empty, to the manufacturer and model, and nothing is sent on that call. With a name,
     * the backup log and then the current log are joined with a blank line between them and sent
     * by email on another thread.
     */
    public synchronized static void sendArpLog(final Context context) {
        StringBuilder arpLog = new StringBuilder(12000 * 11);
        final MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
        if (preferences.getArpReportSender().equals("")) {
            Toast.makeText(context, "Please enter an identifying name in the preferences. Otherwise, your phone number or device name will be used instead.", Toast.LENGTH_LONG).show();
            Toast.makeText(context, "Please enter an identifying name in the preferences. Otherwise, your phone number or device name will be used instead.", Toast.LENGTH_LONG).show();
            preferences.setArpReportSender(MyUtil.getNormalizedPhoneNumber(context));
            if (preferences.getArpReportSender().equals("")) {
                preferences.setArpReportSender(Build.MANUFACTURER + ", " + Build.MODEL);
            }
        } else {
            // A missing or unreadable backup file is only logged, so the current log is still read
            // and sent.
            BufferedReader logReader = null;
            try {
                logReader = new BufferedReader(new InputStreamReader(context.openFileInput(arpLogFileName + ".bak")), 8092);
                String logLine = null;
                while ((logLine = logReader.readLine()) != null) {
                    arpLog.append(logLine);
                    arpLog.append("\n");
                }
                arpLog.append("\n");
            } catch (Exception fileReadException) {
                MyLog.d("Backup file not present or not readable: " + fileReadException);
                try {
                    if (logReader != null) {
                        logReader.close();
                    }
                } catch (Exception closeException) {
                }
            }
            try {
                logReader = new BufferedReader(new InputStreamReader(context.openFileInput(arpLogFileName)), 8092);
                String logLine = null;
                while ((logLine = logReader.readLine()) != null) {
                    arpLog.append(logLine);
                    arpLog.append("\n");
                }
                EmailClient.sendInThread(context, supportEmail, "ARP Logs from " + preferences.getArpReportSender(), arpLog.toString());
                Toast.makeText(context, "Thank you! An email has been sent.", Toast.LENGTH_LONG).show();
            } catch (Exception fileReadException) {
                MyLog.d("Excpetion while reading logs: " + fileReadException);
                try {
                    if (logReader != null) {
                        logReader.close();
                    }
                } catch (Exception closeException) {
                }
            }
        }
    }

}
