/*
 * Checks or cancels a subscription on the update server in the background. The returned code is
 * turned into preference changes, a delayed recheck through SubscriptionStateReceiver, or a
 * status-bar notification. doInBackground parses the task kind from the third argument into
 * subscriptionTask. onPostExecute and addSubscriptionNotification read it later, so the same
 * response code can lead to different actions. A network error is handled before the task kind is
 * looked at and always produces the network-error notification.
 */
package de.melteza.mobilesecurity.updateserverconnection;

import android.content.Context;
import android.os.AsyncTask;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.receiver.SubscriptionStateReceiver;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.updateserverconnection.conn.UpdateServerSession;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyUtil;

import java.util.Date;

/**
 * This class handles web server requests like retrieving current subscription state / data or cancelling an active subscription.
 *
 */
public class TaskSubscriptionData extends AsyncTask<String, String, Integer> {

    /**
     * Passed as the third execute argument in decimal form. doInBackground treats any value other
     * than 0 as a cancel, while onPostExecute acts only on exactly 0 or 1.
     */
    public final static int SUBSCRIPTION_TASK_CHECK = 0;
    public final static int SUBSCRIPTION_TASK_CANCEL = 1;

    public final static int SUBSCRIPTION_STATE_ERROR = 101;
    public final static int SUBSCRIPTION_STATE_NOT_FOUND = 102;
    public final static int SUBSCRIPTION_STATE_EXISTS = 106;
    public final static int SUBSCRIPTION_STATE_EXPIRED = 105;
    public final static int SUBSCRIPTION_STATE_PENDING = 100;
    public final static int SUBSCRIPTION_STATE_TERMINATION_PENDING = 103;
    public final static int SUBSCRIPTION_STATE_TERMINATED = 104;
    public final static int SUBSCRIPTION_STATE_LOGIN_NOT_FOUND = 200;
    public final static int SUBSCRIPTION_STATE_INTERNAL_SERVER_ERROR = 300;
    /**
     * Returned by the server calls and also produced locally when the session status is not 0.
     */
    public final static int SUBSCRIPTION_STATE_NETWORK_ERROR = -2;
    public final static int SUBSCRIPTION_STATE_SUCCESS = 1;
    public final static int SUBSCRIPTION_STATE_UNKNOWN = 0;

    private Context context;
    private MobileSecurityPreferences preferences;
    /**
     * Written on the worker thread in doInBackground and read on the UI thread in onPostExecute
     * and addSubscriptionNotification.
     */
    private int subscriptionTask;

    public TaskSubscriptionData(Context context) {
        this.context = context;
        preferences = new MobileSecurityPreferences(this.context);
    }

    @Override
    protected Integer doInBackground(String... arg) {
        String username = arg[0];
        String password = arg[1];
        // A non-numeric third argument throws NumberFormatException on the worker thread.
        subscriptionTask = Integer.parseInt(arg[2]);

        // The -1 returned here matches no branch in onPostExecute, so nothing visible happens.
        if (!MyUtil.sanityCheck(username, password)) {
            return -1;
        }

        UpdateServer server = new UpdateServer(context, username, password);
        UpdateServerSession session = new UpdateServerSession(Update.getUpdateComponentSig());
        // The server is called only when the session status is 0. Any other status is reported as
        // a network error.
        if (session.getServerStatus() == 0) {
            int status = 0;

            if (subscriptionTask == SUBSCRIPTION_TASK_CHECK) {
                status = server.getSubscriptionState(context);
            } else {
                status = server.cancelSubscription(context);
            }

            return status;
        } else {
            // show error message
            return SUBSCRIPTION_STATE_NETWORK_ERROR;
        }
    }

    @Override
    protected void onPostExecute(Integer response) {
        super.onPostExecute(response);

        if (response == SUBSCRIPTION_STATE_NETWORK_ERROR) {
            addSubscriptionNotification(SUBSCRIPTION_STATE_NETWORK_ERROR);
        } else if (subscriptionTask == SUBSCRIPTION_TASK_CHECK) {
            // Each successful check sets the login limit to 30 days from now rather than extending
            // the previous limit.
            if (response == SUBSCRIPTION_STATE_SUCCESS) { // subscription active
                preferences.setIpxSubscriptionActive(true);
                preferences.setLoginLimit(context, new Date(System.currentTimeMillis()
                        + MyUtil.daysToMs(30)));
                addSubscriptionNotification(response);
            } else if (response == SUBSCRIPTION_STATE_PENDING) { // subscription pending
                // A pending state shows no notification. Instead the receiver is enabled for five
                // minutes later, which is 300000 ms after now.
                SubscriptionStateReceiver receiver = new SubscriptionStateReceiver(context);
                long fiveMinutesInMs = 5 * 60 * 1000;
                receiver.enable(System.currentTimeMillis() + fiveMinutesInMs);
            } else if (response == SUBSCRIPTION_STATE_ERROR) { // subscription error
                // Other check codes, such as NOT_FOUND, EXISTS or EXPIRED, lead to no action at
                // all.
                addSubscriptionNotification(response);
            }
        } else if (subscriptionTask == SUBSCRIPTION_TASK_CANCEL) {
            if (response == SUBSCRIPTION_STATE_SUCCESS) { // subscription cancelled
                // A successful cancel clears the active flag but leaves the login limit as it was.
                preferences.setIpxSubscriptionActive(false);
                addSubscriptionNotification(response);
            } else if (response == SUBSCRIPTION_STATE_TERMINATION_PENDING) { // subscription termination pending
                SubscriptionStateReceiver receiver = new SubscriptionStateReceiver(context);
                long fiveMinutesInMs = 5 * 60 * 1000;
                receiver.enable(System.currentTimeMillis() + fiveMinutesInMs);
            }
        }
    }

    /**
     * Show status bar notification
     *
     * @param code  {@link TaskSubscriptionData#SUBSCRIPTION_STATE_ERROR} / {@link TaskSubscriptionData#SUBSCRIPTION_STATE_NETWORK_ERROR}
     *              {@link TaskSubscriptionData#SUBSCRIPTION_STATE_NOT_FOUND} / {@link TaskSubscriptionData#SUBSCRIPTION_STATE_LOGIN_NOT_FOUND}
     *              {@link TaskSubscriptionData#SUBSCRIPTION_STATE_INTERNAL_SERVER_ERROR} / {@link TaskSubscriptionData#SUBSCRIPTION_STATE_SUCCESS}
     */
    public void addSubscriptionNotification(int code) {
        TaskIcon taskIcon = new TaskIcon(context);

        // These defaults stay for codes that are not in the switch, and also for SUCCESS when
        // subscriptionTask is neither 0 nor 1.
        int id = 0;
        int messageId = -1;

        // The notification id groups the outcomes: 10 for active, 11 for cancelled, 12 for the
        // four server-side errors and 13 for a network error. Errors 12 and 13 share one message.
        switch (code) {
            case SUBSCRIPTION_STATE_ERROR:
                id = 12;
                messageId = R.string.ipx_subscription_message_error;
                break;
            case SUBSCRIPTION_STATE_NOT_FOUND:
                id = 12;
                messageId = R.string.ipx_subscription_message_error;
                break;
            case SUBSCRIPTION_STATE_LOGIN_NOT_FOUND:
                id = 12;
                messageId = R.string.ipx_subscription_message_error;
                break;
            case SUBSCRIPTION_STATE_INTERNAL_SERVER_ERROR:
                id = 12;
                messageId = R.string.ipx_subscription_message_error;
                break;
            case SUBSCRIPTION_STATE_SUCCESS:
                // The same SUCCESS code uses the stored task kind to choose between the active and
                // expired messages.
                if (subscriptionTask == SUBSCRIPTION_TASK_CHECK) {
                    id = 10;
                    messageId = R.string.ipx_subscription_message_active;
                } else if (subscriptionTask == SUBSCRIPTION_TASK_CANCEL) {
                    id = 11;
                    messageId = R.string.ipx_subscription_message_expired;
                }
                break;
            case SUBSCRIPTION_STATE_NETWORK_ERROR:
                id = 13;
                messageId = R.string.ipx_subscription_message_error;
                break;
        }

        boolean addNotification = taskIcon.addCustomNotification(
                id,
                messageId,
                R.drawable.ic_stat_notify,
                R.drawable.ic_header,
                messageId
        );
        // The status-bar text is shown only when addCustomNotification returns true.
        if (addNotification) {
            taskIcon.show(context.getString(messageId));
        }
    }
}
