/*
 * Detects when the device's SIM cards no longer match a saved list of identifiers, one per slot,
 * and reacts by scheduling an alarm, locking the screen and reporting the change with an optional
 * location. onSimStateChanged is the entry point. It calls simCardsUnchanged, which compares a
 * fresh readSimCards snapshot slot by slot with the serials held in SecurePreferences;
 * saveSimSerials overwrites that list from a new snapshot. Flags in AntiTheftPreferences decide
 * which steps run, and a permission failure while reading the SIM cards turns protection off
 * there. The report is sent on an IO coroutine, so onSimStateChanged returns before sending
 * finishes.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver;
import de.melteza.antitheft.lockscreen.LockScreenHelper;
import de.melteza.antitheft.preferences.AntiTheftPreferences;
import de.melteza.antitheft.systemprotection.simcardprotection.SimCardAlarmWorker;
import de.melteza.kmpLib_mobileRemoteServices.pushreport.SimChangeReport;
import de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository;
import de.melteza.mobile.alib_permissions.controller.PermissionHandler;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;
import de.melteza.mobilesecurity.business.RemotePreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Every collaborator is a final field set once in the constructor; any state that must be
 * remembered lives in the two preference stores.
 */
public final class SimCardProtection {
    public final Context context;
    /**
     * Shared store that supplies the client id and holds the saved serial list, one string per
     * slot, that simCardsUnchanged compares against.
     */
    public final SecurePreferences prefs;
    /**
     * Supplies the feature flags and the raw SharedPreferences read in onSimStateChanged;
     * readSimCards writes to it to switch protection off.
     */
    public final AntiTheftPreferences protectionSettings;
    public final LocationHelper locationProvider;
    public final SimCardUpdater simCardUpdater;
    public final WorkManager workManager;
    public final LockScreenHelper lockScreenHelper;
    public final PermissionHandler permissionHandler;
    public final ResourceProvider resourceProvider;
    /**
     * Both lazies wrap a SimCardServiceProvider built from this instance, with index 0 for
     * telephonyManager and 1 for subscriptionManager; readSimCards casts their values to
     * TelephonyManager and SubscriptionManager.
     */
    public final Lazy telephonyManager;
    public final Lazy subscriptionManager;

    /**
     * Reuses the shared SecurePreferences or creates and stores one. The system services are
     * wrapped in lazies and fetched on first use.
     */
    public SimCardProtection(Context context) {
        // A null context throws a NullPointerException here, before anything else is built.
        context.getClass();
        SecurePreferences securePreferences = SecurePreferences.instance;
        if (securePreferences == null) {
            securePreferences = new SecurePreferences(context);
            SecurePreferences.instance = securePreferences;
        }
        AntiTheftPreferences antiTheftPreferences = new AntiTheftPreferences(context);
        Object systemService = context.getSystemService("location");
        // If no location service is returned, this throws a NullPointerException before the cast.
        systemService.getClass();
        LocationManager locationManager = (LocationManager) systemService;
        LocationHelper locationHelper = new LocationHelper(antiTheftPreferences, locationManager);
        String authTokenKey = context.getString(R.string.PREF_APP_KEY);
        String storedToken = antiTheftPreferences.preferences.getString(authTokenKey, "");
        // A missing or null token becomes an empty string and is passed to SimCardUpdater together
        // with a repository for the remote server URL.
        String authToken = storedToken != null ? storedToken : "";
        SimCardUpdater updater = new SimCardUpdater(new RemoteRepository(new RemotePreferences(context).getMdmServerUrl()), authToken);
        WorkManager workManager = WorkManager.getInstance(context);
        LockScreenHelper lockScreenHelper = new LockScreenHelper();
        PermissionHandler permissionHandler = new PermissionHandler();
        ResourceProvider resourceProvider = new ResourceProvider();
        this.context = context;
        this.prefs = securePreferences;
        this.protectionSettings = antiTheftPreferences;
        this.locationProvider = locationHelper;
        this.simCardUpdater = updater;
        this.workManager = workManager;
        this.lockScreenHelper = lockScreenHelper;
        this.permissionHandler = permissionHandler;
        this.resourceProvider = resourceProvider;
        this.telephonyManager = LazyKt.lazy(new SimCardServiceProvider(this, 0));
        this.subscriptionManager = LazyKt.lazy(new SimCardServiceProvider(this, 1));
    }

    // On a permission error SIM card protection is switched off.
    public final SimCardSnapshot readSimCards() {
        // Returns the slot count, one SimCardInfo per active subscription and a success flag; any
        // exception gives slot count -1, an empty list and success false, which simCardsUnchanged
        // treats as no change.
        ResourceProvider resourceProvider = this.resourceProvider;
        try {
            int sdk = resourceProvider.getSdkVersion();
            Lazy telephonyManager = this.telephonyManager;
            // On Android R and newer the active modem count is used, otherwise the phone count;
            // callers iterate slots 0 until this value.
            int slotCount = sdk >= Build.VERSION_CODES.R ? ((TelephonyManager) telephonyManager.getValue()).getActiveModemCount()
                    : ((TelephonyManager) telephonyManager.getValue()).getPhoneCount();
            List<SubscriptionInfo> activeSubscriptionInfoList = ((SubscriptionManager) this.subscriptionManager.getValue())
                    .getActiveSubscriptionInfoList();
            List simCards;
            if (activeSubscriptionInfoList != null) {
                ArrayList<SimCardInfo> infos = new ArrayList<>(activeSubscriptionInfoList.size());
                simCards = infos;
                for (SubscriptionInfo subscriptionInfo : activeSubscriptionInfoList) {
                    // From Android Q the subscription id is the stored identifier, below Q the ICC
                    // id; saved and current serials are compared as plain strings, so both must
                    // come from the same branch.
                    infos.add(resourceProvider.getSdkVersion() >= Build.VERSION_CODES.Q
                            ? new SimCardInfo(subscriptionInfo.getSimSlotIndex(), String.valueOf(subscriptionInfo.getSubscriptionId()))
                            : new SimCardInfo(subscriptionInfo.getSimSlotIndex(), String.valueOf(subscriptionInfo.getIccId())));
                }
            } else {
                // A null list becomes an empty list, so a successful snapshot never carries null
                // simCards.
                simCards = null;
            }
            return new SimCardSnapshot(slotCount, simCards == null ? CollectionsKt.emptyList() : simCards, true);
        } catch (SecurityException e) {
            AppLog.logError(LogCategory.SIM_CARD, SimCardProtection.class, "Permission Error: " + e.getMessage());
            // With protection off, later onSimStateChanged calls skip every protection step until
            // the flag is turned back on.
            this.protectionSettings.setSimProtectionActive(false);
        } catch (Exception e2) {
            String message = e2.getMessage();
            AppLog.logError(LogCategory.SIM_CARD, SimCardProtection.class, message == null ? "" : message);
        }
        return new SimCardSnapshot(-1, CollectionsKt.emptyList(), false);
    }

    /**
     * Acts only on a usable SIM state, and only when protection is on and the cards differ from
     * the saved list.
     */
    public final void onSimStateChanged(Intent intent) {
        BaseBundle extras = intent.getExtras();
        String state;
        if (extras != null) {
            state = extras.getString("ss");
        } else {
            state = null;
        }
        AppLog.logInfo(LogCategory.SIM_CARD, SimCardProtection.class, "Got SIM Intent with state " + state);
        // A missing state, NOT_READY or LOCKED ends handling at once; any other value, including
        // an unknown one, goes on to the checks.
        if (state != null && !state.equals("NOT_READY") && !state.equals("LOCKED")) {
            AntiTheftPreferences settings = this.protectionSettings;
            boolean protectSimCard = settings.isSimProtectionActive();
            SharedPreferences preferences = settings.preferences;
            Context settingsContext = settings.context;
            // Short-circuit evaluation means the SIM cards are read only when protection is
            // active.
            if (protectSimCard && !simCardsUnchanged()) {
                if (settings.isSimAlarmEnabled()) {
                    OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SimCardAlarmWorker.class)
                            .setInitialDelay(30L, TimeUnit.SECONDS).build();
                    // With KEEP, another change inside the 30-second delay leaves the pending work
                    // named simCardChangeDelay in place instead of replacing it.
                    this.workManager.enqueueUniqueWork("simCardChangeDelay", ExistingWorkPolicy.KEEP, request);
                }
                if (!settings.isSimAlarmEnabled()) {
                    // Without the alarm the current serials are saved at once, so the next
                    // broadcast compares against them; with the alarm on, the saved list is not
                    // touched here.
                    saveSimSerials();
                }
                Context context = this.context;
                ComponentName adminComponent = AntiTheftDeviceAdminReceiver.Companion.getComponentName(context);
                // The screen is locked only when device admin is active and the stored locked flag
                // is true; DevicePolicyManager checks admin status again right before lockNow.
                if (this.permissionHandler.isAdminActive(context, adminComponent)) {
                    String lockKey = settingsContext.getString(R.string.preferences_key_antitheft_device_locked);
                    if (preferences.getBoolean(lockKey, false)) {
                        this.lockScreenHelper.getClass();
                        Object systemService = context.getSystemService("device_policy");
                        systemService.getClass();
                        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) systemService;
                        if (devicePolicyManager.isAdminActive(AntiTheftDeviceAdminReceiver.Companion.getComponentName(context))) {
                            devicePolicyManager.lockNow();
                        }
                    }
                }
                // Reporting stops here unless the device is connected or the PREF_ANONYMOUS flag
                // is true; the alarm and lock steps above have already run either way.
                if (!settings.isConnected()) {
                    String reportKey = settingsContext.getString(R.string.PREF_ANONYMOUS);
                    if (!preferences.getBoolean(reportKey, false)) {
                        return;
                    }
                }
                String clientId = this.prefs.getClientId();
                Location location;
                // Only the last known location is used, and only when SIM locate is on; a
                // SecurityException is logged and treated as no location.
                if (settings.isSimLocateEnabled()) {
                    LocationHelper locationHelper = this.locationProvider;
                    locationHelper.getClass();
                    try {
                        location = locationHelper.locationSource.getLastKnownLocation();
                    } catch (SecurityException e) {
                        AppLog.logErrorWithThrowable(LogCategory.LOCATE, LocationHelper.class,
                                "Can't read last known location. Authorisation error caused by missing permission.", e);
                        location = null;
                    }
                } else {
                    location = null;
                }
                // Without a location all three values are zero, so with locate off the report
                // carries latitude 0.0, longitude 0.0 and accuracy 0.0 along with both flags.
                double longitude = location != null ? location.getLongitude() : 0.0;
                double latitude = location != null ? location.getLatitude() : 0.0;
                float accuracy = location != null ? location.getAccuracy() : 0.0F;
                boolean alarmEnabled = settings.isSimAlarmEnabled();
                boolean locateEnabled = settings.isSimLocateEnabled();
                // The report constructor takes latitude before longitude.
                SimChangeReport report = new SimChangeReport(latitude, longitude, accuracy, alarmEnabled, locateEnabled);
                // A fresh coroutine scope is created and not kept, so nothing here waits for or
                // cancels the send.
                SimCardUpdater updater = this.simCardUpdater;
                updater.getClass();
                // Sends the report in the background.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new SimChangeReportTask(updater, clientId, report));
            }
        }
    }

    /**
     * Returns false only when some slot from 0 until slotCount holds a saved serial that differs
     * from the current one; a failed read returns true, so unreadable SIM state never triggers
     * protection.
     */
    public final boolean simCardsUnchanged() {
        SimCardSnapshot snapshot = readSimCards();
        Iterable<SimCardInfo> simCards = snapshot.simCards;
        if (!snapshot.success) {
            AppLog.logError(LogCategory.SIM_CARD, SimCardProtection.class, "Unable to read SIM cards, not triggering protection");
            return true;
        }
        List<String> savedSerials = this.prefs.getSavedSerials();
        LogCategory category = LogCategory.SIM_CARD;
        AppLog.logDebug(category, SimCardProtection.class, "Current sim cards: " + String.valueOf(simCards));
        AppLog.logDebug(category, SimCardProtection.class, "Saved sim cards: " + String.valueOf(savedSerials));
        // Slots past the end of savedSerials read as empty strings, and saved entries at or beyond
        // slotCount are never looked at.
        IntRange slots = RangesKt.until(0, snapshot.slotCount);
        ArrayList<Boolean> matches = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
        Iterator iterator = slots.iterator();
        while (iterator.hasNext()) {
            int slot = ((IntIterator) iterator).nextInt();
            String saved = (String) CollectionsKt.getOrNull(savedSerials, slot);
            SimCardInfo current = null;
            for (SimCardInfo info : simCards) {
                if (info.slotIndex == slot) {
                    current = info;
                    break;
                }
            }
            String currentSerial = "";
            if (saved == null) {
                saved = "";
            }
            // A card with a null serial counts as an empty string, the same as an empty slot.
            if (current != null && current.serial != null) {
                currentSerial = current.serial;
            }
            // Example with 2 slots, saved ["111"] and a card "111" in slot 0: slot 0 matches, and
            // slot 1 compares "" with "" and matches, so the result is true; a card "222" in slot
            // 1 would give false.
            matches.add(Boolean.valueOf(saved.equals(currentSerial)));
        }
        // If slotCount is 0 the list is empty and the method returns true.
        if (!matches.isEmpty()) {
            for (Boolean match : matches) {
                if (!match) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Rebuilds the saved list with one entry per slot, using the same empty-string rule that
     * simCardsUnchanged reads back; 2 slots with a card only in slot 1 store ["", id]. If the read
     * fails, slotCount is -1, the range is empty and an empty list is saved.
     */
    public final void saveSimSerials() {
        SimCardSnapshot snapshot = readSimCards();
        IntRange slots = RangesKt.until(0, snapshot.slotCount);
        ArrayList<String> serials = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(slots, 10));
        Iterator iterator = slots.iterator();
        while (iterator.hasNext()) {
            int slot = ((IntIterator) iterator).nextInt();
            SimCardInfo current = null;
            for (SimCardInfo info : snapshot.simCards) {
                if (info.slotIndex == slot) {
                    current = info;
                    break;
                }
            }
            String serial;
            if (current == null || (serial = current.serial) == null) {
                serial = "";
            }
            serials.add(serial);
        }
        SecurePreferences prefs = this.prefs;
        prefs.setSavedSerials(serials);
        AppLog.logDebug(LogCategory.SIM_CARD, SimCardProtection.class, "Saved sim serials to preferences: " + String.valueOf(prefs.getSavedSerials()));
    }
}
