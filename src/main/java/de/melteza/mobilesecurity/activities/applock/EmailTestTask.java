package de.melteza.mobilesecurity.activities.applock;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.EmailClient;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The "send test mail" menu entry: sends a test message to the stored app lock address while the
 * fragment's progress dialog shows, then tells whether it went out.
 */
final class EmailTestTask extends AsyncTask<Void, Void, Boolean> {
    private final SettingsFragment fragment;
    private final Context context;

    EmailTestTask(SettingsFragment fragment) {
        this.fragment = fragment;
        this.context = fragment.getActivity().getApplicationContext();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return EmailClient.send(context, fragment.preferences.getAppProtectionEmail(),
                MyUtil.getStringAppNameReplaced(context, R.string.app_lock_email_send_test),
                MyUtil.getStringAppNameReplaced(context, R.string.app_lock_email_test_text));
    }

    @Override
    protected void onPostExecute(Boolean sent) {
        if (fragment.progressDialog.isShowing())
            fragment.progressDialog.dismiss();
        Toast.makeText(context, sent ? R.string.app_lock_email_test_sent : R.string.app_lock_email_test_failed,
                Toast.LENGTH_LONG).show();
    }
}
