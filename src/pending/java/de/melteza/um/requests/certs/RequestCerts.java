/*
 * Request description for fetching certificate data: a GET to /api/cert/services sent without
 * authorization, carrying a CertResult message as its parameter and parsing the reply with
 * CertResult.PARSER. Callers use execute, which hands the description to
 * ServerConnection.executeRequest.
 */
package de.melteza.um.requests.certs;

import de.melteza.um.connection.ServerConnection;
import de.melteza.um.connection.ServerRequest;
import de.melteza.um.protobuf.UpCert;

import g.a.d.i_2;

public class RequestCerts extends ServerConnection.RequestParameter
{
  private UpCert.CertResult register;
  
  public RequestCerts(UpCert.CertResult register)
  {
    this.register = register;
  }
  
  public static ServerConnection.Response<UpCert.CertResult> execute(ServerConnection serverConnection, UpCert.CertResult register)
  {
    ServerRequest.Result result = serverConnection.executeRequest(new RequestCerts(register));
    return new ServerConnection.Response<>(result, UpCert.CertResult.PARSER);
  }
  
  public static ServerConnection.Response<UpCert.CertResult> execute(ServerConnection serverConnection)
  {
    // This overload sends an empty default CertResult, so callers with no data to send need not
    // build one.
    return execute(serverConnection, UpCert.CertResult.newBuilder().build());
  }
  
  @Override
  public String getMethod()
  {
    return ServerRequest.METHOD_GET;
  }
  
  @Override
  public i_2 getParameter()
  {
    return register;
  }
  
  @Override
  public String getPath()
  {
    return "/api/cert/services";
  }
  
  @Override
  public boolean requiresAuthorization()
  {
    return false;
  }
}
