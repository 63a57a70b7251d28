package de.melteza.um.requests.mobile;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.connection.ServerRequest;
import de.melteza.um.protobuf.UpMobile;

import shared.protocol.message.RequestPayload;

/**
 * Registerfree Request
 * <p>
 * Initiates the RegisterFree-Request
 *
 */
public class RegisterFree
        extends ServerConnection.RequestParameter {

    /**
     * Unlike QuerySubscriptionStatus, the constructor is public, so a caller can also pass the
     * request to executeRequest directly.
     */
    public RegisterFree(UpMobile.RegisterFree params) {
        this.params = params;
    }

    private UpMobile.RegisterFree params;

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
        return "/api/mobile/registerfree";
    }

    @Override
    public RequestPayload getParameter() {
        return params;
    }

    /**
     * Initiates the RegisterFree-Request
     *
     * @param connection  The {@link ServerConnection}
     * @param params      The {@link UpMobile.RegisterFree}
     * @return The {@link de.melteza.um.connection.ServerConnection.Response}
     */
    public static ServerConnection.Response execute(
            ServerConnection connection,
            UpMobile.RegisterFree params) {

        ServerRequest.Result result = connection.executeRequest(new RegisterFree(params));
        // The response has no type argument, so callers must cast getResult() to
        // UpMobile.RegisterFreeResult, the type PARSER produces.
        return new ServerConnection.Response(result,
                UpMobile.RegisterFreeResult.PARSER);
    }

    /**
     * Initiates the RegisterFree-Request
     *
     * @param connection  The {@link ServerConnection}
     * @param component   The "component"-Value
     * @param isNotNull   Trigger for adding or removing the parameter
     * @return The {@link de.melteza.um.connection.ServerConnection.Response}
     */
    public static ServerConnection.Response execute(
            ServerConnection connection,
            String component, Boolean... isNotNull) {

        UpMobile.RegisterFree.Builder builder = UpMobile.RegisterFree.newBuilder();

        // The component is set only when applicable accepts it. Otherwise the built message has
        // the component field unset.
        if (applicable(component, isNotNull)) {
            builder.setComponent(component);
        }

        return execute(connection, builder.build());
    }



}
