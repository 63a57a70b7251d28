/*
 * Asks the server for a message by numeric id, sending a POST to the server-message path without
 * authorization. It returns a response that pairs the result with the parser for the
 * server-message result. The Integer overload builds the request message and forwards it. The
 * message overload wraps it in an instance of this class and hands it to the connection, which
 * reads the path, method and payload from the overridden getters.
 */
package de.melteza.mobilesecurity.updateserver.requests.common;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpCommon;

public class ServerMessage extends ServerConnection.RequestParameter
{
    UpCommon.ServerMessage message;

    public ServerMessage(UpCommon.ServerMessage param)
    {
        message = param;
    }

    public static ServerConnection.Response execute(ServerConnection serverConnection, Integer id)
    {
        UpCommon.ServerMessage.Builder param = UpCommon.ServerMessage.newBuilder();

        // The id is set only when applicable(id) returns true; otherwise the request goes out with
        // no id set.
        if(applicable(id))
        {
            param.setId(id);
        }

        return execute(serverConnection, param.build());
    }

    public static ServerConnection.Response execute(ServerConnection serverConnection, UpCommon.ServerMessage param)
    {
        ServerRequest.Result result = serverConnection.executeRequest(new ServerMessage(param));

        return new ServerConnection.Response<>(result, UpCommon.ServerMessageResult.parser());
    }

    @Override
    public boolean requiresAuthorization()
    {
        return false;
    }

    @Override
    public String getPath()
    {
        return "/api/common/servermessage";
    }

    @Override
    public GeneratedMessageLite getParameter()
    {
        return message;
    }

    @Override
    public String getMethod()
    {
        return ServerRequest.METHOD_POST;
    }

}
