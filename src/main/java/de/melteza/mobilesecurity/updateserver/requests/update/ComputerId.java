/*
 * Sends an authorized POST to the update computer-id path with a component and an integer value,
 * and wraps the reply as a ComputerIdResult. The convenience overload builds the message and
 * delegates. The message overload wraps it in a new instance whose getters give the connection
 * path, method, authorization flag and body.
 */
package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.protobuf.UpUpdate.ComputerIdResult;

/**
 * Class creates the ComputerId Request. Send the ComputerId Request
 */
public class ComputerId extends RequestParameter {
    UpUpdate.ComputerId computerId;

    public ComputerId(UpUpdate.ComputerId computerId) {
        this.computerId = computerId;
    }

    @Override
    public boolean requiresAuthorization() {
        // true asks the connection for authorization, unlike CommonUpdateInfo and UpdateVersion.
        return true;
    }

    @Override
    public String getPath() {
        return "/api/update/computerid";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return computerId;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String component, Integer value, Boolean...allowEmptyString) {
        UpUpdate.ComputerId.Builder computerId = UpUpdate.ComputerId.newBuilder();

        // The component and the value are each set only when applicable returns true for them with
        // the same allowEmptyString.
        if (applicable(component, allowEmptyString)) {
            computerId.setComponent(component);
        }

        // The same allowEmptyString array is reused for the Integer value as for the String
        // component.
        if (applicable(value, allowEmptyString)) {
            computerId.setValue(value);
        }

        return execute(serverConnection, computerId.build());
    }

    /**
     * Execute.
     */
    public static Response execute(ServerConnection serverConnection, UpUpdate.ComputerId computerId) {
        Result result = serverConnection.executeRequest(new ComputerId(computerId));

        // Callers cast getResult() to ComputerIdResult, since the parser fixes the type but
        // Response is raw.
        return new Response<ComputerIdResult>(result, ComputerIdResult.parser());
    }
}
