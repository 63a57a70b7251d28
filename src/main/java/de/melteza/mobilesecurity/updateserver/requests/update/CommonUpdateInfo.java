/*
 * Sends an unauthorized POST to the update common-info path, carrying a component and a current
 * version, and wraps the reply as a CommonUpdateInfoResult. The String overload fills a builder
 * field by field, then delegates to the message overload. That overload makes a new instance from
 * which the connection reads path, method, authorization flag and body.
 */
package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.um.protobuf.UpUpdate.CommonUpdateInfoResult;

/**
 * Class creates the CommonUpdateInfo Request. Send the CommonUpdateInfo Request
 */
public class CommonUpdateInfo extends RequestParameter {
    UpUpdate.CommonUpdateInfo commonUpdateInfo;

    public CommonUpdateInfo(UpUpdate.CommonUpdateInfo commonUpdateInfo) {
        this.commonUpdateInfo = commonUpdateInfo;
    }

    @Override
    public boolean requiresAuthorization() {
        // false means the connection is not asked for authorization, as with the other update-info
        // requests here.
        return false;
    }

    @Override
    public String getPath() {
        return "/api/update/commoninfo";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return commonUpdateInfo;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String component, String currentVersion, Boolean...allowEmptyString) {
        // A fresh builder is made for each call, so fields from earlier calls never carry into
        // this message.
        UpUpdate.CommonUpdateInfo.Builder commonUpdateInfo = UpUpdate.CommonUpdateInfo.newBuilder();

        // Each field is checked on its own against the same allowEmptyString. Either one, or both, may
        // be left unset in the built message.
        if (applicable(component, allowEmptyString)) {
            commonUpdateInfo.setComponent(component);
        }

        if (applicable(currentVersion, allowEmptyString)) {
            commonUpdateInfo.setCurrentVersion(currentVersion);
        }

        return execute(serverConnection, commonUpdateInfo.build());
    }

    /**
     * Execute.
     */
    public static Response execute(ServerConnection serverConnection, UpUpdate.CommonUpdateInfo commonUpdateInfo) {
        Result result = serverConnection.executeRequest(new CommonUpdateInfo(commonUpdateInfo));

        // The parser given here sets the type behind getResult(), and because Response is raw,
        // callers cast it to CommonUpdateInfoResult.
        return new Response<CommonUpdateInfoResult>(result, CommonUpdateInfoResult.parser());
    }


}
