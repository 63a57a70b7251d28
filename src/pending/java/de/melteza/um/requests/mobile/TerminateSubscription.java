package de.melteza.um.requests.mobile;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.connection.ServerRequest;
import de.melteza.um.protobuf.UpMobile;

import shared.protocol.message.RequestPayload;

/**
 * TerminateSubscription Request
 * <p>
 * Initiates the TerminateSubscription-Request
 *
 */
public class TerminateSubscription
        extends ServerConnection.RequestParameter {

    /**
     * The message is stored as given and returned by getParameter as the POST body.
     */
    public TerminateSubscription(UpMobile.TerminateSubscription params) {
        this.params = params;
    }

    private UpMobile.TerminateSubscription params;

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    @Override
    public boolean requiresAuthorization() {
        return true;
    }

    @Override
    public String getPath() {
        // A POST that requires authorization, unlike a plain query path.
        return "/api/mobile/terminatesubscription";
    }

    @Override
    public RequestPayload getParameter() {
        return params;
    }

    /**
     * Initiates the TerminateSubscription-Request
     *
     * @param connection  The {@link ServerConnection}
     * @param params      The {@link UpMobile.TerminateSubscription}
     * @return The {@link de.melteza.um.connection.ServerConnection.Response}
     */
    public static ServerConnection.Response<UpMobile.TerminateSubscriptionResult> execute(
            ServerConnection connection,
            UpMobile.TerminateSubscription params) {

        ServerRequest.Result result = connection.executeRequest(new TerminateSubscription(params));
        // Parsed with TerminateSubscriptionResult.PARSER. PerformSubscriptionData reads getError
        // and getStatus from this result.
        return new ServerConnection.Response<UpMobile.TerminateSubscriptionResult>(result,
                UpMobile.TerminateSubscriptionResult.PARSER);
    }

    /**
     * Initiates the TerminateSubscription-Request
     *
     * @param connection  The {@link ServerConnection}
     * @param component   The "component"-Value
     * @param isNotNull   Trigger for adding or removing the parameter
     * @return The {@link de.melteza.um.connection.ServerConnection.Response}
     */
    public static ServerConnection.Response<UpMobile.TerminateSubscriptionResult> execute(
            ServerConnection connection,
            String component, Boolean... isNotNull) {

        UpMobile.TerminateSubscription.Builder builder = UpMobile.TerminateSubscription.newBuilder();

        // The component is set only when applicable accepts it. Otherwise the termination request
        // goes out with the component field unset.
        if (applicable(component, isNotNull)) {
            builder.setComponent(component);
        }

        return execute(connection, builder.build());
    }



}
