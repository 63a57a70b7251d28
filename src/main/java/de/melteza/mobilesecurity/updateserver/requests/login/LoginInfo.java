/*
 * Describes an authorized GET to the login info endpoint with no message body, plus a static
 * helper that sends it through a ServerConnection and pairs the raw result with the
 * LoginInfoResult parser.
 */
package de.melteza.mobilesecurity.updateserver.requests.login;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpLogin.LoginInfoResult;

public class LoginInfo extends RequestParameter {

    /**
     * Unlike the registration and renewal requests beside it, this request needs the connection to
     * authorize it.
     */
    @Override
    public boolean requiresAuthorization() {
        return true;
    }

    @Override
    public String getPath() {
        return "/api/login/info";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        // A GET carries no protobuf body, so there is no message to hand over and null is
        // returned.
        return null;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_GET;
    }

    /**
     * Runs the request on the given connection and parses the reply with LoginInfoResult.parser().
     */
    public static Response execute(ServerConnection con) {
        Result res = con.executeRequest(new LoginInfo());
        return new Response<>(res, LoginInfoResult.parser());
    }
}
