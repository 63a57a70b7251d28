/*
 * Runs web portal synchronization and infection-status reporting as queued background work. Static
 * helpers start the service with a SYNC or STATUS action. onHandleIntent dispatches on that
 * action. syncIfDue uses the stored last-sync time to decide whether a full sync is due, and
 * scheduleSync sets an alarm that sends the SYNC action again. Both actions end in
 * sendClientStatus. Each network step is skipped unless the web portal is enabled in preferences.
 */
package de.melteza.webportal.android;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import de.melteza.mobilesecurity.mms.json.base.mdmsettings.PostRequest;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.webportal.android.dto.ClientStatus;

public class WebPortalSyncService extends IntentService {

    /**
     * Created in onCreate, which the service runs before any intent reaches onHandleIntent. It
     * supplies the enabled flag, the sync interval and the last-sync time.
     */
    private Preferences preferences;

    /** Forces an immediate synchronization between client and web portal
     *
     * @param context The caller
     **/
    public static void forceSync(final Context context) {
        Intent intent = new Intent(context, WebPortalSyncService.class);
        intent.setAction("de.melteza.webportal.android.action.SYNC");
        (new Preferences(context)).setWebPortalLastSync(0L);
        context.startService(intent);
    }

    /**
     * Start a synchronization task
     *
     * @param context The caller
     */
    public static void startSync(final Context context) {
        Intent intent = new Intent(context, WebPortalSyncService.class);
        intent.setAction("de.melteza.webportal.android.action.SYNC");
        context.startService(intent);
    }

    /**
     * Send the infected state to the web portal
     *
     * @param context The caller
     * @param infected If the client is infected or not
     */
    public static void updateStatus(final Context context, final boolean infected) {
        Intent intent = new Intent(context, WebPortalSyncService.class);
        intent.putExtra("infected_status", infected);
        intent.setAction("de.melteza.webportal.android.action.STATUS");
        context.startService(intent);
    }

    public WebPortalSyncService() {
        super("WebPortalSyncService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferences = new Preferences(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService handles queued intents one at a time on its worker thread, and a null
        // intent is skipped.
        if (intent != null) {
            final String action = intent.getAction();
            if ("de.melteza.webportal.android.action.SYNC".equals(action)) {
                syncIfDue();
                // The SYNC path reports the stored infection state, and any value other than
                // DEVICE_INFECTED_STATE_NONE counts as infected.
                final boolean infected = new MobileSecurityPreferences(this).getDeviceInfected() != TaskIcon.DEVICE_INFECTED_STATE_NONE;
                sendClientStatus(infected);
            } else if ("de.melteza.webportal.android.action.STATUS".equals(action)) {
                // A missing extra defaults to false, which is reported as clean.
                final boolean infected = intent.getBooleanExtra("infected_status", false);
                sendClientStatus(infected);
            }
        }
    }

    /**
     * Send the infected state to the webPortal
     *
     * @param infected whether the device is infected
     */
    private void sendClientStatus(final boolean infected) {
        if (preferences.isWebPortalEnabled()) {
            WebPortalClient webPortalClient = new WebPortalClient(this);
            webPortalClient.updateClientStatus(new ClientStatus(ClientStatus.TYPE_INFECTED, (infected) ? ClientStatus.INFECTED : ClientStatus.CLEAN));
        }
    }

    /** Checks if a sync is due and if it is, syncs with server
     **/
    private void syncIfDue() {
        if (preferences.isWebPortalEnabled()) {
            final long lastSync = preferences.getLastWebPortalSync();
            // The stored interval is multiplied by 1000 and by 60, so it is treated as minutes: 60
            // gives 3,600,000 ms.
            final long syncIntervalMillis = preferences.getWebPortalSyncInterval() * 1000L * 60L;

            // Example: a last sync at 1,000,000 with a 3,600,000 ms interval becomes due once the
            // clock passes 4,600,000. The 0 written by forceSync is due at once.
            if (lastSync + syncIntervalMillis < System.currentTimeMillis()) {

                WebPortalClient webPortalClient = new WebPortalClient(this);

                // The && chain stops at the first step that returns false, so the later steps are
                // skipped. The last-sync time is stored only when all three steps succeed.
                if (webPortalClient.updateSettings() && webPortalClient.sendReports() && webPortalClient.updateMDMSettings(PostRequest.Types.ALL)) {
                    preferences.setWebPortalLastSync(System.currentTimeMillis());

                    // reschedule
                    scheduleSync(syncIntervalMillis);
                } else {
                    MyLog.d("Failed to update WebPortalsync");

                    // try again in 5 minutes
                    scheduleSync(5 * 1000 * 60);
                }

            } else {
                // reschedule
                scheduleSync(lastSync + syncIntervalMillis - System.currentTimeMillis());
            }
        }
    }

	private void scheduleSync(long delay) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The alarm uses the elapsed-realtime clock, so a change to the wall clock does not move
        // it, and the WAKEUP type wakes the device when the alarm fires.
        final long syncTime = SystemClock.elapsedRealtime() + delay;

        Intent i = new Intent("de.melteza.webportal.android.action.SYNC", null, WebPortalSyncService.this, WebPortalSyncService.class);
        // The request code, action and component are the same on every call, so they yield the
        // same PendingIntent. Each call therefore replaces the pending alarm instead of adding
        // another one.
        PendingIntent pi = PendingIntent.getService(WebPortalSyncService.this, 0, i, 0);

        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, syncTime, pi);
	}

}
