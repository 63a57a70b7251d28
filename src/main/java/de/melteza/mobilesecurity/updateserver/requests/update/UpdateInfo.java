package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.protobuf.UpUpdate.UpdateInfoResult;

/**
 * Class creates the UpdateInfo Request. Send the UpdateInfo Request
 */
public class UpdateInfo extends RequestParameter {
    /**
     * Holds the message sent to /api/update/info. The username and password travel in the message
     * body, and the request is marked as needing no authorization.
     */
    UpUpdate.UpdateInfo updateInfo;

    public UpdateInfo(UpUpdate.UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "/api/update/info";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return updateInfo;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String username, String password, String component, String language, Integer computerId, String currentVersion, Boolean...allowEmptyString) {
        UpUpdate.UpdateInfo.Builder updateInfo = UpUpdate.UpdateInfo.newBuilder();

        // Each field is set only when applicable returns true for it with the same allowEmptyString.
        // Any of them may be absent from the message.
        if (applicable(username, allowEmptyString)) {
            updateInfo.setUsername(username);
        }

        if (applicable(password, allowEmptyString)) {
            updateInfo.setPassword(password);
        }

        if (applicable(component, allowEmptyString)) {
            updateInfo.setComponent(component);
        }

        if (applicable(language, allowEmptyString)) {
            updateInfo.setLanguage(language);
        }

        // The order of the setters has no effect on the built protobuf message.
        if (applicable(currentVersion, allowEmptyString)) {
            updateInfo.setCurrentVersion(currentVersion);
        }

        // setComputerId takes an int, and unboxing a null computerId throws NullPointerException.
        // This line relies on applicable returning false for null.
        if (applicable(computerId, allowEmptyString)) {
            updateInfo.setComputerId(computerId);
        }

        return execute(serverConnection, updateInfo.build());
    }

    /**
     * Execute and store the returned token in the connection.
     */
    public static Response execute(ServerConnection serverConnection, UpUpdate.UpdateInfo updateInfo) {
        Result result = serverConnection.executeRequest(new UpdateInfo(updateInfo));

        Response response = new Response<UpdateInfoResult>(result, UpdateInfoResult.parser());

        // The token is stored only for a valid response that has a token; otherwise the
        // connection's token is not touched. The casts hold because the Response was built with
        // UpdateInfoResult.parser().
        if (response.isValidResponse() && (((UpdateInfoResult) response.getResult()).hasToken())) {
            serverConnection.setToken(((UpdateInfoResult) response.getResult()).getToken());
        }

        return response;
    }
}
