/*
 * Performs the periodic background update each time the service receives an intent, and only if
 * the EULA was accepted. With periodic update off it just disables the alarm. When offline (Wi-Fi
 * only if so configured) it re-arms the alarm one day ahead and skips server work. Otherwise, with
 * usable stored credentials, it checks for a program update and may notify the user, updates
 * signatures and update actions, and logs warnings for certain signature results. Afterwards it
 * records the run time, re-arms the alarm and fetches news. The outdated-scan and
 * outdated-signature notifications are refreshed in both the online and offline cases.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;

import de.melteza.mobilesecurity.activities.news.CheckNewsTask;
import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.receiver.UpdateAlarmReceiver;
import de.melteza.mobilesecurity.scan.AsyncAction;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.scan.ScanService;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

public class UpdateService extends IntentService implements AsyncAction {


    /**
     * Fixed notification id, so a later notify with this id replaces the earlier notification.
     */
    public static final int BACKGROUND_UPDATE_FINISHED = 416895;

    public UpdateService() {
        super("UpdateService");
    }

    /**
     * Always false: nothing in this service cancels a running update.
     */
    @Override
    public boolean hasCancelled() {
        return false;
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time; the intent's contents are not
     * read.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        BasePreferences preferences = new BasePreferences(UpdateService.this);
        boolean isServerCheckAllowed = true;

        MobileSecurityPreferences msPrefs = new MobileSecurityPreferences(this);

        MyLog.d("UpdateServer.HandleIntent() start");
        if (preferences.isEulaAccepted()) {
            UpdateAlarmReceiver alarmReceiver = new UpdateAlarmReceiver(this);
            // When disabled, the outdated-notification refresh at the end is skipped too, since it
            // sits in the else branch.
            if (!preferences.isPeriodicUpdate()) {
                alarmReceiver.disable();
            } else {
                boolean hasOnlyWifi = preferences.isPeriodicUpdateWifiOnly();
                // In Wi-Fi-only mode a mobile connection counts as offline.
                boolean isAlreadyOnline = hasOnlyWifi ? MyUtil.isConnectedViaWiFi(UpdateService.this) : MyUtil.isOnline(UpdateService.this);
                if (!isAlreadyOnline) {
                    MyLog.d("UpdateService offline: one day delayed");
                    // Setting the flag false skips the whole server block, including the time
                    // stamp and the normal alarm re-arm.
                    alarmReceiver.enable(System.currentTimeMillis() + MyUtil.daysToMs(1));
                    isServerCheckAllowed = false;
                }
                if (isServerCheckAllowed) {
                    String accountName = preferences.getDecryptedUsername();
                    String accountPass = preferences.getDecryptedPassword();
                    // If the credentials fail the check, no update runs, but the time stamp, alarm
                    // re-arm and news fetch below still happen.
                    boolean hasAccessData = MyUtil.sanityCheck(accountName, accountPass);
                    if (hasAccessData) {
                        final Update updater = new Update(accountName, accountPass, this);
                        int progCode = updater.checkForProgramUpdate();
                        // The notification appears only when checkForProgramUpdate returns 1 and
                        // neither isInstalledFromMarket nor isGoogleFreemium holds.
                        if (progCode == 1
                                && !preferences.isInstalledFromMarket() && !msPrefs.isGoogleFreemium()) {
                            TaskIcon icon = new TaskIcon(this);
                            // The tray entry is added only once, and show runs only if adding it
                            // succeeded.
                            if (!icon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE)) {
                                if (icon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE,
                                        2131559328,
                                        2130837790,
                                        2130837798,
                                        2131559328)) {
                                    icon.show(getString(2131559328));
                                }
                            }
                            // A separate system notification is posted only when the tray icon is
                            // hidden. Tapping it opens the app's launch activity with
                            // AUTO_START_UPDATE set, and FLAG_AUTO_CANCEL removes it afterwards.
                            if (!preferences.isShowTrayIcon()) {
                                NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                                String title = MyUtil.getStringAppNameReplaced(this, 2131558924);
                                String text = MyUtil.getStringAppNameReplaced(this, 2131559335);
                                String tickerText = MyUtil.getStringAppNameReplaced(this, 2131558924);
                                PackageManager pm = getPackageManager();
                                Intent launchIntent = pm.
                                        getLaunchIntentForPackage(getApplication().getApplicationInfo().packageName);
                                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                launchIntent.putExtra("AUTO_START_UPDATE", true);
                                PendingIntent pIntent = PendingIntent.getActivity(this, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                                Notification noti = new Notification(2130837802, title, 0);
                                noti.setLatestEventInfo(this, text, tickerText, pIntent);
                                noti.flags |= Notification.FLAG_AUTO_CANCEL;
                                nm.notify(BACKGROUND_UPDATE_FINISHED, noti);
                            }
                        }
                        // Runs whatever the program-update result was; the result of
                        // updateUpdateActions is ignored.
                        int result = updater.updateSignatures();
                        updater.updateUpdateActions();
                        int logId = 0;
                        // Maps selected signature results to log message ids, for example 5715 to
                        // 7; any other result leaves logId at 0 and nothing is logged.
                        switch (result) {
                            case -6:
                                logId = 14;
                                break;
                            case 5703:
                                logId = 10;
                                break;
                            case 5715:
                                logId = 7;
                                break;
                            case 5724:
                                logId = 8;
                                break;
                            case 5725:
                                logId = 9;
                                break;
                            default:
                                break;
                        }

                        try {
                            if (logId != 0) {
                                // An existing entry with this message id only gets its date
                                // refreshed, so repeated failures do not add duplicate warnings.
                                if (!Reports.updateDateInLogEntryByMsgId(UpdateService.this, logId)) {
                                    LogEntry logEntry = new LogEntry(UpdateService.this);
                                    logEntry.setMessageID(logId);
                                    logEntry.setMessageExtra("");
                                    logEntry.setWarning();
                                    Reports.insert(this, logEntry);
                                }
                            }
                        } catch (Exception ex) {
                            // A logging failure is only logged; the time stamp and alarm below
                            // still run.
                            MyLog.d("Inserting log entry for " + logId + " failed: " + ex);
                        }
                        MyLog.d("UpdateServer.HandleIntent() done");

                    } else {
                        MyLog.d("Update was not executed: no access data");
                    }
                    preferences.setTimeOfLastPeriodicUpdate(System.currentTimeMillis());
                    // Re-armed without an explicit time, unlike the one-day delay on the offline
                    // path.
                    alarmReceiver.enable();

                    // News is fetched and pushed on this worker thread after the update attempt.
                    CheckNewsTask newsTask = new CheckNewsTask(getApplicationContext());
                    newsTask.fetchAndParseData();
                    newsTask.pushNewsToUI();
                }
                // Reached in both the online and offline cases, so offline runs still refresh
                // these notifications.
                ScanService.updateLastScanOutdatedNotification(this);
                Update.updateSigsOutdatedNotification(this);
            }
        }
    }

}
