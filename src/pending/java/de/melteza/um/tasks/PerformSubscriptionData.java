/*
 * Checks or cancels the subscription for the signatures component with an email and password, and
 * returns one int code. execute first sends UpdateInfo on a new connection. Only if that reply is
 * valid does it send QuerySubscriptionStatus or TerminateSubscription on the same connection,
 * chosen by the numeric task. The SUBSCRIPTION_STATE constants name result codes. execute itself
 * produces only -1 and SUBSCRIPTION_STATE_NETWORK_ERROR; every other value comes from the server
 * reply.
 */
package de.melteza.um.tasks;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.interfaces.InterfaceClientIdentifier;
import de.melteza.um.protobuf.UpMobile;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.requests.mobile.QuerySubscriptionStatus;
import de.melteza.um.requests.mobile.TerminateSubscription;
import de.melteza.um.requests.update.UpdateInfo;
import de.melteza.um.utils.Component;
import de.melteza.um.utils.LanguageCode;

import java.util.Locale;

public class PerformSubscriptionData {

    /**
     * Task values compared against the parsed task string; any value other than
     * SUBSCRIPTION_TASK_CHECK leads to the cancel path.
     */
    public static final int SUBSCRIPTION_TASK_CHECK = 0;
    public static final int SUBSCRIPTION_TASK_CANCEL = 1;

    public static final int SUBSCRIPTION_STATE_SUCCESS = 1;
    public static final int SUBSCRIPTION_STATE_PENDING = 100;
    public static final int SUBSCRIPTION_STATE_ERROR = 101;
    public static final int SUBSCRIPTION_STATE_NOT_FOUND = 102;
    public static final int SUBSCRIPTION_STATE_TERMINATION_PENDING = 103;
    public static final int SUBSCRIPTION_STATE_TERMINATED = 104;
    public static final int SUBSCRIPTION_STATE_EXPIRED = 105;
    public static final int SUBSCRIPTION_STATE_EXISTS = 106;
    public static final int SUBSCRIPTION_STATE_LOGIN_NOT_FOUND = 200;
    public static final int SUBSCRIPTION_STATE_INTERNAL_SERVER_ERROR = 300;
    public static final int SUBSCRIPTION_STATE_UNKNOWN = 0;
    public static final int SUBSCRIPTION_STATE_NETWORK_ERROR = -2;

    /**
     * Executes the Subscription Task
     *
     * @param email            The username
     * @param password         Password
     * @param task             The Task
     * @param componentVersion ComponentVersion
     * @param clientIdentifier {@link InterfaceClientIdentifier}
     * @return The int Value of the subscription-Task
     */
    public static int execute(String email,
                              String password,
                              String task,
                              int componentVersion,
                              String productList,
                              Locale locale,
                              InterfaceClientIdentifier clientIdentifier) {
        // A null or empty email or password skips all network calls and returns -1, a value none
        // of the constants above uses.
        if (email != null && !"".equals(email) && password != null && !"".equals(password)) {
            ServerConnection.Login login = new ServerConnection.Login(email, password);
            ServerConnection connection = new ServerConnection(login);

            // task must be a decimal integer string; otherwise Integer.parseInt throws
            // NumberFormatException out of execute before any request is sent.
            int action = Integer.parseInt(task);

            String componentIdentifier = Component.SIGNATURES;
            // This call acts as a gate: its reply content is never read, and only its validity
            // decides whether the subscription request follows.
            ServerConnection.Response<UpUpdate.UpdateInfoResult> response = UpdateInfo.execute(
                    connection,
                    email,
                    password,
                    componentIdentifier,
                    LanguageCode.get(locale),
                    componentVersion,
                    productList,
                    clientIdentifier);

            // Kept as the result when either UpdateInfo or the follow-up request does not give a
            // valid response.
            int result = SUBSCRIPTION_STATE_NETWORK_ERROR;

            if (response.isValidResponse()) {
                // When the reply's error field is 0 its status is returned, otherwise the error.
                // For example, error 0 and status 104 give 104, while error 102 gives 102 whatever
                // the status.
                if (action == SUBSCRIPTION_TASK_CHECK) {
                    ServerConnection.Response<UpMobile.QuerySubscriptionStatusResult> status =
                            QuerySubscriptionStatus.execute(connection, componentIdentifier);
                    if(status.isValidResponse()){
                        result =
                                status.getResult().getError() == 0
                                        ? status.getResult().getStatus()
                                        : status.getResult().getError();
                    }
                } else {
                    // Every other action value, for example 1 or 7, terminates the subscription
                    // and folds error and status in the same way as the check path.
                    ServerConnection.Response<UpMobile.TerminateSubscriptionResult> status =
                            TerminateSubscription.execute(connection, componentIdentifier);
                    if(status.isValidResponse()){
                        result =
                                status.getResult().getError() == 0
                                        ? status.getResult().getStatus()
                                        : status.getResult().getError();
                    }
                }
            }

            return result;
        } else {
            return -1;
        }
    }




}
