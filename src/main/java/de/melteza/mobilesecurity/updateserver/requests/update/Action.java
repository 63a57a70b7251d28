package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.protobuf.UpUpdate.ActionResult;

/**
 * Class creates the Action Request. Send the Action Request
 */
public class Action extends RequestParameter {
    /**
     * Holds the message sent to /api/update/action. This request is marked as needing no
     * authorization.
     */
    UpUpdate.Action action;

    public Action(UpUpdate.Action action) {
        this.action = action;
    }

    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "/api/update/action";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return action;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, Integer id) {
        UpUpdate.Action.Builder action = UpUpdate.Action.newBuilder();

        // With no allowEmptyString parameter here, the literal false is passed in its place. setId
        // takes an int, and unboxing a null id would throw NullPointerException, so this relies on
        // applicable returning false for null.
        if (applicable(id, false)) {
            action.setId(id);
        }

        return execute(serverConnection, action.build());
    }

    /**
     * Execute.
     */
    public static Response execute(ServerConnection serverConnection, UpUpdate.Action action) {
        Result result = serverConnection.executeRequest(new Action(action));

        // The parser fixes the result type, so callers can cast getResult() to ActionResult.
        return new Response<ActionResult>(result, ActionResult.parser());
    }
}
