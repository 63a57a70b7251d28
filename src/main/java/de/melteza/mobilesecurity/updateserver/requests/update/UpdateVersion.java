/*
 * Sends an unauthorized POST to the update version path with credentials, component, language and
 * current version, and wraps the reply as an UpdateVersionResult. The long overload fills a fresh
 * builder field by field and delegates to the message overload. That overload wraps the message in
 * a new instance, so the connection reads path, method, authorization flag and body from the
 * getters. Unlike UpdateInfo.execute, it stores no token from the reply on the connection.
 */
package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.protobuf.UpUpdate.UpdateVersionResult;

/**
 * Class creates the UpdateVersion Request. Send the UpdateVersion Request
 */
public class UpdateVersion extends RequestParameter {
    /**
     * Returned unchanged by getParameter as the request body.
     */
    UpUpdate.UpdateVersion updateVersion;

    public UpdateVersion(UpUpdate.UpdateVersion updateVersion) {
        this.updateVersion = updateVersion;
    }

    @Override
    public boolean requiresAuthorization() {
        // false means no authorization is requested, even though username and password may be in
        // the body.
        return false;
    }

    @Override
    public String getPath() {
        return "/api/update/version";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return updateVersion;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String username, String password, String component, String language, String currentVersion, Boolean...allowEmptyString) {
        UpUpdate.UpdateVersion.Builder updateVersion = UpUpdate.UpdateVersion.newBuilder();


        // Every field is tested separately against the same allowEmptyString. Unlike UpdateInfo, this
        // message has no computer id.
        if (applicable(username, allowEmptyString)) {
            updateVersion.setUsername(username);
        }

        if (applicable(password, allowEmptyString)) {
            updateVersion.setPassword(password);
        }

        if (applicable(component, allowEmptyString)) {
            updateVersion.setComponent(component);
        }

        if (applicable(language, allowEmptyString)) {
            updateVersion.setLanguage(language);
        }

        if (applicable(currentVersion, allowEmptyString)) {
            updateVersion.setCurrentVersion(currentVersion);
        }

        // build() fixes the builder's accepted fields into the message that getParameter will
        // later return.
        return execute(serverConnection, updateVersion.build());
    }

    /**
     * Execute.
     */
    public static Response execute(ServerConnection serverConnection, UpUpdate.UpdateVersion updateVersion) {
        Result result = serverConnection.executeRequest(new UpdateVersion(updateVersion));

        // Callers cast getResult() to UpdateVersionResult, since Response is raw.
        return new Response<UpdateVersionResult>(result, UpdateVersionResult.parser());
    }
}
