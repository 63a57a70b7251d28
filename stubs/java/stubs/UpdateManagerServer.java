/*
 * Stand-in for the update-manager server (account side), which can't be had here: the JSON
 * ("legacy") API's update-info request that the login sends (POST /api/update/info) and the um
 * protobuf registration (POST /api/login/register). It keeps the accounts registered through it or
 * added by a test, answers a login for them with error 0 and a token, refuses other credentials
 * with 5703 (invalid login), and refuses every licence question with 5725 (licence fault): an
 * update-info request without account credentials, and every licence check (LicenseCheckWorker's
 * update-info request, which names the device's "User"), whatever account it names; it also
 * refuses with 5725 every store purchase sent to renew a licence (POST /api/login/renew, um Renew),
 * and keeps them for a test to read. It serves the server names the app picks:
 * HostNameResolver's n<ip>.vendorcloud.example for the pool dlarray-europ-pool-1.updates.example,
 * and its development server space-dev.vendor.example (all in stubs/hosts).
 */
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import de.melteza.um.protobuf.UpLogin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class UpdateManagerServer {
    private static final String[] HOSTS = {"n127-0-0-1.vendorcloud.example", "space-dev.vendor.example"};
    private static final Map<String, String> accounts = new ConcurrentHashMap<>();
    private static final AtomicInteger registrations = new AtomicInteger();
    private static final AtomicInteger logins = new AtomicInteger();
    private static final AtomicInteger licenceChecks = new AtomicInteger();
    private static final java.util.List<UpLogin.Renew> purchases = new java.util.concurrent.CopyOnWriteArrayList<>();

    private UpdateManagerServer() {
    }

    public static void start() throws Exception {
        for (String host : HOSTS) {
            Loopback.serve(host, "/api/update/info", UpdateManagerServer::updateInfo);
            Loopback.serve(host, "/api/login/register", UpdateManagerServer::register);
            Loopback.serve(host, "/api/login/renew", UpdateManagerServer::renew);
        }
    }

    /** Adds an account, as a registration would. */
    public static void addAccount(String username, String password) {
        accounts.put(username, password);
    }

    public static void clear() {
        accounts.clear();
    }

    /** The purchases sent to renew a licence (all of them refused), in order. */
    public static java.util.List<UpLogin.Renew> purchases() {
        return purchases;
    }

    /** How many licence checks arrived (all of them refused). */
    public static int licenceChecks() {
        return licenceChecks.get();
    }

    /** How many update-info requests with account credentials arrived. */
    public static int logins() {
        return logins.get();
    }

    private static void updateInfo(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(Loopback.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject answer = new JsonObject();
        if (request.has("User")) {
            licenceChecks.incrementAndGet();
            answer.addProperty("error", 5725);
        } else if (!request.has("Username")) {
            answer.addProperty("error", 5725);
        } else {
            logins.incrementAndGet();
            String password = accounts.get(request.get("Username").getAsString());
            if (password != null && request.has("Password") && password.equals(request.get("Password").getAsString())) {
                answer.addProperty("error", 0);
                answer.addProperty("token", UUID.randomUUID().toString());
            } else {
                answer.addProperty("error", 5703);
            }
            answer.addProperty("manageDevicesUrl", "");
        }
        Loopback.reply(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void renew(HttpExchange exchange) throws IOException {
        purchases.add(UpLogin.Renew.parseFrom(Loopback.body(exchange)));
        byte[] answer = UpLogin.RenewResult.newBuilder().setError(5725).build().toByteArray();
        Loopback.reply(exchange, 200, "application/x-protobuf", answer);
    }

    private static void register(HttpExchange exchange) throws IOException {
        UpLogin.Register request = UpLogin.Register.parseFrom(Loopback.body(exchange));
        UpLogin.RegisterResult.Builder answer = UpLogin.RegisterResult.newBuilder();
        if (request.getRegNo().isEmpty() || request.getCustomer().getMail().isEmpty()) {
            answer.setError(5708);
        } else {
            String username = "U" + (100000 + registrations.incrementAndGet());
            String password = UUID.randomUUID().toString().substring(0, 12);
            addAccount(username, password);
            answer.setError(0).setUsername(username).setPassword(password);
        }
        Loopback.reply(exchange, 200, "application/x-protobuf", answer.build().toByteArray());
    }
}
