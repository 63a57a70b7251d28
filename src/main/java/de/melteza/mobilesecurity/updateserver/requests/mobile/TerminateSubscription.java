/*
 * Sends an authorized POST to the mobile terminate-subscription path and wraps the reply as a
 * TerminateSubscriptionResult. Callers pass either a component name, which goes into a fresh
 * builder, or a ready message. Both paths end in one connection call with a new instance whose
 * getters give path, method, authorization flag and body.
 */
package de.melteza.mobilesecurity.updateserver.requests.mobile;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpMobile;
import de.melteza.um.protobuf.UpMobile.TerminateSubscriptionResult;

/**
 * Class creates the TerminateSubscription Request. Send the TerminateSubscription Request
 */
public class TerminateSubscription extends RequestParameter {
    /**
     * Returned unchanged by getParameter as the request body.
     */
    UpMobile.TerminateSubscription terminateSubscription;

    public TerminateSubscription(UpMobile.TerminateSubscription terminateSubscription) {
        this.terminateSubscription = terminateSubscription;
    }

    @Override
    public boolean requiresAuthorization() {
        return true;
    }

    @Override
    public String getPath() {
        return "/api/mobile/terminatesubscription";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return terminateSubscription;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String component, Boolean...stubs) {
        UpMobile.TerminateSubscription.Builder terminateSubscription = UpMobile.TerminateSubscription.newBuilder();

        if (applicable(component, stubs)) {
            // Only reached when applicable accepts component with stubs; otherwise the component
            // field stays unset. When no stubs are given, an empty array is passed.
            terminateSubscription.setComponent(component);
        }

        return execute(serverConnection, terminateSubscription.build());
    }

    /**
     * Execute with protobuf message.
     */
    public static Response execute(ServerConnection serverConnection, UpMobile.TerminateSubscription terminateSubscription) {
        // The connection runs the request, and nothing from the result is stored. UpdateInfo, by
        // contrast, saves a returned token on the connection.
        Result result = serverConnection.executeRequest(new TerminateSubscription(terminateSubscription));

        return new Response<TerminateSubscriptionResult>(result, TerminateSubscriptionResult.parser());
    }
}
