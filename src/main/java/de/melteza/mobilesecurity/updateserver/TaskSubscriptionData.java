/*
 * Checks or terminates a subscription on the update server in the background and turns the outcome
 * into preferences, a retry alarm or a notification. doInBackground first logs in with UpdateInfo,
 * then, depending on the mode parameter, sends either a status query or a termination request on
 * the same connection. The mode it stores is read again by onPostExecute and
 * addSubscriptionNotification, so those two only work after doInBackground has run. A pending or
 * missing subscription schedules SubscriptionStateReceiver five minutes later, and confirmed
 * outcomes change the active flag and show a notification.
 */
package de.melteza.mobilesecurity.updateserver;

import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.SubscriptionStateReceiver;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.um.protobuf.UpMobile.QuerySubscriptionStatusResult;
import de.melteza.um.protobuf.UpMobile.TerminateSubscriptionResult;
import de.melteza.um.protobuf.UpUpdate.UpdateInfoResult;
import de.melteza.mobilesecurity.updateserver.requests.mobile.QuerySubscriptionStatus;
import de.melteza.mobilesecurity.updateserver.requests.mobile.TerminateSubscription;
import de.melteza.mobilesecurity.updateserver.requests.update.UpdateInfo;
import de.melteza.mobilesecurity.updateserver.util.Component;
import de.melteza.mobilesecurity.updateserver.util.ComputerIdentifier;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Date;

public class TaskSubscriptionData extends AsyncTask<String, String, Integer>
{
    /**
     * Success and unknown are the values for a status that comes back without an error.
     */
    public final static int SUBSCRIPTION_STATE_SUCCESS = 1;
    public final static int SUBSCRIPTION_STATE_UNKNOWN = 0;

    /**
     * Values for params[2], which selects a status query or a termination.
     */
    public final static int SUBSCRIPTION_TASK_CHECK = 0;
    public final static int SUBSCRIPTION_TASK_CANCEL = 1;

    /**
     * -2 is set locally for any invalid response; the 100 to 300 values are compared against
     * status or error codes returned by the server.
     */
    public final static int SUBSCRIPTION_STATE_NETWORK_ERROR = -2;
    public final static int SUBSCRIPTION_STATE_PENDING = 100;
    public final static int SUBSCRIPTION_STATE_ERROR = 101;
    public final static int SUBSCRIPTION_STATE_TERMINATION_PENDING = 103;
    public final static int SUBSCRIPTION_STATE_NOT_FOUND = 102;
    public final static int SUBSCRIPTION_STATE_EXISTS = 106;
    public final static int SUBSCRIPTION_STATE_EXPIRED = 105;
    public final static int SUBSCRIPTION_STATE_TERMINATED = 104;

    public final static int SUBSCRIPTION_STATE_LOGIN_NOT_FOUND = 200;

    public final static int SUBSCRIPTION_STATE_INTERNAL_SERVER_ERROR = 300;


    /**
     * Written in doInBackground and read on the main thread afterwards, which AsyncTask orders, so
     * it holds the mode for the result handling.
     */
    private int mode;

    private Context context;

    /**
     * Used by onPostExecute on the main thread; doInBackground creates its own local instance.
     */
    private MobileSecurityPreferences preferences;


    public TaskSubscriptionData(Context context)
    {
        this.context = context;
        preferences = new MobileSecurityPreferences(context);
    }

    @Override
    protected Integer doInBackground(String... params)
    {
        MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);

        String username = params[0];
        String password = params[1];
        // params must hold username, password and a numeric mode; a non-numeric mode throws
        // NumberFormatException.
        mode = Integer.parseInt(params[2]);

        Integer result;

        if (MyUtil.oneIsNullOrEmpty(username, password))
        {
            // -1 matches no branch in onPostExecute, so missing credentials end silently.
            result = -1;
        }
        else
        {
            ServerConnection.Login login = new ServerConnection.Login(username, password);
            ServerConnection serverConnection = new ServerConnection(context, login);

            ServerConnection.Response<UpdateInfoResult> response = null;
            // The computer id is parsed with Integer.valueOf, so it must be a decimal string or
            // the task throws.
            String computerId = ComputerIdentifier.get(context);
            String signatures = Component.SIGNATURES;
            String lastProcessedSoftwareUpdate = preferences.getLastProcessedSoftwareUpdateVersion();

            // build data
            response = UpdateInfo.execute(serverConnection, username, password, signatures, LanguageCode.get(context),
                    Integer.valueOf(computerId), lastProcessedSoftwareUpdate);

            result = response.getCode();

            // The update-info call works only as a login check; its result is ignored except for
            // whether the response is valid.
            if (response.isValidResponse())
            {
                // Any mode other than SUBSCRIPTION_TASK_CHECK sends a termination request.
                if (mode == SUBSCRIPTION_TASK_CHECK)
                {
                    ServerConnection.Response<QuerySubscriptionStatusResult> querySubscriptionStatusResponse = QuerySubscriptionStatus.execute(serverConnection, signatures);

                    if (querySubscriptionStatusResponse.isValidResponse())
                    {
                        // A zero error yields the subscription status as the result, otherwise the
                        // error code, so both share one integer space.
                        if (querySubscriptionStatusResponse.getResult().getError() == 0)
                        {
                            result = querySubscriptionStatusResponse.getResult().getStatus();
                        }
                        else
                        {
                            result = querySubscriptionStatusResponse.getResult().getError();
                        }
                    }
                    else
                    {
                        // Transport failures of either step all collapse into -2, which always
                        // produces notification 13.
                        result = SUBSCRIPTION_STATE_NETWORK_ERROR;
                    }
                }
                else
                {
                    ServerConnection.Response<TerminateSubscriptionResult> terminateSubscriptionResponse = TerminateSubscription.execute(serverConnection, signatures);

                    if (terminateSubscriptionResponse.isValidResponse())
                    {
                        if (terminateSubscriptionResponse.getResult().getError() == 0)
                        {
                            result = terminateSubscriptionResponse.getResult().getStatus();
                        }
                        else
                        {
                            result = terminateSubscriptionResponse.getResult().getError();
                        }
                    }
                    else
                    {
                        result = SUBSCRIPTION_STATE_NETWORK_ERROR;
                    }
                }
            }
            else
            {
                result = SUBSCRIPTION_STATE_NETWORK_ERROR;
            }
        }

        return result;
    }

    @Override
    protected void onPostExecute(Integer result)
    {
        super.onPostExecute(result);

        if (result == SUBSCRIPTION_STATE_NETWORK_ERROR)
        {
            addSubscriptionNotification(result);
        }
        else if (mode == SUBSCRIPTION_TASK_CHECK)
        {
            if (result == SUBSCRIPTION_STATE_SUCCESS)
            {
                preferences.setIpxSubscriptionActive(true);
                // Success sets the login limit 30 days ahead of now, converted with
                // MyUtil.daysToMs.
                preferences.setLoginLimit(context, new Date(System.currentTimeMillis() + MyUtil.daysToMs(30)));
                addSubscriptionNotification(result);
            }
            else if (result == SUBSCRIPTION_STATE_PENDING || result == SUBSCRIPTION_STATE_NOT_FOUND)
            {
                // 5 * 60 * 1000 = 300000 ms, so the check is retried five minutes later through
                // the receiver.
                new SubscriptionStateReceiver(context).enable(System.currentTimeMillis() + 5 * 60 * 1000);
            }
            else if (result == SUBSCRIPTION_STATE_ERROR)
            {
                // Only 101 is notified in check mode; 0 (unknown) and the other codes leave no
                // trace.
                addSubscriptionNotification(result);
            }
        }
        else if (mode == SUBSCRIPTION_TASK_CANCEL)
        {
            if (result == SUBSCRIPTION_STATE_SUCCESS)
            {
                preferences.setIpxSubscriptionActive(false);
                addSubscriptionNotification(result);
            }
            else if (result == SUBSCRIPTION_STATE_TERMINATION_PENDING)
            {
                // A pending termination is polled again after the same five minutes.
                new SubscriptionStateReceiver(context).enable(System.currentTimeMillis() + 5 * 60 * 1000);
            }
        }
    }

    /**
     * Chooses a text and notification id from the code and the current mode, and shows a
     * toast-style message only when TaskIcon reports the notification as added.
     */
    public void addSubscriptionNotification(int code)
    {
        TaskIcon uid = new TaskIcon(context);
        int txt = -1;
        int id = 0;

        switch (code)
        {
            // The same success code gives id 10 for activation and 11 for deactivation, so the
            // mode must already be set.
            case SUBSCRIPTION_STATE_SUCCESS:
                if (mode == SUBSCRIPTION_TASK_CHECK)
                {
                    txt = R.string.notification_activate_subscription_complete;
                    id = 10;
                }
                else if (mode == SUBSCRIPTION_TASK_CANCEL)
                {
                    txt = R.string.notification_deactivate_subscription_complete;
                    id = 11;
                }
                break;

            // Server-side failures share id 12 while network errors use 13, though both show the
            // same text.
            case SUBSCRIPTION_STATE_NOT_FOUND:
            case SUBSCRIPTION_STATE_ERROR:
            case SUBSCRIPTION_STATE_INTERNAL_SERVER_ERROR:
            case SUBSCRIPTION_STATE_LOGIN_NOT_FOUND:
                txt = R.string.notification_subscription_state_check_failed;
                id = 12;
                break;

            case SUBSCRIPTION_STATE_NETWORK_ERROR:
                txt = R.string.notification_subscription_state_check_failed;
                id = 13;
                break;

        }

        if (uid.addCustomNotification(id, txt, R.drawable.icon, R.drawable.icon, txt))
        {
            uid.show(context.getString(txt));
        }
    }
}
