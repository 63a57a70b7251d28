/*
 * Asks the update server to confirm a changed computer id for the stored login while a progress
 * dialog is shown. The result is folded into one of two codes for the listener. The constructor
 * creates the BasePreferences that doInBackground reads the decrypted credentials from. When the
 * response is not positive, a valid login is also recorded in Trial before the code is returned.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserverconnection.conn.ServerStatusListener;
import de.melteza.mobilesecurity.updateserverconnection.conn.UpdateServerSession;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

public class TaskConfirmComputerIdChanged extends
        AsyncTask<String, String, Integer> {

    private Activity activity;
    private ProgressDialog progressDialog;
    private BasePreferences basePrefs;
    private ServerStatusListener listener = null;

    public TaskConfirmComputerIdChanged(Activity activity,
                                        ServerStatusListener listener) {
        this.activity = activity;
        this.listener = listener;
        basePrefs = new BasePreferences(this.activity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(activity, "",
                activity.getString(R.string.progress_server), true);
        progressDialog.setOnCancelListener(new TaskConfirmCancelListener(this));
    }

    @Override
    protected Integer doInBackground(String... arg0) {
        String username = basePrefs.getDecryptedUsername();
        String password = basePrefs.getDecryptedPassword();

        // Failing credentials return -1 without contacting the server.
        if (!MyUtil.sanityCheck(username, password)) {
            return -1;
        }

        UpdateServer server = new UpdateServer(activity, username, password);
        UpdateServerSession session = new UpdateServerSession(
                Update.getUpdateComponentSig());
        int response = server.confirmComputerIdChanged(activity, session);

        // This check runs after the server call, so a cancel does not stop the request itself.
        if (isCancelled()) {
            return 0;
        }

        int result = 0;

        // Only the sign of the response matters. For example, response 3 gives 99996, and 0 or -1
        // gives 99995.
        if (response > 0) {
            result = 99996;
        } else {
            result = 99995;
        }

        // Only the 99995 outcome records a valid login in Trial.
        if (result == 99995) {
            Trial.getI(activity).newValidLoginEntered();
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer response) {
        super.onPostExecute(response);
        progressDialog.dismiss();
        // With a null listener, the code is dropped once the dialog has been dismissed.
        if (listener != null) {
            listener.onServerStatus (response, null);
        }
    }
}
