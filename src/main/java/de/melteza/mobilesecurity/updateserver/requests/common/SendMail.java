/*
 * Sends a mail request with recipient, subject and body through the given connection as a POST to
 * the send-mail path. It returns a response that pairs the result with the parser for the
 * send-mail result message. The string overload fills a builder and passes the built message on.
 * The message overload wraps that message in an instance of this class, whose getters give the
 * connection the path, the method, the payload and the fact that this call requires authorization.
 */
package de.melteza.mobilesecurity.updateserver.requests.common;

import com.google.protobuf.GeneratedMessageLite;

import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.RequestParameter;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest;
import de.melteza.mobilesecurity.updateserver.connection.ServerRequest.Result;
import de.melteza.um.protobuf.UpCommon;

public class SendMail extends ServerConnection.RequestParameter
{
    UpCommon.SendMail mail;

    public SendMail(UpCommon.SendMail param)
    {
        mail = param;
    }

    public static ServerConnection.Response execute(ServerConnection serverConnection, String recipient, String subject, String body, Boolean... applicable)
    {
        UpCommon.SendMail.Builder param = UpCommon.SendMail.newBuilder();

        // Each of the three fields is set only when applicable(...) returns true for its value and
        // the flags, so a request can go out with any of them left unset.
        if(applicable(recipient, applicable))
        {
            param.setRecipient(recipient);
        }

        if(applicable(subject, applicable))
        {
            param.setSubject(subject);
        }

        if(applicable(body, applicable))
        {
            param.setBody(body);
        }

        return execute(serverConnection, param.build());
    }

    public static ServerConnection.Response execute(ServerConnection serverConnection, UpCommon.SendMail param)
    {
        ServerRequest.Result result = serverConnection.executeRequest(new SendMail(param));

        return new ServerConnection.Response<>(result, UpCommon.SendMailResult.parser());
    }

    @Override
    public boolean requiresAuthorization()
    {
        return true;
    }

    @Override
    public String getPath()
    {
        return "/api/common/sendmail";
    }

    @Override
    public GeneratedMessageLite getParameter()
    {
        return mail;
    }

    @Override
    public String getMethod()
    {
        return ServerRequest.METHOD_POST;
    }

}
