/*
 * Builds a login request from a username and password and sends it as a POST to the login path
 * through the given connection, without authorization. It returns a response that pairs the result
 * with the parser for the login result message. The string overload fills a message builder and
 * passes the built message to the message overload. That overload wraps it in an instance of this
 * class, so the connection can read its path, method and payload through the overridden getters.
 */
package de.melteza.mobilesecurity.updateserver.requests.auth;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpAuth;

public class AuthLogin extends ServerConnection.RequestParameter
{
    UpAuth.AuthLogin login;

    public AuthLogin(UpAuth.AuthLogin param)
    {
        login = param;
    }

    public static ServerConnection.Response execute(ServerConnection serverConnection, String username, String password, Boolean... applicable)
    {
        UpAuth.AuthLogin.Builder param = UpAuth.AuthLogin.newBuilder();

        // Each field is set only when applicable(...) returns true for its value and the flags;
        // otherwise it stays unset on the builder.
        if(applicable(username, applicable))
        {
            param.setUsername(username);
        }

        if(applicable(password, applicable))
        {
            param.setPassword(password);
        }

        return execute(serverConnection, param.build());
    }

    public static ServerConnection.Response execute(ServerConnection serverConnection, UpAuth.AuthLogin param)
    {
        ServerRequest.Result result = serverConnection.executeRequest(new AuthLogin(param));

        return new ServerConnection.Response<>(result, UpAuth.AuthLoginResult.parser());
    }

    @Override
    public boolean requiresAuthorization()
    {
        return false;
    }

    @Override
    public String getPath()
    {
        return "/api/auth/login";
    }

    @Override
    public GeneratedMessageLite getParameter()
    {
        return login;
    }

    @Override
    public String getMethod()
    {
        return ServerRequest.METHOD_POST;
    }

}
