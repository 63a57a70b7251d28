package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.BaseBundle;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver;
import de.melteza.antitheft.lockscreen.LockScreenHelper;
import de.melteza.antitheft.systemprotection.simcardprotection.SimCardAlarmWorker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Compares the SIM cards in each slot with the serials saved in preferences. On a change it may
 * schedule an alarm, lock the device and send a report.
 */
public final class SimCardProtection {
    public final Context context;
    public final AppControlRepository prefs;
    public final DeviceCapabilities protectionSettings;
    public final LocationHelper locationProvider;
    public final SimCardUpdater simCardUpdater;
    public final WorkManager workManager;
    public final LockScreenHelper deviceAdmin;
    public final PermissionHelper adminHelper;
    public final ResourceProvider sdkVersion;
    public final SynchronizedLazy telephonyManager;
    public final SynchronizedLazy subscriptionManager;

    /**
     * Reuses the shared AppControlRepository or creates and stores one. The system services are
     * wrapped in lazies and fetched on first use.
     */
    public SimCardProtection(Context context) {
        context.getClass();
        AppControlRepository instance = AppControlRepository.instance;
        if (instance == null) {
            instance = new AppControlRepository(context);
            AppControlRepository.instance = instance;
        }
        DeviceCapabilities deviceCapabilities = new DeviceCapabilities(context);
        Object systemService = context.getSystemService("location");
        systemService.getClass();
        LocationManager locationManager = (LocationManager) systemService;
        LocationHelper locationHelper = new LocationHelper(deviceCapabilities, locationManager);
        String authTokenKey = context.getString(2132018044);
        String storedToken = deviceCapabilities.preferences.getString(authTokenKey, "");
        // A missing token becomes an empty string.
        String authToken = storedToken != null ? storedToken : "";
        SimCardUpdater updater = new SimCardUpdater(new DeviceApi(authToken, context.getPackageName()));
        WorkManager workManager = WorkManagerImpl.getInstance(context);
        LockScreenHelper lockScreenHelper = new LockScreenHelper();
        PermissionHelper permissionHelper = new PermissionHelper(0);
        DefaultResourceProvider resourceProvider = new DefaultResourceProvider();
        this.context = context;
        this.prefs = instance;
        this.protectionSettings = deviceCapabilities;
        this.locationProvider = locationHelper;
        this.simCardUpdater = updater;
        this.workManager = workManager;
        this.deviceAdmin = lockScreenHelper;
        this.adminHelper = permissionHelper;
        this.sdkVersion = resourceProvider;
        this.telephonyManager = Lazies.create(new SimCardServiceProvider(this, 0));
        this.subscriptionManager = Lazies.create(new SimCardServiceProvider(this, 1));
    }

    // On a permission error SIM card protection is switched off.
    public final SimCardSnapshot readSimCards() {
        ResourceProvider sdkVersion = this.sdkVersion;
        try {
            int sdk = sdkVersion.getSdkVersion();
            LazyValue telephonyManager = this.telephonyManager;
            // API 30 and later count active modems; older versions use the phone count. This count
            // sets how many slots are compared.
            int slotCount = sdk >= 30 ? ((TelephonyManager) telephonyManager.getValue()).getActiveModemCount()
                    : ((TelephonyManager) telephonyManager.getValue()).getPhoneCount();
            List<SubscriptionInfo> activeSubscriptionInfoList = ((SubscriptionManager) this.subscriptionManager.getValue())
                    .getActiveSubscriptionInfoList();
            List simCards;
            if (activeSubscriptionInfoList != null) {
                ArrayList<SimCardInfo> infos = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(activeSubscriptionInfoList, 10));
                simCards = infos;
                for (SubscriptionInfo subscriptionInfo : activeSubscriptionInfoList) {
                    // From API 29 the stored id is the subscription id; earlier it is the ICC id.
                    infos.add(sdkVersion.getSdkVersion() >= 29
                            ? new SimCardInfo(subscriptionInfo.getSimSlotIndex(), String.valueOf(subscriptionInfo.getSubscriptionId()))
                            : new SimCardInfo(subscriptionInfo.getSimSlotIndex(), String.valueOf(subscriptionInfo.getIccId())));
                }
            } else {
                simCards = null;
            }
            // A null subscription list becomes an empty list, and the read still counts as
            // successful.
            return new SimCardSnapshot(slotCount, simCards == null ? EmptyAnnotations.INSTANCE : simCards, true);
        } catch (SecurityException e) {
            AppLog.logError(LogCategory.SIM_CARD, SimCardProtection.class, "Permission Error: " + e.getMessage());
            this.protectionSettings.setProtectSimCard(false);
        } catch (Exception e2) {
            String message = e2.getMessage();
            AppLog.logError(LogCategory.SIM_CARD, SimCardProtection.class, message == null ? "" : message);
        }
        // The failure snapshot has slotCount -1, no cards, and success false.
        return new SimCardSnapshot(-1, EmptyAnnotations.INSTANCE, false);
    }

    public final void onSimStateChanged(Intent intent) {
        BaseBundle extras = intent.getExtras();
        String state;
        if (extras != null) {
            state = extras.getString("ss");
        } else {
            state = null;
        }
        AppLog.logInfo(LogCategory.SIM_CARD, SimCardProtection.class, "Got SIM Intent with state " + state);
        // Intents with no state, NOT_READY or LOCKED are ignored; only other states lead to a
        // check.
        if (state != null && !state.equals("NOT_READY") && !state.equals("LOCKED")) {
            DeviceCapabilities settings = this.protectionSettings;
            boolean protectSimCard = settings.isProtectSimCard();
            SharedPreferences preferences = settings.preferences;
            Context settingsContext = settings.context;
            // Acts only when protection is on and a change is seen. A failed read counts as
            // unchanged, so it triggers nothing.
            if (protectSimCard && !simCardsUnchanged()) {
                if (settings.isAlarmEnabled()) {
                    // The alarm runs after 30 seconds under a unique name with KEEP. Repeated
                    // intents inside that window neither restart it nor add a second one.
                    OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(SimCardAlarmWorker.class)
                            .setInitialDelay(30L, TimeUnit.SECONDS)).build();
                    this.workManager.enqueueUniqueWork("simCardChangeDelay", ExistingWorkPolicy.KEEP, request);
                }
                // Without an alarm, the new serials are saved at once, so the same change is not
                // detected again on the next intent.
                if (!settings.isAlarmEnabled()) {
                    saveSimSerials();
                }
                int adminFlags = AntiTheftDeviceAdminReceiver.adminFlags;
                Context context = this.context;
                ComponentName adminComponent = ((AntiTheftDeviceAdminReceiver.Companion) null).getComponentName(context);
                this.adminHelper.getClass();
                // Locks only if device admin is active and the lock preference is set. Admin
                // status is checked again on DevicePolicyManager before lockNow.
                if (PermissionHelper.isDeviceAdminActive(context, adminComponent)) {
                    String lockKey = settingsContext.getString(2132018055);
                    if (preferences.getBoolean(lockKey, false)) {
                        this.deviceAdmin.getClass();
                        Object systemService = context.getSystemService("device_policy");
                        systemService.getClass();
                        DevicePolicyManager devicePolicyManager = (DevicePolicyManager) systemService;
                        if (devicePolicyManager.isAdminActive(((AntiTheftDeviceAdminReceiver.Companion) null).getComponentName(context))) {
                            devicePolicyManager.lockNow();
                        }
                    }
                }
                // Continues only if reporting is enabled or the preference under that key is set;
                // otherwise nothing is sent.
                if (!settings.isReportEnabled()) {
                    String reportKey = settingsContext.getString(2132018046);
                    if (!preferences.getBoolean(reportKey, false)) {
                        return;
                    }
                }
                String clientId = this.prefs.getClientId();
                Location location;
                // Location is read only when locate is enabled. A permission error gives null
                // instead of throwing.
                if (settings.isLocateEnabled()) {
                    LocationHelper locationHelper = this.locationProvider;
                    locationHelper.getClass();
                    try {
                        location = ((LastLocationSource) locationHelper.locationSource).getLastKnownLocation();
                    } catch (SecurityException e) {
                        AppLog.logErrorWithThrowable(LogCategory.LOCATE, LocationHelper.class,
                                "Can't read last known location. Authorisation error caused by missing permission.", e);
                        location = null;
                    }
                } else {
                    location = null;
                }
                // With no location, latitude, longitude and accuracy are sent as 0.
                double longitude = location != null ? location.getLongitude() : 0.0;
                double latitude = location != null ? location.getLatitude() : 0.0;
                float accuracy = location != null ? location.getAccuracy() : 0.0F;
                boolean alarmEnabled = settings.isAlarmEnabled();
                boolean locateEnabled = settings.isLocateEnabled();
                SimChangeReport report = new SimChangeReport(latitude, longitude, accuracy, alarmEnabled, locateEnabled);
                SimCardUpdater updater = this.simCardUpdater;
                updater.getClass();
                TaskDispatcher defaultDispatcher = TaskDispatchers.DEFAULT;
                // Sends the report in the background.
                Launcher.launch(Scopes.create(IoTaskDispatcher.INSTANCE), null, null, new SimChangeReportTask(updater, clientId, report, null), 3);
            }
        }
    }

    /**
     * Returns true when every slot matches, or when the SIM cards cannot be read. Returns false at
     * the first slot that differs.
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
        // Slots 0 to slotCount - 1 are compared. A missing saved entry and an empty slot both
        // become "", so an empty slot with nothing saved matches. For example, saved ["123"] with
        // slot 0 now "456" is a mismatch, while an empty slot 1 matches.
        IntRange slots = IntRangeFactory.indicesOf(0, snapshot.slotCount);
        ArrayList<Boolean> matches = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slots, 10));
        Iterator iterator = slots.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
            int slot = ((IntIterator) iterator).nextInt();
            // Gives null when the saved list is shorter than the slot count, for example after
            // more slots appear.
            String saved = (String) ListUtils.getOrNull(slot, savedSerials);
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
            if (current != null && current.serial != null) {
                currentSerial = current.serial;
            }
            matches.add(Boolean.valueOf(saved.equals(currentSerial)));
        }
        // With no slots at all, nothing can differ and the result is true.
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
     * Stores one serial per slot, with "" for an empty slot. The list position equals the slot
     * index, which simCardsUnchanged relies on when it looks up saved serials by slot.
     */
    public final void saveSimSerials() {
        SimCardSnapshot snapshot = readSimCards();
        IntRange slots = IntRangeFactory.indicesOf(0, snapshot.slotCount);
        ArrayList<String> serials = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(slots, 10));
        Iterator iterator = slots.iterator();
        while (((IntProgressionIterator) iterator).hasNext) {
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
        AppControlRepository prefs = this.prefs;
        prefs.setSavedSerials(serials);
        AppLog.logDebug(LogCategory.SIM_CARD, SimCardProtection.class, "Saved sim serials to preferences: " + String.valueOf(prefs.getSavedSerials()));
    }
}
