/*
 * Runs one background update pass, but only after the EULA has been accepted and only while
 * periodic updates are turned on. It checks for a program update using the stored credentials and,
 * when one is reported, announces it through the tray icon or a system notification. It then
 * updates signatures and update actions, turns selected signature results into warning log
 * entries, and fetches news. After that it re-arms the update alarm, or pushes it back one day
 * when the required network is missing.
 */
package de.melteza.mobilesecurity.updateserver;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;

import de.melteza.mobilesecurity.R;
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
   * Fixed notification id for the notification posted when the tray icon is hidden, so a later run
   * replaces it instead of adding another.
   */
  public static final int BACKGROUND_UPDATE_FINISHED = 416895;

  public UpdateService() {
    super("UpdateService");
  }

  /**
   * Always reports not cancelled, so work driven through AsyncAction by this service runs to its
   * end.
   */
  @Override
  public boolean hasCancelled() {
    return false;
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    BasePreferences mBasePreferences = new BasePreferences(this);
    MobileSecurityPreferences mProtectionPreferences =
        new MobileSecurityPreferences(this);
    MyLog.d("UpdateServer.HandleIntent() start");

    if (mBasePreferences.isEulaAccepted()) {
      int ret = 1;

      UpdateAlarmReceiver mUpdateAlarmReceiver = new UpdateAlarmReceiver(this);
      // With periodic updates switched off, the alarm is disabled and nothing else runs, not even
      // the outdated-notification refresh at the end.
      if (!mBasePreferences.isPeriodicUpdate())
        mUpdateAlarmReceiver.disable();
      else {
        boolean isConnected = false;
        // The wifi-only setting narrows the connectivity test, so a mobile-data connection counts
        // as offline here.
        if (mBasePreferences.isPeriodicUpdateWifiOnly()) {
          isConnected = MyUtil.isConnectedViaWiFi(this);
        } else
          isConnected = MyUtil.isOnline(this);

        if (isConnected) {
          String name = mBasePreferences.getDecryptedUsername();
          String password = mBasePreferences.getDecryptedPassword();

          // Without both a stored user name and password, the update and its log handling are
          // skipped, but the timestamp, alarm and news steps below still run.
          if (MyUtil.noneIsNullOrEmpty(name, password)) {
            Update mUpdate =
                new Update(name, password, getApplicationContext());
            ret = mUpdate.checkForProgramUpdate();

            // A program-update result of 1 is announced only for installs not from the market and
            // not in the freemium mode.
            if (ret == 1 && !mBasePreferences.isInstalledFromMarket()
                && !mProtectionPreferences.isGoogleFreemium()) {
              TaskIcon mTaskIcon = new TaskIcon(this);
              // Checking first keeps repeated runs from adding the same tray entry again.
              if (!mTaskIcon.hasCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE)) {
                // The tray icon is shown only when adding the entry succeeded.
                if (mTaskIcon.addCustomNotification(TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE,
                    R.string.update_available,
                    2130837733,
                    2130837744, R.string.update_available)) {
                  mTaskIcon.show(getString(R.string.update_available));
                }
              }

              // When the tray icon is hidden, a regular system notification takes its place so the
              // update is still announced.
              if (!mBasePreferences.isShowTrayIcon()) {
                NotificationManager nm =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                String cTickerText =
                    MyUtil.getStringAppNameReplaced(this, R.string.gds_notif_in_app_available_title);
                String contentTitle =
                    MyUtil.getStringAppNameReplaced(this, R.string.app_name);
                String contentText = MyUtil.getStringAppNameReplaced(this,
                    R.string.gds_notif_in_app_available_title);

                Intent groceryWizardIntent =
                    getPackageManager().getLaunchIntentForPackage(
                        this.getApplication().getApplicationInfo().packageName);
                groceryWizardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Marks the launch so the started activity can read the AUTO_START_UPDATE flag.
                groceryWizardIntent.putExtra(
                    "AUTO_START_UPDATE", true);
                // FLAG_UPDATE_CURRENT makes an existing pending intent with request code 0 take
                // over the new extras.
                PendingIntent pendingIntent =
                    PendingIntent.getActivity(this, 0, groceryWizardIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

                Notification notification =
                    new NotificationCompat.Builder(this)
                        .setSmallIcon(2130837741)
                        .setTicker(cTickerText).setWhen(0)
                        .setContentTitle(contentTitle)
                        .setContentText(contentText)
                        .setContentIntent(pendingIntent).build();
                // Auto-cancel removes the notification once the user taps it.
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                nm.notify(BACKGROUND_UPDATE_FINISHED, notification);
              }
            }

            // ret is reused here: the program-update result is no longer needed, and from now on
            // it holds the signature update result.
            ret = mUpdate.updateSignatures();
            mUpdate.updateUpdateActions();
            // map the signature update result to the id of the log message
            int msgId = 0;
            // Codes not listed leave msgId at 0 and produce no log entry; for example, 5715 gives
            // msgId 7, which is then logged as a warning.
            switch (ret) {
              case -6:
                msgId = 14;
                break;
              case 5703:
                msgId = 10;
                break;
              case 5715:
                msgId = 7;
                break;
              case 5724:
                msgId = 8;
                break;
              case 5725:
                msgId = 9;
                break;
            }

            try {
              // timestamp nur updates, wenn das letzte auch eine Warnmeldung
              // war
              if (msgId != 0) {
                // If an entry with this message id exists, only its date is refreshed; otherwise a
                // new warning entry with an empty extra is inserted.
                if (!Reports.updateDateInLogEntryByMsgId(this, msgId)) {
                  LogEntry logEntry = new LogEntry(this);
                  logEntry.setMessageID(msgId);
                  logEntry.setMessageExtra("");
                  logEntry.setWarning();
                  Reports.insert(this, logEntry);
                }
              }
            } catch (Exception e) {
              // A logging failure is only written to the debug log, so the alarm and news steps
              // still run.
              MyLog.d("Inserting log entry for " + msgId + " failed: " + e);
            }

            MyLog.d("UpdateServer.HandleIntent() done");
          } else
            MyLog.d("Update was not executed: no access data");

          // The time is recorded even when the update was skipped for missing credentials.
          mBasePreferences.setTimeOfLastPeriodicUpdate(System
              .currentTimeMillis());
          mUpdateAlarmReceiver.enable();

          CheckNewsTask mNewsReceiver =
              new CheckNewsTask(getApplicationContext());
          mNewsReceiver.fetchAndParseData();
          mNewsReceiver.pushNewsToUI();
        } else {
          MyLog.d("UpdateService offline: one day delayed");
          // Offline: the alarm is rescheduled for now plus one day instead of the normal schedule,
          // and news is not fetched.
          mUpdateAlarmReceiver.enable(System.currentTimeMillis()
              + MyUtil.daysToMs(1));
        }

        // Runs in both the online and offline branches, so the outdated notices reflect the
        // current state either way.
        ScanService.updateLastScanOutdatedNotification(this);
        Update.updateSigsOutdatedNotification(this);
      }
    }
  }
}
