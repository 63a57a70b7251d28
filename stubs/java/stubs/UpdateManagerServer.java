/*
 * Stand-in for the update-manager server (account side), which can't be had here: the JSON
 * ("legacy") API's update-info request that the login sends (POST /api/update/info) and the um
 * protobuf requests of the account (the region GET /api/update/region, the session login POST
 * /api/auth/login, the registration POST /api/login/register, this device's computer id POST
 * /api/update/computerid), and the web registration of the vendor's site (POST /registration, a
 * form), which hands the new account to the app as a custom login link: a redirect to
 * https://www.vendor.example/login?ml=<Base64 (URL-safe) of "e-mail:password">, the form the launcher
 * reads (DeepLinkParser). An account registers under its e-mail address (a second registration of
 * the same address is refused with 5709) and gets a new password. It keeps the accounts registered
 * through it or added by a test, answers a login for them with error 0 and a token, refuses other
 * credentials with 5703 (invalid login), and a login from another computer id than the account's
 * (the first login's, or the one confirmed through /api/update/computerid) with 5724; it refuses
 * every licence question with 5725 (licence fault): an
 * update-info request without account credentials, and every licence check (LicenseCheckWorker's
 * update-info request, which names the device's "User"), whatever account it names, naming the
 * device management page a test sets (manageDevicesUrl), if any; it also
 * refuses with 5725 every store purchase sent to renew a licence (POST /api/login/renew, um Renew),
 * and keeps them for a test to read.
 * The account deletion (POST /api/login/deleteaccount, JSON: Username, Password, CurrentVersion;
 * the sources name no path for it, this one stands in) deletes an account it holds when the
 * password matches (error 0) and refuses other credentials with 5703; it keeps every deletion
 * request it was sent for a test to read. It serves the server names the app picks:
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
    private static final Map<String, String> registrationNumbers = new ConcurrentHashMap<>();
    private static final Map<String, Integer> computerIds = new ConcurrentHashMap<>();
    private static final Map<String, String> sessions = new ConcurrentHashMap<>();
    private static final AtomicInteger registrations = new AtomicInteger();
    private static final AtomicInteger logins = new AtomicInteger();
    private static final AtomicInteger licenceChecks = new AtomicInteger();
    private static volatile String deviceManagementPage;
    private static final java.util.List<UpLogin.Renew> purchases = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final java.util.List<JsonObject> deletions = new java.util.concurrent.CopyOnWriteArrayList<>();

    private UpdateManagerServer() {
    }

    public static void start() throws Exception {
        for (String host : HOSTS) {
            Loopback.serve(host, "/api/update/info", UpdateManagerServer::updateInfo);
            Loopback.serve(host, "/api/login/register", UpdateManagerServer::register);
            Loopback.serve(host, "/api/login/renew", UpdateManagerServer::renew);
            Loopback.serve(host, "/api/update/region", UpdateManagerServer::region);
            Loopback.serve(host, "/api/auth/login", UpdateManagerServer::authLogin);
            Loopback.serve(host, "/api/update/computerid", UpdateManagerServer::computerId);
            Loopback.serve(host, "/registration", UpdateManagerServer::webRegistration);
            Loopback.serve(host, "/api/login/deleteaccount", UpdateManagerServer::deleteAccount);
        }
    }

    /** Adds an account, as a registration would. */
    public static void addAccount(String username, String password) {
        accounts.put(username, password);
    }

    /** Binds an account to a computer id, as a login from another device would have. */
    public static void bindComputerId(String username, int computerId) {
        computerIds.put(username, computerId);
    }

    public static void clear() {
        accounts.clear();
        registrationNumbers.clear();
        computerIds.clear();
        sessions.clear();
        deletions.clear();
        deviceManagementPage = null;
    }

    /** The password of an account the server holds (null for none). */
    public static String password(String username) {
        return accounts.get(username);
    }

    /** The registration number an account was registered with (null for none). */
    public static String registrationNumber(String username) {
        return registrationNumbers.get(username);
    }

    /** The computer id an account is bound to (null while none). */
    public static Integer computerId(String username) {
        return computerIds.get(username);
    }

    /** The purchases sent to renew a licence (all of them refused), in order. */
    public static java.util.List<UpLogin.Renew> purchases() {
        return purchases;
    }

    /** The account deletion requests it was sent, in order. */
    public static java.util.List<JsonObject> deletions() {
        return deletions;
    }

    /** The device management page that refused licence checks name (null: none). */
    public static void setDeviceManagementPage(String url) {
        deviceManagementPage = url;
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
            if (deviceManagementPage != null) {
                answer.addProperty("manageDevicesUrl", deviceManagementPage);
            }
        } else if (!request.has("Username")) {
            answer.addProperty("error", 5725);
        } else {
            logins.incrementAndGet();
            String username = request.get("Username").getAsString();
            String password = accounts.get(username);
            if (password != null && request.has("Password") && password.equals(request.get("Password").getAsString())) {
                int computerId = request.has("ComputerId") ? request.get("ComputerId").getAsInt() : 0;
                if (computerIds.putIfAbsent(username, computerId) == null || computerIds.get(username) == computerId) {
                    answer.addProperty("error", 0);
                    answer.addProperty("token", UUID.randomUUID().toString());
                } else {
                    answer.addProperty("error", 5724);
                }
            } else {
                answer.addProperty("error", 5703);
            }
            answer.addProperty("manageDevicesUrl", "");
        }
        Loopback.reply(exchange, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void deleteAccount(HttpExchange exchange) throws IOException {
        JsonObject request = JsonParser.parseString(new String(Loopback.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        deletions.add(request);
        String username = request.has("Username") ? request.get("Username").getAsString() : "";
        String password = accounts.get(username);
        JsonObject answer = new JsonObject();
        if (password != null && request.has("Password") && password.equals(request.get("Password").getAsString())) {
            accounts.remove(username);
            answer.addProperty("error", 0);
        } else {
            answer.addProperty("error", 5703);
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
        int error = register(request.getRegNo(), request.getCustomer().getMail());
        answer.setError(error);
        if (error == 0) {
            String username = request.getCustomer().getMail();
            answer.setUsername(username).setPassword(accounts.get(username));
        }
        Loopback.reply(exchange, 200, "application/x-protobuf", answer.build().toByteArray());
    }

    /** Registers an account under the e-mail address: 0, or 5708 (no number or address), 5709 (address taken). */
    private static int register(String registrationNumber, String mail) {
        if (registrationNumber.isEmpty() || mail.isEmpty()) {
            return 5708;
        }
        String password = "P" + (100000 + registrations.incrementAndGet()) + UUID.randomUUID().toString().substring(0, 6);
        if (accounts.putIfAbsent(mail, password) != null) {
            return 5709;
        }
        registrationNumbers.put(mail, registrationNumber);
        return 0;
    }

    private static void webRegistration(HttpExchange exchange) throws IOException {
        Map<String, String> form = new java.util.HashMap<>();
        for (String pair : new String(Loopback.body(exchange), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            if (parts.length == 2) {
                form.put(java.net.URLDecoder.decode(parts[0], StandardCharsets.UTF_8), java.net.URLDecoder.decode(parts[1], StandardCharsets.UTF_8));
            }
        }
        String mail = form.getOrDefault("mail", "");
        int error = register(form.getOrDefault("regno", ""), mail);
        if (error != 0) {
            Loopback.reply(exchange, 400, "text/plain", ("error " + error).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String credentials = mail + ":" + accounts.get(mail);
        String link = "https://www.vendor.example/login?ml="
                + java.util.Base64.getUrlEncoder().encodeToString(credentials.getBytes(StandardCharsets.UTF_8));
        exchange.getResponseHeaders().set("Location", link);
        Loopback.reply(exchange, 303, "text/plain", new byte[0]);
    }

    private static void region(HttpExchange exchange) throws IOException {
        byte[] answer = de.melteza.um.protobuf.UpUpdate.RegionResult.newBuilder().setError(0).setName("europ").build().toByteArray();
        Loopback.reply(exchange, 200, "application/x-protobuf", answer);
    }

    private static void authLogin(HttpExchange exchange) throws IOException {
        de.melteza.um.protobuf.UpAuth.AuthLogin request = de.melteza.um.protobuf.UpAuth.AuthLogin.parseFrom(Loopback.body(exchange));
        de.melteza.um.protobuf.UpAuth.AuthLoginResult.Builder answer = de.melteza.um.protobuf.UpAuth.AuthLoginResult.newBuilder();
        String password = accounts.get(request.getUsername());
        if (password != null && password.equals(request.getPassword())) {
            String token = UUID.randomUUID().toString();
            sessions.put(token, request.getUsername());
            answer.setError(0).setToken(token);
        } else {
            answer.setError(5703);
        }
        Loopback.reply(exchange, 200, "application/x-protobuf", answer.build().toByteArray());
    }

    private static void computerId(HttpExchange exchange) throws IOException {
        String username = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("X-App-Token")));
        if (username == null) {
            Loopback.reply(exchange, 401, "text/plain", new byte[0]);
            return;
        }
        de.melteza.um.protobuf.UpUpdate.ComputerId request = de.melteza.um.protobuf.UpUpdate.ComputerId.parseFrom(Loopback.body(exchange));
        computerIds.put(username, request.getValue());
        byte[] answer = de.melteza.um.protobuf.UpUpdate.ComputerIdResult.newBuilder().setError(0).build().toByteArray();
        Loopback.reply(exchange, 200, "application/x-protobuf", answer);
    }
}
