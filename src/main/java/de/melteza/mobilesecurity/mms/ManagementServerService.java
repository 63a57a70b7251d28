/*
 * Keeps the device in step with a management server: callers start the service with one of two
 * actions, handled one at a time on the IntentService worker thread. Both actions lead to
 * synchronise, which syncs at once for the run action and otherwise only after the Wi-Fi or mobile
 * interval has passed since the last successful sync. A sync fetches common and MDM settings and
 * the EULA, sends the app list and reports, and confirms queued requests only while every step so
 * far succeeded. Every path past the enabled check ends by setting an alarm that restarts the
 * service with the schedule action, so the cycle repeats.
 */
package de.melteza.mobilesecurity.mms;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import de.melteza.mobilesecurity.activities.debug.WebServer;
import de.melteza.mobilesecurity.mdm.DevicePolicy;
import de.melteza.mobilesecurity.mdm.DevicePolicyReactionItem;
import de.melteza.mobilesecurity.mms.json.FileScanReportPutRequest;
import de.melteza.mobilesecurity.mms.json.UnblockAppRequest;
import de.melteza.mobilesecurity.mms.json.UnblockCallRequest;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.PostRequest.Types;
import de.melteza.mobilesecurity.services.WatcherService;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Date;

/**
 * Background service that synchronises with the management server and
 * schedules the next synchronisation with an {@link AlarmManager} alarm.
 */
public class ManagementServerService extends IntentService {
    private static String logTag = "MMS";

    private static String scheduleUpdateAction = "mms.schedule_update";

    private static String runUpdateAction = "mms.run_update";

    private MobileSecurityPreferences preferences;

    private Context context;

    /**
     * Starts the service with the run action, which syncs regardless of the interval but is still
     * subject to the enabled, online and Wi-Fi-only checks.
     */
    public static void runUpdate(Context context) {
        Intent intent = new Intent(context, ManagementServerService.class);
        intent.setAction(runUpdateAction);

        context.startService(intent);
    }

    /**
     * Starts the service with the schedule action, which syncs only once the interval has run out
     * and otherwise just sets the alarm; the alarm from scheduleNextSync sends this same action.
     */
    public static void scheduleUpdate(Context context) {
        Intent intent = new Intent(context, ManagementServerService.class);
        intent.setAction(scheduleUpdateAction);

        context.startService(intent);
    }

    public ManagementServerService() {
        // The log tag is passed to IntentService as the name of its worker thread.
        super(logTag);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Preferences and context are set again for each intent; log reads both, so they must be
        // assigned before the first log call.
        preferences = new MobileSecurityPreferences(this);
        context = this;
        WebServer.setUncaughtExceptionHandler(context);

        // If the last sync was less than 30 seconds ago, wait 30 seconds first
        if (System.currentTimeMillis() - preferences.getLastMMSSyncTime() < 30000) {
            // Blocking is acceptable because onHandleIntent runs on the worker thread; an
            // interruption is only printed and the sync goes ahead. A sync 10 seconds ago still
            // waits the full 30 seconds, not the 20 remaining.
            try {
                Thread.sleep(30 * 1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // The two action checks are separate ifs, but the strings differ, so at most one matches;
        // any other action, including null, does nothing beyond the wait above.
        String actionString = intent.getAction();
        if (scheduleUpdateAction.equalsIgnoreCase(actionString)) {
            getApplicationContext().sendBroadcast(new Intent("RECEIVE_SHOW_PROGRESS"));
            log(" - Last synchronisation: "
                    + new Date(System.currentTimeMillis()).toLocaleString());
            synchronise(false);
        }

        if (runUpdateAction.equalsIgnoreCase(actionString)) {
            getApplicationContext().sendBroadcast(new Intent("RECEIVE_SHOW_PROGRESS"));
            log(" - Start synchronisation now! ");
            synchronise(true);
        }

    }

    /**
     * Returns the milliseconds left before the interval for the current connection type runs out,
     * counted from the last successful sync, or 0 once it has. Intervals are stored in hours: with
     * a 4-hour Wi-Fi interval, a last sync at T and the time now T+1h, nextSync is T+14,400,000
     * and the result is 10,800,000 (3 hours).
     */
    private long getTimeUntilNextSync() {
        long lastSyncTime = preferences.getLastMMSSyncTime();
        long syncIntervalWLANmili = preferences.getSyncIntervalWlan() * 1000 * 60 * 60;
        long syncIntervalMobileMili = preferences.getSyncInterval() * 1000 * 60 * 60;
        long nextSync;
        long currentTime;
        if (MyUtil.isConnectedViaWiFi(this)) {
            nextSync = lastSyncTime + syncIntervalWLANmili;
        } else {
            nextSync = lastSyncTime + syncIntervalMobileMili;
        }
        log("Synchronisation settings used wifi: " + preferences.getSyncIntervalWlan()
                + " hours - mobile network: " + preferences.getSyncInterval());

        currentTime = System.currentTimeMillis();
        return currentTime < nextSync ? nextSync - currentTime : 0;
    }

    private void log(String text) {
        // Writes to the watcher log only when debug mode and detailed MMS logging are both on;
        // otherwise the message is dropped.
        if (MyUtil.isDebugMode(context) && preferences.getMMSLogDetails()) {
            WatcherService.insertLogEntry(context, 41, text, true, 0);
        }
    }

    private void synchronise(boolean forceUpdate) {
        long nextSyncTime;

        if (!preferences.isMMSEnabled())
            return; // if the mobile management server is disabled do not proceed

        if (!MyUtil.isOnline(this)) {
            scheduleNextSync(1000 * 60 * 60); // 1 hour
            return; // if have no internet connection, do not proceed
        }

        if (preferences.getSyncInterval() == 0 && !MyUtil.isConnectedViaWiFi(this)) { // if there is
            // no wireless connection and we should only sync through wireless, retry later
            scheduleNextSync(1000 * 60 * 60); // 1 hour
            return;
        }

        // The remaining time depends on whether Wi-Fi is up right now, so the same last sync can
        // be due on Wi-Fi and not yet due on mobile.
        nextSyncTime = this.getTimeUntilNextSync();
        if (forceUpdate || MyUtil.isDebugMode(this)) {
            nextSyncTime = 0; // if forced or debugging, sync now
        }

        if (nextSyncTime > 0) {
            scheduleNextSync(nextSyncTime);
            return; // If we cannot sync now, reschedule the next sync.
        }

        RemoteManagementServer RMS = new RemoteManagementServer(this);
        // success stays true only while every step succeeds; &= does not short-circuit, so each
        // later server call still runs after an earlier one fails.
        boolean success = true;

        /* get common settings */
        success &= RMS.updateCommonSettings();

        // The connect flag reflects only the common-settings step, recorded before the later steps
        // can change success.
        preferences.setMMSLastConnectSucceeded(success);

        /* get mdm settings */
        success &= RMS.updateMDMSettings(Types.ALL);

        /* provide all installed apps */
        success &= RMS.provideAppList();

        // For each stored device policy, its reaction item is loaded from the database and a
        // storage encryption report is added before the reports are sent below.
        for (DevicePolicy policy : DevicePolicy.getArrayListDevicePolicies(this)) {
            DevicePolicyReactionItem item = new DevicePolicyReactionItem(this);
            item.loadDevicePolicyReactionItemFromDB(policy.getPolicyID());
            item.addStorageEncryptionReport();
        }

        /* report pending file scan actions */
        FileScanReportPutRequest.flagItemsToSend(this, preferences);
        // Items are flagged before the send so it picks them up; flagSuccess depends on success
        // from all earlier steps, so a failed settings call also skips confirming the file scan
        // reports.
        success &= RMS.sendFileScanReports();

        success &= RMS.sendCommonReports();
        if (success) {
            FileScanReportPutRequest.flagSuccess(this, preferences);
        }

        /* report pending unblock app requests */
        UnblockAppRequest.flagItemsToSend(this);
        // The same flag, send, confirm order holds for unblock app and call requests; once success
        // is false, no later confirmation runs.
        success &= RMS.requestUnblockApps();
        if (success) {
            UnblockAppRequest.flagSuccess(this);
        }

        /* report pending unblock call requests */
        UnblockCallRequest.flagItemsToSend(this);
        success &= RMS.requestUnblockCalls();
        if (success) {
            UnblockCallRequest.flagSuccess(this);
        }

        /* update EULA */
        success &= RMS.updateEula();

        log(RMS.getLogMessage());

        // A sticky PROFILE_CHANGED broadcast goes out only when the server changed data and the
        // current profile is none of Private, Toddler or Teenager; being sticky, it also reaches
        // receivers registered later.
        if (RMS.isDataModified() && !"Private".equals(preferences.getProfile())
            && !"Toddler".equals(preferences.getProfile())
            && !"Teenager".equals(preferences.getProfile()))
            getApplicationContext().sendStickyBroadcast(new Intent("PROFILE_CHANGED"));

		/* update last sync time */
        if (success) {
            preferences.setLastMMSSyncTime(System.currentTimeMillis()); // we can now set the last sync time to now in milliseconds
            // The next delay is a full interval here, since the last sync time was just set to
            // now.
            nextSyncTime = getTimeUntilNextSync();
        } else {
            // A failed step retries after one hour, and the last sync time stays unchanged, so the
            // interval check still counts from the previous success.
            nextSyncTime = 1000 * 60 * 60; // 1 hour
        }

        scheduleNextSync(nextSyncTime);
    }

    /**
     * Sets a wakeup alarm nextSyncTime milliseconds ahead on the elapsed-realtime clock, which
     * counts time since boot including sleep and ignores wall-clock changes, so the logged date is
     * only an estimate.
     */
    private void scheduleNextSync(long nextSyncTime) {
        log(" - Next synchronisation is around: "
                + new Date(System.currentTimeMillis() + nextSyncTime).toLocaleString());
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        Intent syncIntent = new Intent(scheduleUpdateAction, null, this,
                ManagementServerService.class);
        // Request code 0 and an intent with the same action and target give a matching
        // PendingIntent every time, so AlarmManager.set replaces any earlier alarm instead of
        // adding another.
        PendingIntent pendingIntent = PendingIntent.getService(this, 0, syncIntent, 0);
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime()
                + nextSyncTime, pendingIntent);

    }

}
