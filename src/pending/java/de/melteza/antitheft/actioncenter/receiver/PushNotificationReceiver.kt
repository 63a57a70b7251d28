/*
 * Turns a push broadcast that carries a numeric command code into a remote anti-theft action on
 * the device: locate, alarm, lock, settings sync, wipe, app or system scan, disconnect or
 * heartbeat. onReceive has to run first, because it fills the context, database, DeviceInfo and
 * repository fields that every handler reads. Each handler checks the matching feature flag on
 * DeviceInfo and then carries out the action. Lock, alarm and location events are written to the
 * local database through blocking coroutine calls. The outcome is then reported back as a success
 * or failure through ActionCenterRepository.execute.
 */
package de.melteza.antitheft.actioncenter.receiver

import android.app.admin.DevicePolicyManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import android.util.Log
import de.melteza.antitheft.actioncenter.alarm.AlarmPlayerService
import de.melteza.antitheft.history.repository.db.AntiTheftDataBase
import de.melteza.antitheft.history.repository.db.event.ActionCenterEvent
import de.melteza.antitheft.history.repository.db.event.AlarmEvent
import de.melteza.antitheft.history.repository.db.event.EventStatus
import de.melteza.antitheft.history.repository.db.event.EventType
import de.melteza.antitheft.history.repository.db.event.LocationEvent
import de.melteza.antitheft.history.repository.db.event.LockEvent
import de.melteza.antitheft.lockscreen.LockScreenManager
import de.melteza.antitheft.lockscreen.callback.WipeCallback
import kotlinx.coroutines.runBlocking
import shared.antitheft.core.action.command.repository.ActionCenterRepository
import shared.antitheft.core.action.command.result.LocationData
import shared.antitheft.core.action.command.result.LocationResult
import shared.antitheft.core.action.command.result.ResultCallback
import shared.antitheft.core.action.disconnect.DisconnectHandler
import shared.antitheft.core.action.location.LocationHelper
import shared.antitheft.core.action.settings.SettingsSyncer
import shared.antitheft.core.action.wipe.WipeHandler
import shared.antitheft.core.device.DeviceInfo
import shared.antitheft.core.history.data.EventDataSource

class PushNotificationReceiver : BroadcastReceiver() {

    /**
     * Assigned at the start of every onReceive, before any handler runs; a handler that read it
     * before that would throw UninitializedPropertyAccessException.
     */
    private lateinit var actionCenterRepository: ActionCenterRepository
    /**
     * These fields are replaced on each broadcast and stay null when the broadcast arrives without
     * a Context.
     */
    private var context: Context? = null
    private var deviceInfo: DeviceInfo? = null
    private var database: AntiTheftDataBase? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        this.context = context
        // The command sits in a nested Bundle stored under the "bundle" extra, not in the
        // top-level extras.
        val bundle = intent?.getBundleExtra("bundle")
        database = context?.let { AntiTheftDataBase.getInstance(it) }
        deviceInfo = context?.let { DeviceInfo(it) }
        // The repository is built even when deviceInfo is null; the handlers guard against that
        // case themselves.
        actionCenterRepository = ActionCenterRepository(deviceInfo, database)

        // A command runs only when the device status is 1 and isActive is also true; any other
        // state drops the broadcast silently.
        if (isActivated(deviceInfo)) {
            if (deviceInfo?.isActive == true) {
                // A missing key gives "", which matches no Action value. Codes without a branch,
                // such as LOAD or MUTE, are ignored the same way.
                val action = bundle?.getString("Action", "")
                when (action) {
                    Action.LOCATE.value -> {
                        locateDevice()
                    }
                    Action.ALARM.value -> {
                        triggerAlarm()
                    }
                    Action.LOCK.value -> {
                        lockDevice()
                    }
                    Action.SYNC_SETTINGS.value -> {
                        syncSettings()
                    }
                    Action.WIPE.value -> {
                        wipeDevice()
                    }
                    Action.SCAN_APPLICATION.value -> {
                        sendScanBroadcast(context, Action.SCAN_APPLICATION.value)
                    }
                    Action.SCAN_SYSTEM.value -> {
                        sendScanBroadcast(context, Action.SCAN_SYSTEM.value)
                    }
                    Action.DISCONNECT.value -> {
                        disconnect()
                    }
                    Action.HEART_BEAT.value -> {
                        sendHeartBeat()
                    }
                }
            }
        }
    }

    private fun isActivated(deviceInfo: DeviceInfo?): Boolean {
        // Returns true only for a non-null DeviceInfo whose status equals 1; a null deviceInfo
        // makes the comparison false.
        return deviceInfo?.status == 1 && deviceInfo != null
    }

    /**
     * Starts System or Application scan according to which action type it receives
     * @param context Application context
     * @param eventType Type of scan
     */
    private fun sendScanBroadcast(context: Context?, eventType: String?) {
        // An empty string marks an unknown scan type, and the isNotEmpty check below then skips
        // the broadcast.
        var action = ""
        when (eventType) {
            Action.SCAN_APPLICATION.value -> {
                action = "de.melteza.mobilesecurity.SCAN_APPLICATION"
            }
            Action.SCAN_SYSTEM.value -> {
                action = "de.melteza.mobilesecurity.SCAN_SYSTEM"
            }
            else -> {
                Log.d(PushNotificationReceiver::class.java.simpleName, "Wrong scan type.")
            }
        }
        if (action.isNotEmpty()) {
            val intent = Intent(action)
            context?.sendBroadcast(intent)
        }
    }

    /**
     * Stores the received location and sends the command result together with it.
     * @param result Whether the command was executed successfully.
     * @param action Action type.
     */
    private fun handleSuccessEvent(action: Action, result: Boolean, location: Location) {
        // runBlocking holds the receiver thread until the insert finishes, so the location is
        // stored before the result is reported.
        runBlocking {
            val event = LocationEvent(
                    EventDataSource.deviceId(),
                    EventType.LOCATION.value,
                    EventStatus.RECEIVED.value,
                    EventDataSource.timestamp(),
                    EventDataSource.source(),
                    location.longitude,
                    location.latitude,
                    location.accuracy
            )
            database?.eventDao()?.insert(event)
        }
            // The Double coordinates are narrowed to Float and accuracy is truncated to Int, e.g.
            // an accuracy of 12.7 is sent as 12.
            deviceInfo?.let { actionCenterRepository.execute(it, action, result,
                    LocationResult(LocationData(location.longitude.toFloat(),
                            location.latitude.toFloat(), location.accuracy.toInt()))) }
    }

    /**
     * Sends Heart Beat when the device is active.
     */
    private fun sendHeartBeat() {
        // The local copy lets Kotlin smart-cast away the nullability, so userName and password can
        // be read directly.
        val deviceInfo = deviceInfo
        if (deviceInfo?.isActive == true) {
            // Uses a fresh repository built from the same DeviceInfo and database, not the field.
            ActionCenterRepository(this.deviceInfo, database)
                .updateHeartBeat(deviceInfo.userName, deviceInfo.password)
        }
    }

    /**
     * Syncs the current settings.
     */
    private fun syncSettings() {
        val deviceInfo = deviceInfo
        if (deviceInfo != null) {
            val repository = ActionCenterRepository(this.deviceInfo, database)
            val syncer = SettingsSyncer(database, repository, deviceInfo, context)
            // Missing credentials or phone number are passed on as empty strings.
            syncer.sync(this.deviceInfo?.userName ?: "", this.deviceInfo?.password ?: "",
                    this.deviceInfo?.phoneNumber ?: "")
        }
    }

    /**
     * Requests the current location when locating is enabled and sends it with the command result.
     */
    private fun locateDevice() {
        if (deviceInfo?.isLocateEnabled == true) {
            // Without a LocationHelper the method returns without reporting any result for the
            // command.
            val locationHelper = LocationHelper.getInstance(context) ?: return
            // The first callback stores the fix and reports success; the second reports a failed
            // LOCATE.
            locationHelper.requestLocation(
                { location -> handleSuccessEvent(Action.LOCATE, true, location) },
                { sendAction(Action.LOCATE) }
            )
        } else {
            // Locating is disabled, so a failure is reported at once and no location is requested.
            deviceInfo?.let { actionCenterRepository.execute(it, Action.LOCATE, false, ResultCallback()) }
        }
    }

    /**
     * Locks device when it's enabled.
     */
    private fun lockDevice() {
        // Stays false when locking is disabled, so a failed LOCK is reported in that case.
        var result = false
        if (deviceInfo?.isLockEnabled == true) {
            result = LockScreenManager().lock(context)
            // The event is recorded whenever locking is enabled, whether lock() returned true or
            // false.
            saveActionCenterEventToDatabase(LockEvent(
                    EventDataSource.deviceId(),
                    EventType.LOCK.value,
                    EventStatus.RECEIVED.value,
                    EventDataSource.timestamp(),
                    EventDataSource.source())
            )
        }
        // Runs on both paths, so every LOCK command gets a result.
        deviceInfo?.let { actionCenterRepository.execute(it, Action.LOCK, result, ResultCallback()) }
    }

    /**
     * Triggers alarm if enabled and sends the success/failure result of the command execution.
     */
    private fun triggerAlarm() {
        deviceInfo?.let {
            if (it.isAlarmEnabled) {
                // On API 26 and later the alarm service is started as a foreground service; older
                // versions use a plain startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context?.startForegroundService(Intent(context, AlarmPlayerService::class.java))
                } else {
                    context?.startService(Intent(context, AlarmPlayerService::class.java))
                }
                saveActionCenterEventToDatabase(AlarmEvent(
                        EventDataSource.deviceId(),
                        EventType.ALARM.value,
                        EventStatus.RECEIVED.value,
                        EventDataSource.timestamp(),
                        EventDataSource.source())
                )
                // Success is reported once the service start has been requested, not after the
                // alarm is confirmed to be playing.
                actionCenterRepository.execute(it, Action.ALARM, true, ResultCallback())
            } else {
                actionCenterRepository.execute(it, Action.ALARM, false, ResultCallback())
            }
        }
    }

    /**
     * Reports a failed execution of the given action.
     */
    private fun sendAction(action: Action) {
        // Used as the failure callback of the location request.
        deviceInfo?.let { actionCenterRepository.execute(it, action, false, ResultCallback()) }
    }

    /**
     * Inserts Action Center event to the database.
     * @param actionCenterEvent Event object.
     */
    private fun saveActionCenterEventToDatabase(actionCenterEvent: ActionCenterEvent) {
        // Blocks until the insert completes. When database is null, the elvis operator leaves
        // runBlocking without inserting anything.
        runBlocking {
            when(actionCenterEvent) {
                is LockEvent -> {
                    database?.eventDao()?.insert(actionCenterEvent) ?: return@runBlocking
                }
                is AlarmEvent -> {
                    database?.eventDao()?.insert(actionCenterEvent) ?: return@runBlocking
                }
                else -> {
                    // Only LockEvent and AlarmEvent are stored here; location events are inserted
                    // in handleSuccessEvent.
                    Log.d(PushNotificationReceiver::class.java.simpleName, "Tried to" +
                            " save wrong Action Center Event Type")
                }
            }
        }
    }

    /**
     * Wipes the device when wiping is enabled, otherwise reports a failed execution.
     */
    private fun wipeDevice() {
        if (deviceInfo?.isWipeEnabled == true) {
            val repository = ActionCenterRepository(deviceInfo, database)
            // The system DevicePolicyManager is passed on to WipeHandler, which carries out the
            // wipe.
            val devicePolicyManger = context?.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
            context?.let {
                // WipeHandler receives a freshly built DeviceInfo rather than the cached field,
                // together with a repository and a WipeCallback.
                WipeHandler().execute(it, DeviceInfo(it), repository, devicePolicyManger, WipeCallback())
            }
        } else {
            // When wiping is disabled, the failure is reported with a new DeviceInfo built from
            // the context.
            context?.let { actionCenterRepository.execute(DeviceInfo(it), Action.WIPE, false, ResultCallback()) }
        }
    }

    private fun disconnect() {
        // Receives the nullable deviceInfo and database fields as they are.
        DisconnectHandler().execute(deviceInfo, database)
    }

    /**
     * Each command code is a numeric string compared with the "Action" extra; only part of these
     * constants has a branch in onReceive.
     */
    enum class Action(val value: String) {
        LOAD("0"),
        LOCATE("1"),
        WIPE("2"),
        ALARM("3"),
        MUTE("4"),
        LOCK("5"),
        SET_PASSWORD("6"),
        LOCATE_FINE("7"),
        SCAN_APPLICATION("8"),
        APP_PASSWORD_RESET("9"),
        SCAN_SYSTEM("10"),
        SYNC_SETTINGS("11"),
        DISCONNECT("12"),
        HEART_BEAT("13"),
        HEADPHONE("14"),
        SIM_CARD("15"),
        LOW_BATTERY("16")
    }
}
