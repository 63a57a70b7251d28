package de.melteza.mobilesecurity.updateserver.requests.update;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpUpdate.RegionResult;

/**
 * Class creates the Region Request. Send the Region Request
 */
public class Region extends RequestParameter {
    @Override
    public boolean requiresAuthorization() {
        return false;
    }

    @Override
    public String getPath() {
        return "/api/update/region";
    }

    /**
     * There is no message for this request. getParameter always returns null, and the request is
     * sent as a GET.
     */
    @Override
    public GeneratedMessageLite getParameter() {
        return null;
    }

    @Override
    public String getMethod() {
        return ServerRequest.METHOD_GET;
    }

    /**
     * Execute with easy access.
     */
    public static Response execute(ServerConnection serverConnection) {
        // A new stateless Region is created for every call. The result is parsed with
        // RegionResult.parser().
        Result result = serverConnection.executeRequest(new Region());

        return new Response<RegionResult>(result, RegionResult.parser());
    }
}
