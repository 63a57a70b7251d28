/*
 * Stands in for the management service (the Mobile Security Center), the server that the device
 * management client (de.melteza.kmpLib_mobileRemoteServices.repository.RemoteRepository) and
 * anti-theft talk to at the routes of unnamed.ApiRoute, under the address RemotePreferences gives
 * (the string resources mdm_server_url_*: https://mdm.vendor.example, and
 * https://mdm-staging.vendor.example when the production switch is off; both in stubs/hosts).
 *
 * What it does, as far as the app can tell:
 * - /register and /registerByLicense hand out an access key ({"accessKey": …}); a test can also
 *   add one as if the device had registered (addAccessKey).
 * - every /client/… route needs "Authorization: Bearer <access key>" of a registered device and
 *   answers 401 otherwise; /client/unregister forgets the key.
 * - GET /client/settings answers the profile settings a test set (setSettings), 404 while none are
 *   set; every other request is taken with 200 and no body.
 * - POST /api/v1/email, app control's PIN recovery mail (an RSA-encrypted request, no access key),
 *   is taken with 200 and no body.
 * - it keeps each request it was sent (requests(), last(route)), so a test reads back what the app
 *   sent, and answers a route with the status a test asked for (reject).
 */
package stubs.mms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import stubs.Loopback;

public final class ManagementServiceStandIn implements HttpHandler {
    public static final String[] HOSTS = {"mdm.vendor.example", "mdm-staging.vendor.example"};

    /** One request as it arrived. */
    public static final class Request {
        public final String host;
        public final String method;
        public final String path;
        public final String authorization;
        public final String body;

        Request(String host, String method, String path, String authorization, String body) {
            this.host = host;
            this.method = method;
            this.path = path;
            this.authorization = authorization;
            this.body = body;
        }
    }

    private static ManagementServiceStandIn instance;

    private final List<Request> requests = new ArrayList<>();
    private final Set<String> accessKeys = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> rejections = new ConcurrentHashMap<>();
    private volatile String settings;

    private ManagementServiceStandIn() {
    }

    /** Starts the stand-in once per JVM and hands back a cleared one. */
    public static synchronized ManagementServiceStandIn start() throws Exception {
        if (instance == null) {
            instance = new ManagementServiceStandIn();
            for (String host : HOSTS) {
                Loopback.serve(host, "/", instance);
            }
        }
        instance.clear();
        return instance;
    }

    public synchronized void clear() {
        requests.clear();
        accessKeys.clear();
        rejections.clear();
        settings = null;
    }

    public void addAccessKey(String accessKey) {
        accessKeys.add(accessKey);
    }

    public boolean isRegistered(String accessKey) {
        return accessKeys.contains(accessKey);
    }

    /** The profile settings (JSON) that GET /client/settings answers. */
    public void setSettings(String json) {
        settings = json;
    }

    /** Answers every request to path with status from now on. */
    public void reject(String path, int status) {
        rejections.put(path, status);
    }

    public synchronized List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request to path, or null. */
    public synchronized Request last(String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i);
            }
        }
        return null;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        String body = new String(Loopback.body(exchange), StandardCharsets.UTF_8);
        synchronized (this) {
            requests.add(new Request(host, method, path, authorization, body));
        }
        Integer rejection = rejections.get(path);
        if (rejection != null) {
            Loopback.reply(exchange, rejection, "text/plain", new byte[0]);
            return;
        }
        if (path.equals("/register") || path.equals("/registerByLicense")) {
            String accessKey = UUID.randomUUID().toString();
            accessKeys.add(accessKey);
            json(exchange, 200, "{\"accessKey\":\"" + accessKey + "\"}");
            return;
        }
        if (path.equals("/api/v1/email")) {
            Loopback.reply(exchange, 200, "text/plain", new byte[0]);
            return;
        }
        if (!path.startsWith("/client/")) {
            Loopback.reply(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String key = authorization != null && authorization.startsWith("Bearer ")
                ? authorization.substring("Bearer ".length()) : "";
        if (!accessKeys.contains(key)) {
            Loopback.reply(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        if (path.equals("/client/unregister")) {
            accessKeys.remove(key);
        }
        if (path.equals("/client/settings") && method.equals("GET")) {
            String answer = settings;
            if (answer == null) {
                Loopback.reply(exchange, 404, "text/plain", new byte[0]);
            } else {
                json(exchange, 200, answer);
            }
            return;
        }
        Loopback.reply(exchange, 200, "application/json", new byte[0]);
    }

    private static void json(HttpExchange exchange, int status, String json) throws IOException {
        Loopback.reply(exchange, status, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }
}
