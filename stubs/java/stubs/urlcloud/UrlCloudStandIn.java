/*
 * Stands in for the URL cloud, the verdict server that de.melteza.antiphishing asks (UrlCloudApi:
 * a POST of a JSON Request {REVOKEID, ACTIONS, URLS, CLIENT} to https://<address>/url/v3, answered
 * by a JSON Response {REVOKEID, URLS: [{VERDICTS, CATEGORIES, WHITELIST}]}, one result a requested
 * URL, in request order). The app finds it through its own server choice: ServerSelector resolves
 * its pool names (dlarray-<region>-urlclmob-pool-<n>.urlcloud.example, in stubs/hosts) and calls
 * the address they give, so the requests reach Loopback with the Host 127.0.0.1.
 * The verdicts come from the list of known bad hosts and URLs in stubs/urlcloud/bad-urls.txt; a
 * verdict kind is given only where the request's ACTIONS ask for it.
 */
package stubs.urlcloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import stubs.Loopback;

public final class UrlCloudStandIn implements HttpHandler {
    /** The address the pool names resolve to, which the app sends as the Host. */
    public static final String HOST = "127.0.0.1";
    public static final String PATH = "/url/v3";

    private static UrlCloudStandIn instance;

    private final Map<String, Set<String>> badHosts = new HashMap<>();
    private final Map<String, Set<String>> badUrls = new HashMap<>();
    private final AtomicInteger requests = new AtomicInteger();

    private UrlCloudStandIn(List<String> lines) {
        for (String line : lines) {
            String entry = line.trim();
            if (entry.isEmpty() || entry.startsWith("#")) {
                continue;
            }
            String[] parts = entry.split("\\s+");
            if (parts.length != 2) {
                throw new IllegalArgumentException("bad-urls.txt: " + line);
            }
            String verdict = parts[0].toUpperCase(Locale.ROOT);
            if (parts[1].contains("://")) {
                badUrls.computeIfAbsent(normalise(parts[1]), k -> new LinkedHashSet<>()).add(verdict);
            } else {
                badHosts.computeIfAbsent(parts[1].toLowerCase(Locale.ROOT), k -> new LinkedHashSet<>()).add(verdict);
            }
        }
    }

    /** Starts the stand-in (once) on Loopback with the list next to stubs/hosts. */
    public static synchronized UrlCloudStandIn start() throws Exception {
        if (instance == null) {
            Path hosts = Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/hosts"));
            Path list = hosts.resolveSibling(Paths.get("urlcloud", "bad-urls.txt"));
            instance = new UrlCloudStandIn(Files.readAllLines(list, StandardCharsets.UTF_8));
            Loopback.serve(HOST, PATH, instance);
        }
        return instance;
    }

    /** How many verdict requests have reached the stand-in. */
    public int requests() {
        return requests.get();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        if (!"POST".equals(exchange.getRequestMethod())) {
            Loopback.reply(exchange, 405, "text/plain", new byte[0]);
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(Loopback.body(exchange), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            request = null;
        }
        if (request == null || !request.has("URLS") || !request.get("URLS").isJsonArray()
                || !request.has("ACTIONS") || !request.get("ACTIONS").isJsonObject()) {
            Loopback.reply(exchange, 400, "text/plain", "malformed request".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject actions = request.getAsJsonObject("ACTIONS");
        JsonArray results = new JsonArray();
        for (JsonElement url : request.getAsJsonArray("URLS")) {
            JsonObject result = new JsonObject();
            JsonArray verdicts = new JsonArray();
            for (String verdict : verdictsFor(url.getAsString())) {
                if (actions.has(verdict) && actions.get(verdict).getAsBoolean()) {
                    verdicts.add(verdict);
                }
            }
            result.add("VERDICTS", verdicts);
            if (actions.has("CATEGORIES") && actions.get("CATEGORIES").getAsBoolean()) {
                result.add("CATEGORIES", new JsonArray());
            }
            results.add(result);
        }
        JsonObject response = new JsonObject();
        response.add("REVOKEID", request.get("REVOKEID"));
        response.add("URLS", results);
        Loopback.reply(exchange, 200, "application/json", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private Set<String> verdictsFor(String url) {
        Set<String> verdicts = new LinkedHashSet<>();
        String normalised = normalise(url);
        if (badUrls.containsKey(normalised)) {
            verdicts.addAll(badUrls.get(normalised));
        }
        String host;
        try {
            host = URI.create(url).getHost();
        } catch (IllegalArgumentException e) {
            host = null;
        }
        // The host and each domain above it.
        for (String name = host == null ? null : host.toLowerCase(Locale.ROOT); name != null;
                name = name.contains(".") ? name.substring(name.indexOf('.') + 1) : null) {
            if (badHosts.containsKey(name)) {
                verdicts.addAll(badHosts.get(name));
            }
        }
        return verdicts;
    }

    /** Scheme and host in lower case, without the fragment and a trailing "/". */
    private static String normalise(String url) {
        String value = url.contains("#") ? url.substring(0, url.indexOf('#')) : url;
        int scheme = value.indexOf("://");
        if (scheme >= 0) {
            int path = value.indexOf('/', scheme + 3);
            int end = path < 0 ? value.length() : path;
            value = value.substring(0, end).toLowerCase(Locale.ROOT) + value.substring(end);
        }
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }
}
