/*
 * Registers a trial account on the server: execute copies username, password, language and
 * customer into a RegisterMultiTrial protobuf, sends it as a POST without authorization and parses
 * the reply with RegisterMultiTrialResult.PARSER. The private constructor means requests are built
 * only through the two execute overloads.
 */
package de.melteza.um.requests.login;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.connection.ServerRequest;
import de.melteza.um.protobuf.UpLogin;

import g.a.d.i_2;

public class RegisterMultiTrial extends ServerConnection.RequestParameter
{
  private UpLogin.RegisterMultiTrial multiTrial;
  
  private RegisterMultiTrial(UpLogin.RegisterMultiTrial multiTrial)
  {
    this.multiTrial = multiTrial;
  }
  
  public static ServerConnection.Response execute(ServerConnection serverConnection, String username, String password, String language, UpLogin.Customer customer, Boolean... nullTest)
  {
    UpLogin.RegisterMultiTrial.Builder multiTrial = UpLogin.RegisterMultiTrial.newBuilder();
    // Every field passes through applicable with the same nullTest flags, and only accepted fields
    // are copied into the builder, so the others keep protobuf defaults.
    if (applicable(username, nullTest))
    {
      multiTrial.setUsername(username);
    }

    if (applicable(password, nullTest))
    {
      multiTrial.setPassword(password);
    }

    if (applicable(language, nullTest))
    {
      multiTrial.setLanguage(language);
    }

    if (applicable(customer, nullTest))
    {
      multiTrial.setCustomer(customer);
    }
    return execute(serverConnection, multiTrial.build());
  }

  @Override
  public String getMethod()
  {
    return ServerRequest.METHOD_POST;
  }
  
  @Override
  public i_2 getParameter()
  {
    return multiTrial;
  }

  /**
   * Both public paths end here, where the built message becomes the request parameter that
   * getParameter returns.
   */
  public static ServerConnection.Response execute(ServerConnection serverConnection, UpLogin.RegisterMultiTrial multiTrial)
  {
    ServerRequest.Result result = serverConnection.executeRequest(new RegisterMultiTrial(multiTrial));
    return new ServerConnection.Response<>(result, UpLogin.RegisterMultiTrialResult.PARSER);
  }
  
  @Override
  public String getPath()
  {
    return "api/login/registermultitrial";
  }
  
  @Override
  public boolean requiresAuthorization()
  {
    return false;
  }
}
