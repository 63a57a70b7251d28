/*
 * Registers a new login with the update server while a non-cancellable progress dialog is shown,
 * then reports the resulting status code to the listener. doInBackground reads up to nine
 * positional arguments and rejects incomplete device data before any network use. On success it
 * stores the returned login encrypted, clears the stored purchase data and marks registration in
 * Trial. Status 5709 is rewritten to 99999 for a device that Trial still reports as an
 * unregistered trial.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserverconnection.conn.ServerStatusListener;
import de.melteza.mobilesecurity.updateserverconnection.structs.AuthStruct;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

/**
 * Registers with the update server and stores the returned login.
 */
public class TaskRegister extends AsyncTask<String, String, Integer> {

    private Context context;
    private ProgressDialog progressDialog;
    private ServerStatusListener listener;

    public TaskRegister(Context context, ServerStatusListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, "",
                context.getString(R.string.starting_trial), true, false);
        progressDialog.setOnCancelListener(new TaskRegisterCancelListener(this));
    }

    @Override
    protected Integer doInBackground(String... arg) {
        MyLog.d("TaskTestAuthData.doInBackground()");

        String arch = arg[0];
        String version = arg[1];
        String model = arg[2];
        String country = arg[3];
        String builddate = arg[4];
        String androidVersion = arg[5];
        // Credentials are taken only when at least eight arguments are given. With exactly seven,
        // arg[6] is ignored and both values stay empty.
        String username = "";
        String password = "";
        if (arg.length > 7) {
            username = arg[6];
            password = arg[7];
        }
        String referrer = "";

        if (arg.length > 8) {
            referrer = arg[8];
        }

        // Returns -1 before any network use if arch, country or builddate fails the sanity check.
        if (!MyUtil.sanityCheck(arch, country, builddate)) {
            return -1;
        }
        if (isCancelled()) {
            return 0;
        }


        UpdateServer server = new UpdateServer(context);
        AuthStruct data = server.register(context, arch, version, model, country, referrer, username, password, builddate, androidVersion);
        int status = data.getStatuscode();
        // These preference and Trial changes are saved before the second cancel check, so they
        // persist even if the task is cancelled afterwards.
        if (status == 0) {

            BasePreferences basePrefs = new BasePreferences(context);
            basePrefs.setAndEncryptUsernameAndPassword(data.getUsername(), data.getPassword());
            // remove purchase data
            basePrefs.setPurchaseData("");
            Trial.getI(context).registrationPerformed();
        }
        // 5709 becomes 99999 only while Trial reports an unregistered trial, and that state is
        // then updated through wasAlreadyRegistered. Otherwise 5709 is returned unchanged.
        if (data.getStatuscode() == 5709 && Trial.getI(context).isUnregisteredTrial()) {
            data.setStatusCode(99999);
            Trial.getI(context).wasAlreadyRegistered();
        }

        if (isCancelled()) {
            return 0;
        }
        return data.getStatuscode();
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        MyLog.d("TaskTestAuthData.onPostExecute with status: " + status);

        progressDialog.dismiss();
        // With a null listener, the status is dropped once the dialog has been dismissed.
        if (listener != null) {
            listener.onServerStatus (status, null);
        }
    }
}
