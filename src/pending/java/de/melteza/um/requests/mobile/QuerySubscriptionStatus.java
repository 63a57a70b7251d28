package de.melteza.um.requests.mobile;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.connection.ServerRequest;
import de.melteza.um.protobuf.UpMobile;

import shared.protocol.message.RequestPayload;

/**
 * Querysubscriptionstatus Request
 * <p>
 * Initiates the QuerySubscriptionStatus-Request
 *
 */

public class QuerySubscriptionStatus
        extends ServerConnection.RequestParameter {

    /**
     * Private, so requests are built only through execute; the message is stored as given and
     * returned as the request payload.
     */
    private QuerySubscriptionStatus(UpMobile.QuerySubscriptionStatus params) {
        this.params = params;
    }

    private UpMobile.QuerySubscriptionStatus params;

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
        // Like the other mobile requests, this is a POST under /api/mobile that needs
        // authorization.
        return "/api/mobile/querysubscriptionstatus";
    }

    @Override
    public RequestPayload getParameter() {
        return params;
    }

    /**
     * Initiates the QuerySubscriptionStatus-Request
     *
     * @param connection  The {@link ServerConnection}
     * @param params      The {@link UpMobile.QuerySubscriptionStatus}
     * @return The {@link de.melteza.um.connection.ServerConnection.Response}
     */
    public static ServerConnection.Response<UpMobile.QuerySubscriptionStatusResult> execute(
            ServerConnection connection,
            UpMobile.QuerySubscriptionStatus params) {

        // The raw result is wrapped with QuerySubscriptionStatusResult.PARSER, so getResult() on
        // the response yields the typed status message.
        ServerRequest.Result result = connection.executeRequest(new QuerySubscriptionStatus(params));
        return new ServerConnection.Response<UpMobile.QuerySubscriptionStatusResult>(result,
                UpMobile.QuerySubscriptionStatusResult.PARSER);


    }

    /**
     * Initiates the QuerySubscriptionStatus-Request
     *
     * @param connection  The {@link ServerConnection}
     * @param component   The "component"-Value
     * @param isNotNull   Trigger for adding or removing the parameter
     * @return The {@link de.melteza.um.connection.ServerConnection.Response}
     */
    public static ServerConnection.Response<UpMobile.QuerySubscriptionStatusResult> execute(
            ServerConnection connection,
            String component, Boolean... isNotNull) {

        UpMobile.QuerySubscriptionStatus.Builder builder = UpMobile.QuerySubscriptionStatus.newBuilder();

        // The component is set only when applicable accepts it. Otherwise the message is sent with
        // the component field unset, not with an empty value.
        if (applicable(component, isNotNull)) {
            builder.setComponent(component);
        }

        return execute(connection, builder.build());
    }



}
