/*
 * Requests renewal information with an unauthorized POST of an UpLogin.RenewInfo message built
 * from username, password, component and language. The four-string execute keeps only the values
 * the inherited applicable check accepts and delegates to the message-based execute. That one
 * sends the request and pairs the result with the RenewInfoResult parser.
 */
package de.melteza.mobilesecurity.updateserver.requests.login;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpLogin;

public class RenewInfo extends RequestParameter {
    /**
     * Body of the POST, held as given and returned by getParameter.
     */
    UpLogin.RenewInfo request;

    public RenewInfo(UpLogin.RenewInfo request) {
        this.request = request;
    }

    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "/api/login/renewinfo";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return request;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * All four fields are strings, so nothing is unboxed; passing no applicable flags hands each
     * check an empty array.
     */
    public static Response execute(ServerConnection con, String username, String password, String component,
                                   String language, Boolean... applicable) {
        UpLogin.RenewInfo.Builder builder = UpLogin.RenewInfo.newBuilder();
        if (applicable(username, applicable))
            builder.setUsername(username);
        if (applicable(password, applicable))
            builder.setPassword(password);
        if (applicable(component, applicable))
            builder.setComponent(component);
        if (applicable(language, applicable))
            builder.setLanguage(language);

        // The built message is never null, even when no field was set, because build then returns
        // a message holding only default values.
        return RenewInfo.execute(con, builder.build());
    }

    /**
     * Parses the reply with RenewInfoResult.parser().
     */
    public static Response execute(ServerConnection con, UpLogin.RenewInfo request) {
        Result res = con.executeRequest(new RenewInfo(request));
        return new Response<>(res, UpLogin.RenewInfoResult.parser());
    }
}
