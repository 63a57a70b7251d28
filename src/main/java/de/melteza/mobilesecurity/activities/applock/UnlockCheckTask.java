package de.melteza.mobilesecurity.activities.applock;

import android.os.AsyncTask;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.EmailClient;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Mails the app lock password to the stored address while ProtectApp shows its progress dialog
 * (5), counting in ProtectApp.pendingUnlocks. A ProtectApp started again while a mail is still
 * going out (resumed) only shows the progress until the count is back at 0.
 */
class UnlockCheckTask extends AsyncTask<Void, Void, Boolean> {
    private final ProtectApp activity;
    private final boolean resumed;

    UnlockCheckTask(ProtectApp activity, boolean resumed) {
        this.activity = activity;
        this.resumed = resumed;
    }

    @Override
    protected void onPreExecute() {
        if (!resumed)
            ProtectApp.pendingUnlocks++;
        activity.showDialog(5);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (resumed) {
            while (ProtectApp.pendingUnlocks > 0) {
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    break;
                }
            }
            return null;
        }
        return EmailClient.send(activity.getApplicationContext(), activity.prefs.getAppProtectionEmail(),
                MyUtil.getStringAppNameReplaced(activity, R.string.send_password_title),
                MyUtil.getStringAppNameReplaced(activity, R.string.send_password_mail_text) + " " + activity.password);
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        if (!resumed && ProtectApp.pendingUnlocks > 0)
            ProtectApp.pendingUnlocks--;
        activity.removeDialog(5);
        if (sent != null)
            Toast.makeText(activity, sent ? R.string.send_password_sent : R.string.send_password_failed, Toast.LENGTH_LONG).show();
    }
}
