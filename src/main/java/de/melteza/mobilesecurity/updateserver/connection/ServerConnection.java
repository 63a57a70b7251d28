/*
 * Sends protobuf requests and file downloads to update servers taken from a RandomServer list. An
 * auth token is fetched lazily through the stored Login, and the same server fallback is used for
 * both requests and downloads. Each request tries up to five servers in list order while attempts
 * end in an unknown host or a send error. An unknown host on the third attempt replaces the list
 * with the alternative pool. Response wraps a raw result and parses a 2xx payload into a protobuf
 * message.
 */
package de.melteza.mobilesecurity.updateserver.connection;

import android.content.Context;
import android.text.TextUtils;

import de.melteza.um.protobuf.UpAuth;
import de.melteza.um.protobuf.UpUpdate;
import de.melteza.mobilesecurity.updateserver.requests.auth.AuthLogin;
import de.melteza.mobilesecurity.updateserver.requests.update.Region;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Random;

public class ServerConnection {

  /**
   * The error codes are negative, so they never fall in the 200–299 range that isValidResponse
   * accepts.
   */
  public static int AUTH_ERROR = -201;

  public static int URL_FORMAT_ERROR = -202;

  public static int EMPTY_RESULT = -203;

  private ArrayList<InetAddress> servers;

  private String token;

  private ServerConnection.Login login;

  private RandomServer randomServer = null;

  /**
   * The constructor already performs DNS lookups, and a region request when no region is stored.
   */
  public ServerConnection(Context context, ServerConnection.Login login) {
    MobileSecurityPreferences mobileSecurityPreferences =
        new MobileSecurityPreferences(context);
    String region = mobileSecurityPreferences.getUpdateServerRegion();
    randomServer = new RandomServer(context);
    this.login = login;
    // The list must be picked before Region.execute, because that request goes through this
    // connection's servers; it is picked again once a region has been stored.
    servers = randomServer.pickNewList(false);
    if (TextUtils.isEmpty(region)) {
      ServerConnection.Response<UpUpdate.RegionResult> result = Region.execute(this);
      if (result.isValidResponse()) {
        mobileSecurityPreferences.setUpdateServerRegion(result.getResult()
            .getName());
        servers = randomServer.pickNewList(false);
      }
    }
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Returns null when the login fails; executeRequest turns a null or empty token into AUTH_ERROR.
   */
  private String fetchToken() {
    ServerConnection.Response<UpAuth.AuthLoginResult> result =
        AuthLogin.execute(this, login.getUser(), login.getPassword());
    return result.isValidResponse()
        ? result.getResult().getToken()
        : null;
  }

  public ServerRequest.Result executeRequest(ServerConnection.RequestParameter data) {
    if (data.requiresAuthorization()) {
      // The token is kept after the first success, so later calls skip the login; a failed fetch
      // leaves it null, so the next call tries again.
      if (token == null)
        token = fetchToken();

      if (TextUtils.isEmpty(token)) {
        return new ServerRequest.Result(AUTH_ERROR,
            "Could not obtain a token.");
      }
    }
    ServerRequest.Result result = null;
    try {
      // Stops at the first result that is neither an unknown host nor a send error, after at most
      // five tries; with only three servers at most three are tried, and with none the method
      // returns null.
      for (int index = 0; index < Math.min(5, servers.size())
          && (result == null
              || result.getResponseCode() == ServerRequest.Result.UNKNOWN_HOST || result
              .getResponseCode() == ServerRequest.Result.SEND_ERROR); index++) {
        URL url =
            new URL("https://" + RandomServer.getHost(servers, index) + data.getPath());
        ServerRequest request = new ServerRequest(url, token);

        result =
            request.sendRequest(data.getParameter() != null ? data.getParameter()
                .toByteArray() : null, data.getMethod());
        // Later iterations index into the replaced list, and the loop bound uses that list's size.
        if (index == 2
            && result != null
            && result.getResponseCode() == ServerRequest.Result.UNKNOWN_HOST) {
          servers = randomServer.pickNewList(true);
        }
      }
    } catch (MalformedURLException e) {
      // A malformed URL ends all attempts at once.
      result = new ServerRequest.Result(URL_FORMAT_ERROR, e.getMessage());
    }
    return result;
  }

  /**
   * Requests the file at url and stores it locally in localFile <br>
   * Accepts url with %host%
   */
  public ServerRequest.Result safeFile(String url, final String localFile) {
    ServerRequest.Result result = null;
    try {

      // Only URLs with the %host% placeholder rotate across servers; others get a single attempt,
      // and none at all when the server list is empty.
      int numberOfSources = url.contains("%host%") ? 5 : 1;
      int index = 0;
      for (; index < Math.min(numberOfSources, servers.size())
          && (result == null
              || result.getResponseCode() == ServerRequest.Result.UNKNOWN_HOST || result
              .getResponseCode() == ServerRequest.Result.SEND_ERROR); index++) {

        ServerRequest request =
            new ServerRequest(new URL(url.replace("//%host%", "https://"
                + RandomServer.getHost(servers, index))), token);

        result = request.saveFile(localFile);
        if (index == 2
            && result != null
            && result.getResponseCode() == ServerRequest.Result.UNKNOWN_HOST) {
          servers = randomServer.pickNewList(true);
        }
      }
    } catch (Exception e) {
      // Any exception, including a malformed URL, is reported as DOWNLOAD_ERROR.
      result =
          new ServerRequest.Result(ServerRequest.Result.DOWNLOAD_ERROR,
              e.getMessage());
    }
    return result;
  }

  /* Liest den Inhalt von url in ein ServerRequest.Result ein */
  public ServerRequest.Result getFileContents(Context context, String url) {
    // A random name in the app's files directory keeps concurrent downloads from sharing a
    // temporary file.
    String loadingContentFile =
        context.getFilesDir().getAbsolutePath() + "/"
            + Math.abs(new Random().nextInt());
    ServerRequest.Result result = safeFile(url, loadingContentFile);
    if (result != null && result.isValidResponse()) {
      try {
        result.setResponseData(readFileBytes(loadingContentFile));
      } catch (Throwable e) {
        result =
            new ServerRequest.Result(ServerRequest.Result.DOWNLOAD_ERROR,
                e.getMessage());
      } finally {
        // The temporary file is deleted whether or not reading it succeeded.
        new File(loadingContentFile).delete();
      }
    }
    return result;
  }

  private byte[] readFileBytes(String localFile) throws IOException {
    File file = new File(localFile);
    // The buffer is sized from the file length cast to int.
    byte[] buffer = new byte[(int) file.length()];
    new BufferedInputStream(new FileInputStream(file)).read(buffer, 0,
        (int) file.length());
    return buffer;
  }

  /**
   * Holds the credentials passed to AuthLogin whenever a token has to be fetched.
   */
  public static class Login {
    String user;

    String password;

    public Login(String user, String password) {
      this.user = user;
      this.password = password;
    }

    public String getUser() {
      return user;
    }

    public String getPassword() {
      return password;
    }
  }

  /**
   * Describes one call: the path appended to the host, the HTTP method, an optional protobuf body,
   * and whether a token is needed.
   */
  public abstract static class RequestParameter {
    public abstract String getPath();

    public abstract String getMethod();

    public abstract GeneratedMessageLite getParameter();

    public abstract boolean requiresAuthorization();

    /**
     * True for any non-null object; a String must also be non-empty unless the first extra
     * argument is true, so "" gives false and ("", true) gives true.
     */
    public static boolean applicable(Object data, Boolean... param) {
      boolean allowEmptyString =
          (param.length == 0 ? false : param[0].booleanValue());
      return data instanceof String ? data != null
          && (allowEmptyString || !((String) data).isEmpty()) : data != null;
    }
  }

  public static class Response<T extends GeneratedMessageLite> {
    private int code;

    private String reason;

    private T result;

    public Response(int responseCode, String reason, byte[] responseData,
        Parser<T> parser) {
      this.code = responseCode;
      this.reason = reason;
      // The payload is parsed only for a 2xx code with data present; a parse failure leaves result
      // null.
      if (ServerRequest.Result.isValidResponse(code) && responseData != null) {
        try {
          result = parser.parseFrom(responseData);
        } catch (Exception e) {
          result = null;
        }
      }
    }

    public Response(int responseCode, String reason) {
      this(responseCode, reason, null, null);
    }

    /**
     * A null Result becomes EMPTY_RESULT with the reason "Result is empty".
     */
    public Response(ServerRequest.Result response, Parser<T> parser) {
      this(response == null
          ? ServerConnection.EMPTY_RESULT
          : response.getResponseCode(), response == null
          ? "Result is empty"
          : response.getReason(), response == null
          ? null
          : response.getResponseData(), parser);
    }

    public int getCode() {
      return code;
    }

    public String getReason() {
      return reason;
    }

    public T getResult() {
      return result;
    }

    /**
     * proto defines error int so it's confusing to call this getError so
     * here getCombinedCode is <br>
     * Either the response code unless both invalid (code > 199 && code <
     * 300 ) or the proto error
     */
    public int getCombinedCode() {
      if (isValidResponse()) {
        int ret = 0;
        try {
          // Calls getError on the parsed message by reflection; if the message is null or has no
          // such method, 0 is returned. For example, code 200 with error 5 gives 5, and code 404
          // gives 404.
          ret =
              (Integer) (result.getClass().getDeclaredMethod("getError")
                  .invoke(result));
        } catch (Exception ignore) {
        }
        return ret;
      }
      return code;
    }

    /**
     * Both ends are included: codes 200 through 299 are valid.
     */
    public boolean isValidResponse() {
      return code > 199 && code < 300;
    }
  }
}
