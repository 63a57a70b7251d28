/*
 * Sends an authorized POST to the update confirm path with a component and a version, and wraps
 * the reply as a ConfirmUpdateResult. The String overload puts each accepted argument into a fresh
 * builder and delegates to the message overload. That overload hands a new instance to the
 * connection, whose getters give path, method, authorization flag and body.
 */
package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.protobuf.UpUpdate.ConfirmUpdateResult;

/**
 * Class creates the ConfirmUpdate Request. Send the ConfirmUpdate Request
 */
public class ConfirmUpdate extends RequestParameter {
    UpUpdate.ConfirmUpdate confirmUpdate;

    public ConfirmUpdate(UpUpdate.ConfirmUpdate confirmUpdate) {
        this.confirmUpdate = confirmUpdate;
    }

    @Override
    public boolean requiresAuthorization() {
        // true asks the connection for authorization. UpdateInfo.execute is where a returned token
        // is saved on the connection with setToken.
        return true;
    }

    @Override
    public String getPath() {
        return "/api/update/confirm";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return confirmUpdate;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String component, String version, Boolean...allowEmptyString) {
        UpUpdate.ConfirmUpdate.Builder confirmUpdate = UpUpdate.ConfirmUpdate.newBuilder();

        // Each field is checked independently against the same allowEmptyString, so the message may go
        // out without a component.
        if (applicable(component, allowEmptyString)) {
            confirmUpdate.setComponent(component);
        }

        // version is tested the same way, so a message with neither field set can be sent.
        if (applicable(version, allowEmptyString)) {
            confirmUpdate.setVersion(version);
        }

        return execute(serverConnection, confirmUpdate.build());
    }

    /**
     * Execute.
     */
    public static Response execute(ServerConnection serverConnection, UpUpdate.ConfirmUpdate confirmUpdate) {
        Result result = serverConnection.executeRequest(new ConfirmUpdate(confirmUpdate));

        // Response is raw, so callers cast getResult() to ConfirmUpdateResult.
        return new Response<ConfirmUpdateResult>(result, ConfirmUpdateResult.parser());
    }
}
