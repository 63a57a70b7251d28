/*
 * Sends an email through the server: execute builds a SendMail protobuf from recipient, subject
 * and body, wraps it in this request description and posts it to /api/common/sendmail with
 * authorization, parsing the reply as SendMailResult. The constructor is private, so instances
 * come only from execute.
 */
package de.melteza.um.requests.common;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.connection.ServerRequest;
import de.melteza.um.protobuf.UpCommon;

import g.a.d.i_2;

public class SendMail extends ServerConnection.RequestParameter
{
  private UpCommon.SendMail email;
  
  private SendMail(UpCommon.SendMail email)
  {
    this.email = email;
  }
  
  public static ServerConnection.Response<UpCommon.SendMailResult> execute(ServerConnection serverConnection, String recipient, String subject, String body, Boolean... nullTest)
  {
    UpCommon.SendMail.Builder mailMessage = UpCommon.SendMail.newBuilder();

    // Each field is set only when applicable accepts it together with nullTest; a field it rejects
    // stays at the protobuf default.
    if (applicable(recipient, nullTest))
    {
      mailMessage.setRecipient(recipient);
    }

    if (applicable(subject, nullTest))
    {
      mailMessage.setSubject(subject);
    }

    if (applicable(body, nullTest))
    {
      mailMessage.setBody(body);
    }
    return execute(serverConnection, mailMessage.build());
  }
  
  @Override
  public String getMethod()
  {
    return ServerRequest.METHOD_POST;
  }
  
  @Override
  public i_2 getParameter()
  {
    return email;
  }
  
  /**
   * Overload for a prebuilt message; the string overload also ends here.
   */
  public static ServerConnection.Response<UpCommon.SendMailResult> execute(ServerConnection serverConnection, UpCommon.SendMail email)
  {
    ServerRequest.Result result = serverConnection.executeRequest(new SendMail(email));
    return new ServerConnection.Response<>(result, UpCommon.SendMailResult.PARSER);
  }
  
  @Override
  public String getPath()
  {
    return "/api/common/sendmail";
  }
  
  @Override
  public boolean requiresAuthorization()
  {
    return true;
  }
}
