/*
 * Moves settings between the app's local stores and the management profile, in both directions.
 * collectProfileSettings reads the security, scan and general groups from the injected preference
 * holders, and reads the managed package list from the database. saveProfileSettings writes every
 * non-null group of an incoming profile into those holders, the wifi setup and the database. It
 * returns a ProfileChanges that flags whether the security, scan or signature group actually
 * differed. applyProfileChanges takes that result and reschedules sync, scan or signature work, so
 * it belongs after the save. Both the collect path and the save path block the calling thread on
 * database access through runBlocking.
 */
package unnamed

import de.melteza.mobilesecurity.R
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.net.wifi.WifiNetworkSuggestion
import android.os.Build
import androidx.core.content.edit
import androidx.work.WorkManager
import de.melteza.AppControlPreferences
import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver
import de.melteza.antitheft.preferences.AntiTheftPreferences
import de.melteza.ikaruswrapper.scan.ScanType
import de.melteza.kmpLib_mobileRemoteServices.data.AppsAgentOptions
import de.melteza.kmpLib_mobileRemoteServices.data.GeneralSettingsBundle
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsBundle
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData
import de.melteza.kmpLib_mobileRemoteServices.data.ScanOptions
import de.melteza.kmpLib_mobileRemoteServices.data.SecuritySettingsBundle
import de.melteza.mobile.encryptedpreferences.SecurePreferences
import de.melteza.mobilesecurity.business.RemotePreferences
import de.melteza.mobilesecurity.mdm.PolicyHandler
import de.melteza.protection.database.b2b.ManagedAppControlDatabase
import de.melteza.webprotection.WebProtectionPreferences
import kotlinx.coroutines.runBlocking

/**
 * The saver keeps no state of its own. Everything it reads or writes lives in these injected
 * holders and the database, so other code using the same holders sees each write.
 */
class ProfileSettingsSaver(
    private val context: Context,
    private val securitySettings: RemotePreferences,
    private val scanSettings: ScanSettings,
    private val webProtectionSettings: WebProtectionPreferences,
    private val wifiSuggestionManager: PolicyHandler,
    private val generalSettings: AntiTheftPreferences,
    private val securePreferences: SecurePreferences,
    private val appControlPreferences: AppControlPreferences,
    private val managedAppControlDatabase: ManagedAppControlDatabase,
    private val simCardProtection: SimCardProtection
) {
    /**
     * Builds the anti-theft group in the positional order the GeneralSettingsBundle constructor
     * expects: block alarm, remote locate, lock, wipe.
     */
    fun collectGeneralSettings(): GeneralSettingsBundle {
        // The block-alarm value is read straight from the preferences by key, and reads as false
        // when nothing has been stored.
        val key = generalSettings.context.getString(R.string.preference_key_block_alarm)
        val storedValue = generalSettings.preferences.getBoolean(key, false)
        val primaryOptionEnabled = generalSettings.isRemoteLocateEnabled()
        val secondaryOptionEnabled = generalSettings.isLockEnabled()
        // Only reported below Android 14, otherwise always false.
        val legacyOptionEnabled =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) generalSettings.isWipeEnabled() else false
        return GeneralSettingsBundle(storedValue, primaryOptionEnabled, secondaryOptionEnabled, legacyOptionEnabled)
    }

    fun collectScanSettings(): ScanOptions {
        val shouldScanInstallationsAndUpdates = scanSettings.shouldScanInstallationsAndUpdates
        val shouldScanPeriodically = scanSettings.isEnabled
        // The stored interval is in days and the profile field is in hours, so 7 days is reported
        // as 168. saveProfileSettings divides by 24 on the way back.
        val scanIntervalInHours = scanSettings.getInterval() * 24
        val shouldOnlyScanWhileCharging = scanSettings.requiresCharging()
        val shouldScanOnLowBattery = scanSettings.shouldScanOnLowBattery
        // Every scan type other than SYSTEM_SCAN is reported as INSTALLED_APPS_ONLY.
        // saveProfileSettings recognises only the exact string SYSTEM, so both strings must stay
        // in step with it.
        val scope = if (scanSettings.getScanType() == ScanType.SYSTEM_SCAN) "SYSTEM" else "INSTALLED_APPS_ONLY"
        // Arguments are positional, so their order must match the ScanOptions constructor, which
        // differs from the order in which the values are read above.
        return ScanOptions(
            scanIntervalInHours,
            scope,
            shouldOnlyScanWhileCharging,
            shouldScanInstallationsAndUpdates,
            shouldScanOnLowBattery,
            shouldScanPeriodically
        )
    }

    fun collectSecuritySettings(): SecuritySettingsBundle {
        val pinEnabled = securitySettings.isPinEnabled
        val minPasswordLength = securitySettings.minPasswordLength
        val biometricEnabled = securitySettings.isBiometricEnabled
        val maxPasswordLength = securitySettings.maxPasswordLength
        // Also positional: pin, biometric, then the two lengths.
        return SecuritySettingsBundle(pinEnabled, biometricEnabled, minPasswordLength, maxPasswordLength)
    }

    /**
     * The device's settings as a profile, for the management service (SendSettingsWorker) and
     * the anti-theft screen (ProfileSettings.current): the sync, scan and anti-theft groups and the
     * managed allow list with its switch.
     */
    fun collectProfileSettings(): ProfileSettingsData {
        // Only these three groups are filled here. The signature, web protection, wifi, wifi
        // suggestion and preference groups that saveProfileSettings reads are not passed.
        val bundle = ProfileSettingsBundle(
            security = collectSecuritySettings(),
            scan = collectScanSettings(),
            general = collectGeneralSettings()
        )
        // Read under the same key that saveProfileSettings writes from appsAgentOptions.enabled,
        // defaulting to false.
        val enabled = appControlPreferences.sharedPreferences.getBoolean(appControlPreferences.context.getString(R.string.key_managed_app_control_enabled), false)
        // Blocks the calling thread until the DAO returns. The allow list is the package names in
        // the order the DAO returns them.
        val allowedApps = runBlocking {
            managedAppControlDatabase.managedAppControlDao().getAll().map { it.packageName }
        }
        return ProfileSettingsData(bundle, AppsAgentOptions(allowedApps, enabled))
    }

    /**
     * Expects the result of saveProfileSettings, after the new values are stored, because the
     * schedulers are built from the current scanSettings.
     */
    fun applyProfileChanges(changes: ProfileChanges) {
        // A scan change reschedules only while periodic scanning is on. When the change switched
        // periodic scanning off, nothing is scheduled here.
        if (scanSettings.isEnabled && changes.scanChanged) {
            val workQueue = WorkManager.getInstance(context)
            ScanScheduler(scanSettings, workQueue).schedule()
        }
        // Signature updates are rescheduled on any signature change, whatever the scan state.
        if (changes.signatureChanged) {
            val workQueue = WorkManager.getInstance(context)
            SignaturesUpdateScheduler(scanSettings, workQueue).schedule()
        }
        if (changes.securitySettingsChanged) {
            MdmSyncScheduler(context).schedulePeriodicSync()
        }
    }

    /**
     * Each group of the bundle is optional, and a null group leaves its stored values alone.
     * Inside a group, each null field is skipped too. A value counts as a change only when it
     * differs from what is stored, so sending the current settings again returns all three flags
     * false. Only the security, scan and signature groups feed the returned flags; the web
     * protection, wifi, wifi suggestion, preference and allowed-app writes report nothing.
     */
    fun saveProfileSettings(settings: ProfileSettingsData): ProfileChanges {
        var scanChanged = false
        var securitySettingsChanged = false
        var signatureChanged = false
        val appsAgentBundle = settings.appsAgentOptions
        val profileSettingsBundle = settings.bundle

        if (profileSettingsBundle.security != null) {
            val pinEnabled = profileSettingsBundle.security.pinEnabled
            var hasChanges = false
            // Each security value is compared with a getter on securitySettings but written under
            // the key named in the edit. The getter and that key must address the same stored
            // value, or the comparison never settles and every save reports a change.
            if (pinEnabled != null && securitySettings.isPinEnabled != pinEnabled) {
                hasChanges = true
                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the getters read the new value for the rest of this call.
                securitySettings.preferences.edit().putBoolean(
                    securitySettings.context.getString(R.string.preference_key_mdm_sync_mobile_data),
                    pinEnabled
                ).apply()
            }
            val biometricEnabled = profileSettingsBundle.security.biometricEnabled
            if (biometricEnabled != null && securitySettings.isBiometricEnabled != biometricEnabled) {
                hasChanges = true
                securitySettings.preferences.edit().putBoolean(
                    securitySettings.context.getString(R.string.preference_key_mdm_sync_wifi),
                    biometricEnabled
                ).apply()
            }
            val minLength = profileSettingsBundle.security.minPasswordLength
            if (minLength != null) {
                val minPasswordLength = minLength.toInt()
                if (securitySettings.minPasswordLength != minPasswordLength) {
                    hasChanges = true
                    securitySettings.preferences.edit().putInt(
                        securitySettings.context.getString(R.string.preference_key_mdm_sync_interval),
                        minPasswordLength
                    ).apply()
                }
            }

            val maxLength = profileSettingsBundle.security.maxPasswordLength
            if (maxLength != null) {
                val maxPasswordLength = maxLength.toInt()
                if (securitySettings.maxPasswordLength != maxPasswordLength) {
                    hasChanges = true
                    securitySettings.preferences.edit().putInt(
                        securitySettings.context.getString(R.string.preference_key_mdm_sync_interval_wifi),
                        maxPasswordLength
                    ).apply()
                }
            }

            // True when any of the four security values differed, which makes applyProfileChanges
            // schedule the periodic sync.
            securitySettingsChanged = hasChanges
        }

        if (profileSettingsBundle.scan != null) {
            var hasChanges = false
            val scanPeriodically = profileSettingsBundle.scan.shouldScanPeriodically
            if (scanPeriodically != null && scanSettings.isEnabled != scanPeriodically) {
                hasChanges = true
                scanSettings.isEnabled = scanPeriodically
            }

            val scanInterval = profileSettingsBundle.scan.scanIntervalInHours
            if (scanInterval != null) {
                // The profile sends hours, the settings keep days.
                val scanIntervalInDays = scanInterval.toInt() / 24
                // Integer division truncates: 36 hours becomes 1 day, which collectScanSettings
                // later reports as 24 hours, and anything under 24 hours becomes 0. Because the
                // comparison is on days, 30 and 40 hours both count as no change when 1 day is
                // stored.
                if (scanSettings.getInterval() != scanIntervalInDays) {
                    hasChanges = true
                    scanSettings.setInterval(scanIntervalInDays)
                }
            }

            val onlyWhileCharging = profileSettingsBundle.scan.shouldOnlyScanWhileCharging
            if (onlyWhileCharging != null && scanSettings.requiresCharging() != onlyWhileCharging) {
                hasChanges = true
                scanSettings.preferences.edit().putBoolean(
                    scanSettings.context.getString(R.string.settings_key_scan_only_charging),
                    onlyWhileCharging
                ).apply()
            }

            val onLowBattery = profileSettingsBundle.scan.shouldScanOnLowBattery
            if (onLowBattery != null && scanSettings.shouldScanOnLowBattery != onLowBattery) {
                hasChanges = true
                scanSettings.preferences.edit().putBoolean(
                    scanSettings.context.getString(R.string.settings_key_scan_on_low_battery),
                    onLowBattery
                ).apply()
            }

            val scope = profileSettingsBundle.scan.scanScope
            if (scope != null) {
                // Only the exact, case-sensitive string SYSTEM selects a system scan.
                // INSTALLED_APPS_ONLY and any other string select APPLICATION_SCAN.
                val scanType = if (scope == "SYSTEM") ScanType.SYSTEM_SCAN else ScanType.APPLICATION_SCAN
                if (scanSettings.getScanType() != scanType) {
                    hasChanges = true
                    // The scan type is stored as the string form of its id, not its name.
                    scanSettings.preferences.edit().putString(
                        scanSettings.context.getString(R.string.settings_key_scan_type),
                        scanType.id.toString()
                    ).apply()
                }
            }

            val scanInstallations = profileSettingsBundle.scan.shouldScanInstallationsAndUpdates
            if (scanInstallations != null && scanSettings.shouldScanInstallationsAndUpdates != scanInstallations) {
                hasChanges = true
                scanSettings.shouldScanInstallationsAndUpdates = scanInstallations
            }

            // True when any scan value differed. applyProfileChanges then reschedules scanning
            // only if periodic scanning is enabled.
            scanChanged = hasChanges
        }

        if (profileSettingsBundle.signature != null) {
            var hasChanges = false

            val onlyInWifi = profileSettingsBundle.signature.shouldOnlyUpdateInWifi
            // Compared through isUnmeteredOnly but written under the signature wifi-only key. As
            // with the security values, both must address the same stored value.
            if (onlyInWifi != null && scanSettings.isUnmeteredOnly() != onlyInWifi) {
                hasChanges = true
                scanSettings.preferences.edit().putBoolean(
                    scanSettings.context.getString(R.string.settings_key_signature_update_wifi_only),
                    onlyInWifi
                ).apply()
            }

            val updateInterval = profileSettingsBundle.signature.updateIntervalInHours
            if (updateInterval != null) {
                val updateIntervalInHours = updateInterval.toInt()
                if (scanSettings.getUpdateInterval() != updateIntervalInHours) {
                    hasChanges = true
                    scanSettings.preferences.edit().putInt(
                        scanSettings.context.getString(R.string.settings_key_signature_update_interval),
                        updateIntervalInHours
                    ).apply()
                    // Whenever the hour interval changes, the minutes entry is removed in a
                    // second, separate edit, leaving the hour value as the only stored interval.
                    // The two writes are not one atomic edit.
                    scanSettings.preferences.edit()
                        .remove(scanSettings.context.getString(R.string.settings_key_signature_update_interval_minutes))
                        .apply()
                }
            }

            // True when either signature value differed. applyProfileChanges then reschedules
            // signature updates.
            signatureChanged = hasChanges
        }

        // Web protection values are written without comparing them against stored ones and raise
        // no change flag, so nothing is rescheduled for them.
        if (profileSettingsBundle.webProtection != null) {
            profileSettingsBundle.webProtection.enabled?.let {
                webProtectionSettings.setEnabled(it)
            }

            val wifiOnly = profileSettingsBundle.webProtection.shouldOnlyOperateWhenHavingWifi
            if (wifiOnly != null) {
                // The edit block from androidx.core applies asynchronously, like apply()
                // elsewhere.
                webProtectionSettings.preferences.edit {
                    putBoolean(webProtectionSettings.context.getString(R.string.preference_key_web_protection_wifi_only), wifiOnly)
                }
            }
        }

        // The fields of the wifi group are stored as anti-theft SIM settings: enabled switches SIM
        // protection, notifications sets the SIM alarm and autoConnect sets SIM locate.
        if (profileSettingsBundle.wifi != null) {
            profileSettingsBundle.wifi.enabled?.let {
                // Work happens only when the protection state flips. Repeating the current value
                // neither re-reads the SIM serials nor clears them.
                if (generalSettings.isSimProtectionActive() != it) {
                    generalSettings.setSimProtectionActive(it)
                    // The device-locked flag is written with the same value as SIM protection.
                    generalSettings.preferences.edit {
                        putBoolean(generalSettings.context.getString(R.string.preferences_key_antitheft_device_locked), it)
                    }

                    if (it) {
                        val componentName: ComponentName = AntiTheftDeviceAdminReceiver.getComponentName(context)
                        val devicePolicyManager =
                            context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                        // Records whether the device admin receiver is active right now; nothing
                        // here asks the user to activate it.
                        val enabled = devicePolicyManager.isAdminActive(componentName)
                        generalSettings.preferences.edit().putBoolean(
                            generalSettings.context.getString(R.string.preference_key_antitheft_device_admin),
                            enabled
                        ).apply()
                        // The SIM cards in the device now are the ones a change is measured against.
                        simCardProtection.saveSimSerials()
                    } else {
                        // Turning the feature off forgets the saved SIM cards.
                        securePreferences.setSavedSerials(emptyList())
                    }
                }
            }

            val notifications = profileSettingsBundle.wifi.notifications
            if (notifications != null) {
                // Written whenever present, with no comparison.
                generalSettings.preferences.edit().putBoolean(
                    generalSettings.context.getString(R.string.preference_key_antitheft_sim_alarm),
                    notifications
                ).apply()
            }

            profileSettingsBundle.wifi.autoConnect?.let {
                generalSettings.setSimLocateEnabled(it)
            }
        }

        if (profileSettingsBundle.wifiSuggestion != null) {
            val ssid = profileSettingsBundle.wifiSuggestion.ssid
            val password = profileSettingsBundle.wifiSuggestion.password
            val encryption = profileSettingsBundle.wifiSuggestion.encryption

            // All three values must be present and non-empty to install or update a network. If
            // any is missing or empty, the stored suggestion is removed and cleared instead.
            if (!ssid.isNullOrEmpty() && !password.isNullOrEmpty() && !encryption.isNullOrEmpty()) {
                // An encryption name that matches no WifiEncryptionType constant leaves the wifi
                // suggestion untouched.
                val encryptionType = WifiEncryptionType.values().firstOrNull { it.name == encryption }
                if (encryptionType == null) {
                    logError(LogCategory.MDM, PolicyHandler::class.java, "Unknown wifi encryption type $encryption")
                } else if (wifiSuggestionManager.settings.wifiSsid == ssid
                    && wifiSuggestionManager.settings.wifiPassword == password
                    && wifiSuggestionManager.settings.encryptionType == encryptionType) {
                    // The same ssid, password and type as stored means no platform call and no
                    // write.
                    logInfo(LogCategory.MDM, PolicyHandler::class.java, "Wifi suggestion not changed")
                } else {
                    // On Android 10 and above the previous suggestion is removed first, using the
                    // stored values before they are overwritten below. The order of these two
                    // steps matters.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        wifiSuggestionManager.removeSuggestion(
                            wifiSuggestionManager.settings.wifiSsid,
                            wifiSuggestionManager.settings.wifiPassword,
                            wifiSuggestionManager.settings.encryptionType
                        )
                    }

                    // The new values are stored before any platform call. They stay stored even if
                    // adding or connecting fails, and the next identical profile is then treated
                    // as unchanged.
                    wifiSuggestionManager.settings.wifiSsid = ssid
                    wifiSuggestionManager.settings.wifiPassword = password
                    wifiSuggestionManager.settings.encryptionType = encryptionType

                    // Android 9 and below add a saved network configuration and connect to it.
                    // Android 10 and above only offer a suggestion that the system may use.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                        logInfo(LogCategory.MDM, PolicyHandler::class.java, "Setting wifi information (Android 9 and below)")
                        val wifiConfig = WifiConfiguration()
                        // WifiConfiguration expects a text SSID wrapped in double quotes; the
                        // password keys below follow the same form.
                        wifiConfig.SSID = "\"$ssid\""

                        when (encryptionType) {
                            WifiEncryptionType.NO_ENCRYPTION -> {
                                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                            }
                            WifiEncryptionType.WEP -> {
                                // WEP uses key slot 0 as the transmit key, with the 40-bit WEP
                                // group cipher.
                                wifiConfig.wepKeys[0] = "\"$password\""
                                wifiConfig.wepTxKeyIndex = 0

                                wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                                wifiConfig.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40)
                            }
                            WifiEncryptionType.WPA -> {
                                wifiConfig.preSharedKey = "\"" + password + "\""
                            }
                            WifiEncryptionType.WPA_2 -> {
                                wifiConfig.preSharedKey = "\"" + password + "\""
                                wifiConfig.allowedProtocols.set(WifiConfiguration.Protocol.RSN)
                            }
                            WifiEncryptionType.WPA_3 -> {
                                logDebug(LogCategory.MDM, PolicyHandler::class.java, "Could not connect to WPA3 cause this standard is not supported within WifiConfiguration")
                            }
                        }

                        // The network id returned here is not used; the loop below finds the
                        // network again by its unquoted SSID.
                        wifiSuggestionManager.wifiManager.addNetwork(wifiConfig)

                        try {
                            // Every configured network whose SSID matches is enabled with the
                            // others disabled, and then reconnect is requested. Reading
                            // configuredNetworks can throw SecurityException, which is logged and
                            // ends the attempt.
                            for (wifi in wifiSuggestionManager.wifiManager.configuredNetworks) {
                                if (wifi.SSID.replace("\"", "") == ssid) {
                                    wifiSuggestionManager.wifiManager.enableNetwork(wifi.networkId, true)
                                    wifiSuggestionManager.wifiManager.reconnect()
                                }
                            }
                        } catch (e: SecurityException) {
                            logErrorWithThrowable(LogCategory.MDM, PolicyHandler::class.java, "Error connecting to wifi $ssid", e)
                        }
                    } else {
                        logInfo(LogCategory.MDM, PolicyHandler::class.java, "Suggesting wifi information (Android 10 and above)")
                        val suggestion: WifiNetworkSuggestion = PolicyHandler.createSuggestion(ssid, password, encryptionType)
                        val result = wifiSuggestionManager.wifiManager.addNetworkSuggestions(listOf(suggestion))

                        // The result is only logged. A duplicate counts as success, and no outcome
                        // undoes the values stored above.
                        when (result) {
                            WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS -> {
                                logInfo(LogCategory.MDM, PolicyHandler::class.java, "WifiSuggestion successfully offered")
                            }
                            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_DUPLICATE -> {
                                logInfo(LogCategory.MDM, PolicyHandler::class.java, "WifiSuggestion is already suggested")
                            }
                            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_ADD_EXCEEDS_MAX_PER_APP -> {
                                logError(LogCategory.MDM, PolicyHandler::class.java, "WifiSuggestion could not be suggested. Exceeding maximum per app.")
                            }
                            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_APP_DISALLOWED -> {
                                logError(LogCategory.MDM, PolicyHandler::class.java, "WifiSuggestion not allowed")
                            }
                            WifiManager.STATUS_NETWORK_SUGGESTIONS_ERROR_INTERNAL -> {
                                logEvent(LogLevel.WARNING, LogCategory.MDM, PolicyHandler::class.java, "WifiSuggestion resulted in platform error")
                            }
                            else -> {
                                logEvent(LogLevel.WARNING, LogCategory.MDM, PolicyHandler::class.java, "WifiSuggestion result could not be handled. $result")
                            }
                        }
                    }
                }
            } else {
                // On Android 10 and above, removal uses the wifi values held by securitySettings,
                // which are then reset to empty strings and NO_ENCRYPTION.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    wifiSuggestionManager.removeSuggestion(
                        securitySettings.wifiSsid,
                        securitySettings.wifiPassword,
                        securitySettings.encryptionType
                    )
                }

                securitySettings.wifiSsid = ""
                securitySettings.wifiPassword = ""
                securitySettings.encryptionType = WifiEncryptionType.NO_ENCRYPTION
            }
        }

        // The preference flag, when present, is written without comparison under the managed app
        // control preference key.
        if (profileSettingsBundle.preference != null) {
            profileSettingsBundle.preference.flag?.let { flag ->
                appControlPreferences.sharedPreferences.edit().putBoolean(
                    appControlPreferences.context.getString(R.string.key_managed_app_control_preference),
                    flag
                ).apply()
            }
        }

        // appsAgentOptions is not optional, so every save overwrites the managed app control
        // switch that collectProfileSettings reads back.
        val appControlFlag = appsAgentBundle.enabled
        appControlPreferences.sharedPreferences.edit().putBoolean(
            appControlPreferences.context.getString(R.string.key_managed_app_control_enabled),
            appControlFlag
        ).apply()

        val allowedApps = appsAgentBundle.allowedApps

        // Blocks the calling thread until the database matches the new list.
        runBlocking {
            saveAllowedApps(allowedApps)
        }

        // Flags are positional: scan, signature, security.
        return ProfileChanges(scanChanged, signatureChanged, securitySettingsChanged)
    }

    /**
     * Makes the stored allow list match the given one: rows whose package is not listed are
     * deleted, then every listed package is inserted. An empty list deletes all rows. Packages
     * already stored are passed to insert again, so what happens to them depends on the DAO's
     * insert.
     */
    suspend fun saveAllowedApps(allowedApps: List<String>) {
        val dao = managedAppControlDatabase.managedAppControlDao()
        for (app in dao.getAll()) {
            if (!allowedApps.contains(app.packageName)) {
                dao.deleteByPackageName(app.packageName)
            }
        }
        for (packageName in allowedApps) {
            dao.insert(ManagedApp(packageName))
        }
    }
}
