/*
 * Sends renewal information to /api/login/renewinfo as a POST without authorization: execute fills
 * a RenewInfo protobuf from username, password, component and language, wraps it in this request
 * description and parses the answer with RenewInfoResult.PARSER. The constructor is public, so a
 * RenewInfo can also be passed to executeRequest directly.
 */
package de.melteza.um.requests.login;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.connection.ServerRequest;
import de.melteza.um.protobuf.UpLogin;

import g.a.d.i_2;

public class RenewInfo extends ServerConnection.RequestParameter
{
  private UpLogin.RenewInfo info;
  
  public RenewInfo(UpLogin.RenewInfo info)
  {
    this.info = info;
  }
  
  public static ServerConnection.Response execute(ServerConnection serverConnection, String username, String password, String component, String language, Boolean... nullTest)
  {
    UpLogin.RenewInfo.Builder renewInfo = UpLogin.RenewInfo.newBuilder();

    // Fields are copied only when applicable accepts them with the shared nullTest flags; the rest
    // keep protobuf defaults.
    if (applicable(username, nullTest))
    {
      renewInfo.setUsername(username);
    }

    if (applicable(password, nullTest))
    {
      renewInfo.setPassword(password);
    }

    if (applicable(component, nullTest))
    {
      renewInfo.setComponent(component);
    }

    if (applicable(language, nullTest))
    {
      renewInfo.setLanguage(language);
    }
    return execute(serverConnection, renewInfo.build());
  }

  @Override
  public String getMethod()
  {
    return ServerRequest.METHOD_POST;
  }
  
  @Override
  public i_2 getParameter()
  {
    return info;
  }
  
  /**
   * Shared end point of both overloads; the message becomes what getParameter hands to the
   * connection.
   */
  public static ServerConnection.Response execute(ServerConnection serverConnection, UpLogin.RenewInfo info)
  {
    ServerRequest.Result result = serverConnection.executeRequest(new RenewInfo(info));
    return new ServerConnection.Response<>(result, UpLogin.RenewInfoResult.PARSER);
  }
  
  @Override
  public String getPath()
  {
    return "/api/login/renewinfo";
  }
  
  @Override
  public boolean requiresAuthorization()
  {
    return false;
  }
}
