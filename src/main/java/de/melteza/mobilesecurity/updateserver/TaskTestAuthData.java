/*
 * Verifies a username and password against the update server and maps the server's answer to a
 * status for a ServerStatusListener. The check in checkLogin runs either as an AsyncTask or
 * synchronously through doInForeground, and both paths share showProgressDialog and handleStatus.
 * Valid logins are stored encrypted, Trial is updated, and the expiration date can refresh the
 * login limit. For the Orange OEM version handleStatus sets a trial state and reports one of three
 * fixed codes instead of the raw status.
 */
package de.melteza.mobilesecurity.updateserver;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.LoginLimitReceiver;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.um.protobuf.UpUpdate.UpdateInfoResult;
import de.melteza.mobilesecurity.updateserver.requests.update.UpdateInfo;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.Component;
import de.melteza.mobilesecurity.updateserver.util.ComputerIdentifier;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.updateserver.util.LoginLimit;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

public class TaskTestAuthData extends AsyncTask<String, String, Integer>
{
    private Context context = null;
    private ServerStatusListener listener = null;
    /**
     * Set only by doInForeground; the AsyncTask path keeps true, so its dialog is always
     * dismissed.
     */
    private boolean showProgress = true;

    /**
     * When true no dialog is shown and the expiration date always refreshes the login limit and
     * its receiver.
     */
    private boolean updateLoginLimit = false;

    private ProgressDialog progressDialog;

    public TaskTestAuthData(Context context, ServerStatusListener listener)
    {
        this.context = context;
        this.listener = listener;

    }

    public TaskTestAuthData(Context context, ServerStatusListener listener, boolean updateLoginLimit)
    {
        this.context = context;
        this.listener = listener;
        this.updateLoginLimit = updateLoginLimit;
    }

    public void doInForeground(String... params)
    {
        doInForeground(true, params);
    }

    /**
     * Runs the whole check on the calling thread, so it must not be used on the main thread if the
     * network request would block it.
     */
    public void doInForeground(boolean showProgress, String... params)
    {
        this.showProgress = showProgress;

        if (showProgress)
        {
            showProgressDialog();
        }

        Integer result = checkLogin(params);

        handleStatus(result);
    }

    private void showProgressDialog()
    {
        // Login-limit refreshes run without any dialog; OEM builds show a different message text.
        if (!updateLoginLimit)
        {
            boolean isOemVersion = new BasePreferences(context).isOrangeOemVersion();

            int resId = R.string.licence_check_layout_progress_text;

            if (isOemVersion)
            {
                resId = R.string.ov_error_invalid_registration;
            }

            progressDialog = ProgressDialog.show(context, "", context.getString(resId));
            progressDialog.setOnCancelListener(new TaskTestAuthDataCancelListener(this));
        }
    }

    private void handleStatus(Integer result)
    {
        MyLog.d("TaskTestAuthData.onPostExecute with status: " + result);

        // Any failure while dismissing is swallowed and the field is cleared in finally, so a
        // second call finds no dialog.
        if (!updateLoginLimit && showProgress)
        {
            try
            {
                if (progressDialog != null && progressDialog.isShowing())
                {
                    progressDialog.dismiss();
                }
            }
            catch (IllegalArgumentException e)
            {
                // nothing to do
            }
            catch (Exception e)
            {
                // nothing to do
            }
            finally
            {
                progressDialog = null;
            }
        }

        // listener is used without a null check here, so it must be set for every path.
        final boolean isOemVersion = new BasePreferences(context).isOrangeOemVersion();

        if (isOemVersion)
        {
            // Example: a successful server answer arrives here as 4, sets trial state 2 and
            // reports 99994; any other status sets state 5 and reports 99993.
            if (result == 5712 || result == 5715)
            {
                Trial.getI(context).setTrialState(4);
                listener.onServerStatus(99992, null);
            }
            else if (result == 4)
            {
                Trial.getI(context).setTrialState(2);
                listener.onServerStatus(99994, null);
            }
            else
            {
                Trial.getI(context).setTrialState(5);
                listener.onServerStatus(99993, null);
            }
        }
        else if (result != 0)
        {
            listener.onServerStatus(result, null);
        }
    }

    private Integer checkLogin(String... params)
    {
        MyLog.d("TaskTestAuthData.doInBackground()");

        BasePreferences basePreferences = new BasePreferences(context);
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);

        // Get parameters
        String username = params[0];
        String password = params[1];
        // params[2] must be non-null; only the exact string "1" counts as a newly entered login.
        boolean newValidLoginEntered = params[2].equals("1");

        Integer status;

        // Empty credentials give -1 without contacting the server.
        if (MyUtil.oneIsNullOrEmpty(username, password))
        {
            status = -1;
        }
        else if (isCancelled())
        {
            status = 0;
        }
        else
        {
            // build server connection
            ServerConnection.Login login = new ServerConnection.Login(username, password);
            ServerConnection serverConnection = new ServerConnection(context, login);

            // define response
            ServerConnection.Response<UpdateInfoResult> response;

            // get parameters
            String computerId = ComputerIdentifier.get(context);
            String signatures = Component.SIGNATURES;
            String lastProcessedSoftwareUpdate = preferences.getLastProcessedSoftwareUpdateVersion();

            // build data
            response = UpdateInfo.execute(serverConnection, username, password, signatures, LanguageCode.get(context),
                    Integer.valueOf(computerId), lastProcessedSoftwareUpdate);

            // The transport code is kept when the response is invalid, and is replaced by the
            // server error otherwise.
            status = response.getCode();

            if (response.isValidResponse())
            {
                UpdateInfoResult value = response.getResult();
                status = value.getError();
                // The product id is stored for every valid response, including ones with an error.
                preferences.setProductId(response.getResult().getProductId());

                switch (status)
                {
                    // Both branches turn success into 4; only a newly entered login also notifies
                    // Trial.
                    case 0:
                        preferences.setAndEncryptUsernameAndPassword(username, password);

                        if (newValidLoginEntered)
                        {
                            Trial.getI(context).newValidLoginEntered();
                            status = 4;
                        }
                        else
                        {
                            status = 4;
                        }
                        break;
                    // 5712 and 5724 store the credentials but keep their codes, while 5713 and
                    // 5715 are reported as 4.
                    case 5712:
                        preferences.setAndEncryptUsernameAndPassword(username, password);
                        break;
                    case 5713:
                        preferences.setAndEncryptUsernameAndPassword(username, password);
                        status = 4;
                        break;
                    case 5715:
                        preferences.setAndEncryptUsernameAndPassword(username, password);

                        if (!preferences.isOrangeOemVersion())
                        {
                            Trial.getI(context).setTrialState(4);
                        }
                        status = 4;
                        break;
                    case 5724:
                        preferences.setAndEncryptUsernameAndPassword(username, password);
                        break;
                    default:
                        break;
                }

                // This runs for every valid response, whatever its error, using the server's
                // expiration date.
                if (updateLoginLimit)
                {
                    LoginLimit.update(context, basePreferences, LoginLimit.getFromString(value.getExpirationDate()));
                    preferences.setTimeOfLastLoginLimitUpdate(System.currentTimeMillis());
                    new LoginLimitReceiver(context).enable();
                }
                else if (preferences.isOrangeOemVersion())
                {
                    LoginLimit.update(context, basePreferences, LoginLimit.getFromString(value.getExpirationDate()));
                }
            }
        }

        return status;
    }

    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        showProgressDialog();
    }

    /**
     * Same check as doInForeground, but on the AsyncTask worker thread with the dialog handled in
     * onPreExecute and onPostExecute.
     */
    @Override
    protected Integer doInBackground(String... params)
    {
        return checkLogin(params);
    }

    @Override
    protected void onPostExecute(Integer result)
    {
        super.onPostExecute(result);
        handleStatus(result);
    }
}
