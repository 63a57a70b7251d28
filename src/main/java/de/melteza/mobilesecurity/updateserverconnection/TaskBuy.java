/*
 * Sends a purchase or trial request to the update server on a worker thread while an indeterminate
 * progress dialog is shown. onPreExecute opens the dialog and doInBackground unpacks twelve
 * positional arguments and passes them to UpdateServer.buy. onPostExecute dismisses the dialog and
 * acts on the returned status. The finish message is taken from the arguments in doInBackground
 * and kept in a field so that onPostExecute can choose between the listener and the finish dialog.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import androidx.fragment.app.FragmentActivity;

import de.melteza.mobilesecurity.updateserverconnection.conn.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.dialog.ServerDialog;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.Trial;

/**
 * Sends a buy request to the update server.
 */
public class TaskBuy extends AsyncTask<String, String, Integer> {

    private FragmentActivity activity;
    private ProgressDialog progressDialog;
    ServerStatusListener listener;
    /**
     * Set from argument 10 on the worker thread and read in onPostExecute. A null value there
     * sends a success to the listener as -1 instead of showing the finish dialog.
     */
    private String finishMessage;

    public TaskBuy(FragmentActivity activity, ServerStatusListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(activity, "",
                activity.getString(2131558526), true);
        // Passes this task to TaskBuyCancelListener, which receives the dialog's cancel event.
        progressDialog.setOnCancelListener(new TaskBuyCancelListener(this));
    }

    @Override
    protected Integer doInBackground(String... arg) {
        MyLog.d("TaskTestAuthData.doInBackground()");

        // The arguments are positional and at least twelve are required. With fewer, the array
        // access throws ArrayIndexOutOfBoundsException on the worker thread.
        String username = arg[0];
        String password = arg[1];
        String arch = arg[2];
        String version = arg[3];
        String model = arg[4];
        String country = arg[5];
        String builddate = arg[6];
        String androidVersion = arg[7];
        String locale = arg[8];
        String referrer = arg[9];
        finishMessage = arg[10];
        String buyOrTrial = arg[11];

        // Cancellation is checked only before the network call. A cancelled AsyncTask calls
        // onCancelled rather than onPostExecute, so this 0 never reaches the status handling
        // below.
        if (isCancelled()) {
            return 0;
        }
        return (new UpdateServer(activity, username, password)).buy(arch,
                version, model, country, builddate, androidVersion, locale, referrer, buyOrTrial);
    }

    @Override
    protected void onPostExecute(Integer status) {
        super.onPostExecute(status);
        MyLog.d("TaskTestAuthData.onPostExecute with status: " + status);

        progressDialog.dismiss();
        // Status 0 clears the stored purchase data first. For example, status 0 with a null
        // finishMessage reports -1 to the listener, and status 0 with a message marks registration
        // in Trial and shows the dialog.
        if (status == 0) {
            BasePreferences basePrefs = new BasePreferences(activity);
            // remove purchase data
            basePrefs.setPurchaseData("");
            if (finishMessage == null) {
                listener.onServerStatus (-1, null);
            } else {
                Trial trial = Trial.getI(activity);
                trial.registrationPerformed();
                ServerDialog.showOkWithFinishDialog(activity, finishMessage);
            }
        } else {
            // A non-zero status is forwarded unchanged.
            listener.onServerStatus(status, null);
        }
    }
}
