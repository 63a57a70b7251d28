/*
 * Sends an authorized POST to the mobile register-free path with an optional component and wraps
 * the reply as a RegisterFreeResult. Its UpMobile messages come from the updateserver.protobuf
 * package, not the um.protobuf package the other mobile requests use. The String overload builds
 * the message and delegates to the message overload, which gives the connection a new instance.
 */
package de.melteza.mobilesecurity.updateserver.requests.mobile;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.mobilesecurity.updateserver.protobuf.UpMobile;
import de.melteza.mobilesecurity.updateserver.protobuf.UpMobile.RegisterFreeResult;

/**
 * Class creates the RegisterFree Request. Send the RegisterFree Request
 */
public class RegisterFree extends RequestParameter {
    UpMobile.RegisterFree registerFree;

    public RegisterFree(UpMobile.RegisterFree registerFree) {
        this.registerFree = registerFree;

    }

    @Override
    public boolean requiresAuthorization() {
        // true asks the connection for authorization.
        return true;
    }

    @Override
    public String getPath() {
        return "/api/mobile/registerfree";
    }

    @Override
    public GeneratedMessageLite getParameter() {
        return registerFree;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_POST;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection, String component, Boolean...stubs) {
        UpMobile.RegisterFree.Builder registerFree = UpMobile.RegisterFree.newBuilder();

        // When applicable rejects component with stubs, the component field stays unset. When no
        // stubs are given, an empty array is passed.
        if (applicable(component, stubs)) {
            registerFree.setComponent(component);
        }

        return execute(serverConnection, registerFree.build());
    }

    public static Response execute(ServerConnection serverConnection, UpMobile.RegisterFree registerFree) {
        Result result = serverConnection.executeRequest(new RegisterFree(registerFree));

        // Response is raw, so callers cast getResult() to RegisterFreeResult.
        return new Response<RegisterFreeResult>(result, RegisterFreeResult.parser());
    }
}
