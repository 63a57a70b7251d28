/*
 * Keeps a shuffled list of update server addresses for one region and sends requests to them in
 * turn. The constructor loads servers for the stored region setting. pickRandomServer fills the
 * shared servers list from numbered DNS pool names, and rotateRegion walks the region list until
 * some region resolves. sendRequest first logs in through itself when a request needs a token and
 * caches that token. It then tries servers one by one, switching region when a server answers with
 * a retry status. State shared between calls is the servers list, the cached authToken and the
 * static regionIndex, which every instance moves.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import de.melteza.um.protobuf.UpAuth;
import de.melteza.um.protobuf.UpUpdate;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * Picks a random update server for a given region and handles server/region changes if the current
 * one is not available anymore.
 */

public final class UpdateServerPicker {
  /**
   * Static, so every picker in the process shares and advances the same position in regions; a
   * later rotation starts where the last one stopped.
   */
  public static int regionIndex = 0;
  /**
   * Replaced as a whole by each pickRandomServer call; sendRequest reads it by index on every
   * attempt, so a region switch mid-request changes which addresses the remaining attempts use.
   */
  public ArrayList<InetAddress> servers;
  /**
   * Null until a login succeeds; after a failed login it stays null, so the next token-requiring
   * request tries to log in again.
   */
  public String authToken;
  public final ArrayList<String> regions =
      new ArrayList<String>() {
        {
          add("europ");
          add("afrik");
          add("asres");
          add("aschi");
          add("asind");
          add("asjap");
          add("austr");
          add("norda");
          add("sueda");
        }
      };

  public final UpdateServerPicker.Credentials credentials;

  /**
   * Falls back to a region request when no region is stored or no server resolved. Only a -203
   * status then triggers rotateRegion, and -203 is also what a missing response is counted as.
   */
  public UpdateServerPicker(UpdateServerPicker.Credentials acredentials) {
    new J_Settings();
    String region =
        J_Settings.singleInstance.getSettingString("UPDATE_SERVER_REGION");

    credentials = acredentials;

    boolean noError = pickRandomServer(region, false);

    if (!noError || region == null || region.isEmpty()) {
      UpdateHttpClient.Result serverListResponse =
          sendRequest(new RegionRequest());
      byte[] body = null;
      // -203 stands in for the status when sendRequest returns null, as it does when the server
      // list is empty.
      int status = -203;

      if (serverListResponse != null) {
        status = serverListResponse.status;
      }
      if (serverListResponse != null) {
        body = serverListResponse.body;
      }
      Parser<UpUpdate.RegionResult> parser = UpUpdate.RegionResult.parser();
      if (UpdateHttpClient.Result.isSuccess(status) && body != null) {
        try {
          parser.parseFrom(body);
        } catch (Exception e) {
        }
      }
      if (status == -203) {
        rotateRegion(false);
      }
    }
  }

  /**
   * Returns the last response obtained, a locally built error Result, or null when there are no
   * servers to try.
   */
  public final UpdateHttpClient.Result sendRequest(Request request) {
    if (request.requiresToken()) {
      String token = authToken;
      if (token == null) {
        UpdateServerPicker.Credentials apiCredentials = credentials;
        String username = apiCredentials.username;
        String password = apiCredentials.password;
        // An empty flag array makes hasValue reject empty strings, so a blank username or password
        // is simply left unset on the login message.
        Boolean[] allowEmpty = new Boolean[0];

        UpAuth.AuthLogin.Builder builder = UpAuth.AuthLogin.newBuilder();
        if (Request.hasValue(username, allowEmpty)) {
          builder.setUsername(username);
        }
        if (Request.hasValue(password, allowEmpty)) {
          builder.setPassword(password);
        }
        UpAuth.AuthLogin body = (UpAuth.AuthLogin) builder.build();

        token = null;

        // The login goes through this same method, so it uses the same server loop and retry rules
        // as any other request.
        UpdateHttpClient.Result loginResponse =
            sendRequest(new LoginRequest(body));
        byte[] rawResult = null;
        Parser<UpAuth.AuthLoginResult> parser = UpAuth.AuthLoginResult.parser();
        int status = -203;

        if (loginResponse != null) {
          status = loginResponse.status;
        }
        if (loginResponse != null) {
          rawResult = loginResponse.body;
        }
        MessageLite loginResult = null;
        if (UpdateHttpClient.Result.isSuccess(status) && rawResult != null) {
          try {
            loginResult = parser.parseFrom(rawResult);
          } catch (Exception e) {
          }
        }

        // A token is taken only from a parsed body with a 2xx status; otherwise token stays null
        // and the -201 result below is returned.
        if (status > 199 && status < 300 && loginResult != null) {
          token = ((UpAuth.AuthLoginResult) loginResult).getToken();
        }
        authToken = token;
      }
      if (token == null || token.isEmpty()) {
        return new UpdateHttpClient.Result(-201, "Could not obtain a token.");
      }
    }

    UpdateHttpClient.Result response = null;

    try {
      // The bound is re-evaluated each pass, so if rotateRegion shrinks servers the number of
      // remaining attempts shrinks with it. At most nine attempts are made.
      for (int i = 0; i < Math.min(9, servers.size()); i++) {
        // A response is passed on once its status is neither -105 nor -102; those two statuses
        // make the loop try the next server index.
        if (response != null
            && response.status != -105
            && response.status != -102) {
          return response;
        }

        URL url =
            new URL(
                "https://"
                    + HostNameResolver.getServerAddress(i, servers)
                    + request.getPath());
        // The cached token is passed even for requests that do not require one, and then may be
        // null.
        UpdateHttpClient client = new UpdateHttpClient(url, authToken);

        byte[] body = null;
        if (request.getBody() != null) {
          body = request.getBody().toByteArray();
        }

        response = client.send(request.getMethod(), body);

        boolean isLast = i == 5;
        // Only attempts 0 to 4 switch region on a retry status; later attempts keep whatever
        // server list is current.
        if (i <= 4
            && (response.status == -105
                || response.status == -102)) {
          rotateRegion(isLast);
        }
      }

      // Reached when every attempt got a retry status or the server list ran out, so the result
      // may still carry -105 or -102.
      return response;
    } catch (MalformedURLException e) {
      // A URL that cannot be built is reported as status -202 carrying the exception message,
      // instead of throwing.
      return new UpdateHttpClient.Result(-202, e.getMessage());
    }
  }

  public final boolean pickRandomServer(String region, boolean alternative) {
    new J_Settings();

    // A null or empty region falls back to the first entry of regions.
    if (region == null || region.isEmpty()) {
      region = "europ";
    }

    ArrayList<InetAddress> updateServers = new ArrayList<>();

    // The alternative flag only selects the second host name pattern; both patterns take the
    // region code and a pool number.
    String fullDomain =
        alternative
            ? "dlarray-%s-alternative-pool-%d.updates.example"
            : "dlarray-%s-pool-%d.updates.example";
    int pool = 1;
    try {
      InetAddress[] ipAddrList;
      // Wir suchen so lange bis wir eine leere Liste an IP's zurückbekommen, dann
      // haben wir alle IP's für eine Region
      // Die IP's sollen später zufällig sortiert werden
      do {
        // Locale.ENGLISH keeps the pool number in ASCII digits whatever the device locale, so the
        // host name stays the same on every device.
        ipAddrList =
            InetAddress.getAllByName(String.format(Locale.ENGLISH, fullDomain, region, pool++));
        if (ipAddrList.length > 0) {
          // IP's auf die Liste hinzufügen
          updateServers.addAll(Arrays.asList(ipAddrList));
          // A pool is expected to hold 25 addresses, and any other count ends the search. For
          // example, pools answering 25, 25 and then 7 addresses give 57 servers from three
          // lookups.
          if (ipAddrList.length != 25) {
            // Die Liste hat 25 IP's. Wenn wir weniger zurückbekommen haben wir alle IP's
            // für eine Region bekommen
            break;
          }
        }
      } while (ipAddrList.length > 0);
    } catch (UnknownHostException ex) {
    }

    // Shuffling changes the order sendRequest walks on each load.
    Collections.shuffle(updateServers);
    servers = updateServers;

    boolean isServerListNotEmpty = !servers.isEmpty();
    // The log line shows the stored region setting, which can differ from the region argument
    // actually looked up.
    AppLog.logDebug(
        LogCategory.UPDATE,
        UpdateServerPicker.class,
        "PickRandomServer for region "
            + J_Settings.singleInstance.getSettingString("UPDATE_SERVER_REGION")
            + " "
            + (isServerListNotEmpty ? Integer.valueOf(servers.size()) : " not found"));
    return isServerListNotEmpty;
  }

  /**
   * Keeps calling pickRandomServer with successive regions from regionIndex until one yields
   * servers. When the index reaches the last entry it resets to 0 and the loop stops, even if no
   * servers were found.
   */
  public final void rotateRegion(boolean alternative) {
    String region = regions.get(regionIndex);

    while (!pickRandomServer(region, alternative)) {
      boolean listEnd = regionIndex == (regions.size() - 1);
      if (listEnd) {
        // wrap to start
        regionIndex = 0;
      }

      if (listEnd) {
        break;
      }

      region = regions.get(regionIndex);
      if (regionIndex == (regions.size() - 1)) {
        regionIndex = 0;
      } else {
        regionIndex++;
      }
    }
  }

  /**
   * Subclasses supply the path appended to the server host, the HTTP method, an optional protobuf
   * body and whether a token must be sent.
   */
  public abstract static class Request {
    /**
     * Strings count as present only when non-empty, unless the first flag is true. Any other
     * object counts when it is non-null. A null String is not an instance of String, so it reaches
     * the null check and yields false.
     */
    public static boolean hasValue(Object obj, Boolean... notEmpty) {
      boolean allowEmpty = notEmpty.length != 0 && notEmpty[0];
      if (obj instanceof String) {
        String str = (String) obj;
        return allowEmpty || !str.isEmpty();
      } else {
        return obj != null;
      }
    }

    public abstract String getPath();

    public abstract String getMethod();

    public abstract MessageLite getBody();

    public abstract boolean requiresToken();
  }

  /**
   * Used only by sendRequest, which logs in with them lazily when a request needs a token and none
   * is cached.
   */
  public static final class Credentials {
    public final String username;
    public final String password;

    public Credentials(String en, String pw) {
      username = en;
      password = pw;
    }
  }
}
