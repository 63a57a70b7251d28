/*
 * Stand-in for the signature server (not the app's code), which can't be had here. It answers the
 * requests of unnamed.BackendApiClient on loopback (stubs/Loopback.java), under the names the
 * app's own server choice gives (unnamed.SignatureServers: the development server and the server
 * the region's pool resolves to, listed in stubs/hosts):
 *   POST /api/v2/auth                    {"username", "password"} -> {"token"}; 401 for
 *                                        credentials it does not accept
 *   POST /api/v2/update/signature/info   header X-App-Token, a SignatureInfoRequest -> the update
 *                                        info for the version the client reports: 204 when it is
 *                                        the newest, diff patches from it to the newest, or the
 *                                        whole database when it reports none (or one it never
 *                                        served)
 *   GET  /download/<ab>/<sha256>.bin     a file of an update, named by the SHA-256 of its content
 * Its databases are in the format of the engine stand-in (stubs/native/t3.c): version 1 is
 * stubs/signatures/android.vdb, and each later version adds one signature (the patch
 * stubs/signatures/patch-<n>-<n+1>.vdu). A full update is android.zip (holding android.vdb) with
 * android.ver (InternalVersion, UnixTimeStamp); a diff update is the patches with android.ver.
 */
package stubs.signatures;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.Loopback;

public final class SignatureServer {
    /** The names unnamed.SignatureServers gives: its development server and the pool's server. */
    public static final String[] HOSTS = {"space-dev.vendor.example", "n127-0-0-1.signatures.example"};

    private static final Path DATA = Path.of("stubs", "signatures");
    /** The build time of version n is BASE_TIME + n days (seconds, as in the .ver files). */
    private static final long BASE_TIME = 1_760_000_000L;

    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private static final Set<String> corrupted = ConcurrentHashMap.newKeySet();
    private static final Map<String, String> accounts = new ConcurrentHashMap<>();
    private static final List<String> logins = new ArrayList<>();
    private static volatile int newest = 1;
    private static volatile boolean brokenDatabases;
    private static boolean started;

    private SignatureServer() {
    }

    /** Starts serving (once per JVM) with version 1 as the newest and no account known. */
    public static synchronized void start() throws Exception {
        if (!started) {
            for (String host : HOSTS) {
                Loopback.serve(host, "/api/v2/auth", SignatureServer::auth);
                Loopback.serve(host, "/api/v2/update/signature/info", SignatureServer::info);
                Loopback.serve(host, "/download/", SignatureServer::download);
            }
            started = true;
        }
        reset();
    }

    /** Back to version 1 as the newest, no accounts, no tokens and no corrupted files. */
    public static synchronized void reset() {
        newest = 1;
        brokenDatabases = false;
        accounts.clear();
        tokens.clear();
        corrupted.clear();
        synchronized (logins) {
            logins.clear();
        }
    }

    /** Accepts these credentials at /api/v2/auth. */
    public static void accept(String username, String password) {
        accounts.put(username, password);
    }

    /** The user names of the logins tried so far, in order. */
    public static List<String> logins() {
        synchronized (logins) {
            return new ArrayList<>(logins);
        }
    }

    /** Makes version (at least 1, at most the patches in stubs/signatures allow) the newest. */
    public static void publish(int version) {
        newest = version;
    }

    /** From now on, downloads of the named file (android.zip, android.ver, patch-1-2.vdu ...) send other bytes than their hash names. */
    public static void corrupt(String fileName) {
        corrupted.add(fileName);
    }

    /**
     * From now on, full updates hold a database the engine can't read (a line that is no
     * signature), under the right hash.
     */
    public static void breakDatabases() {
        brokenDatabases = true;
    }

    /** The text of database version n: version 1 with the patches up to n applied. */
    public static String database(int version) throws IOException {
        List<String> signatures = new ArrayList<>();
        for (String line : Files.readAllLines(DATA.resolve("android.vdb"), StandardCharsets.UTF_8)) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#") && !trimmed.startsWith("VERSION ")) {
                signatures.add(trimmed);
            }
        }
        for (int from = 1; from < version; from++) {
            for (String line : patchLines(from)) {
                if (line.startsWith("+")) {
                    signatures.add(line.substring(1).trim());
                } else if (line.startsWith("-")) {
                    signatures.remove(line.substring(1).trim());
                }
            }
        }
        StringBuilder text = new StringBuilder("VERSION ").append(version).append('\n');
        for (String signature : signatures) {
            text.append(signature).append('\n');
        }
        return text.toString();
    }

    private static List<String> patchLines(int from) throws IOException {
        List<String> lines = new ArrayList<>();
        for (String line : Files.readAllLines(patchFile(from), StandardCharsets.UTF_8)) {
            String trimmed = line.trim();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                lines.add(trimmed);
            }
        }
        return lines;
    }

    private static Path patchFile(int from) {
        return DATA.resolve("patch-" + from + "-" + (from + 1) + ".vdu");
    }

    private static void auth(HttpExchange exchange) throws IOException {
        String body = new String(Loopback.body(exchange), StandardCharsets.UTF_8);
        String username = jsonString(body, "username");
        String password = jsonString(body, "password");
        synchronized (logins) {
            logins.add(username);
        }
        if (username == null || password == null || !password.equals(accounts.get(username))) {
            Loopback.reply(exchange, 401, "application/json", "{\"error\":\"invalid credentials\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        json(exchange, 200, "{\"token\":\"" + token + "\"}");
    }

    private static void info(HttpExchange exchange) throws IOException {
        String body = new String(Loopback.body(exchange), StandardCharsets.UTF_8);
        if (!tokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("X-App-Token")))) {
            Loopback.reply(exchange, 401, "application/json", "{\"error\":\"invalid token\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Long installed = jsonLong(body, "InternalVersionInstalled");
        Long requested = jsonLong(body, "InternalVersionRequested");
        int target = requested == null ? newest : (int) Math.min(requested, newest);
        if (installed != null && installed == target) {
            Loopback.reply(exchange, 204, "application/json", new byte[0]);
            return;
        }
        Map<String, byte[]> update = new LinkedHashMap<>();
        boolean diff = installed != null && installed >= 1 && installed < target;
        if (diff) {
            for (int from = installed.intValue(); from < target; from++) {
                update.put(patchFile(from).getFileName().toString(), Files.readAllBytes(patchFile(from)));
            }
        } else {
            String database = brokenDatabases ? database(target) + "not a signature line\n" : database(target);
            update.put("android.zip", zip("android.vdb", database.getBytes(StandardCharsets.UTF_8)));
        }
        update.put("android.ver", ("InternalVersion=" + target + "\nUnixTimeStamp=" + (BASE_TIME + target * 86_400L) + "\n")
                .getBytes(StandardCharsets.UTF_8));
        StringBuilder list = new StringBuilder();
        for (Map.Entry<String, byte[]> file : update.entrySet()) {
            String hash = sha256(file.getValue());
            byte[] content = corrupted.contains(file.getKey())
                    ? (new String(file.getValue(), StandardCharsets.ISO_8859_1) + "\n# altered in transit\n").getBytes(StandardCharsets.ISO_8859_1)
                    : file.getValue();
            files.put(hash, content);
            if (list.length() > 0) {
                list.append(',');
            }
            list.append("{\"fileName\":\"").append(file.getKey()).append("\",\"hash\":\"").append(hash).append("\"}");
        }
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        json(exchange, 200, "{\"isDiffUpdate\":" + diff + ",\"internalVersion\":" + target + ",\"files\":[" + list
                + "],\"downloadUri\":\"https://" + host + "/download/\",\"channel\":\"Production\",\"fullVdbSha\":\""
                + sha256(database(target).getBytes(StandardCharsets.UTF_8)) + "\"}");
    }

    private static void download(HttpExchange exchange) throws IOException {
        Matcher matcher = Pattern.compile("/download/([0-9a-f]{2})/([0-9a-f]{64})\\.bin").matcher(exchange.getRequestURI().getPath());
        byte[] content = matcher.matches() && matcher.group(2).startsWith(matcher.group(1)) ? files.get(matcher.group(2)) : null;
        if (content == null) {
            Loopback.reply(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            Loopback.reply(exchange, 200, "application/octet-stream", content);
        }
    }

    private static void json(HttpExchange exchange, int status, String body) throws IOException {
        Loopback.reply(exchange, status, "application/json", body.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] zip(String name, byte[] content) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(content);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static String sha256(byte[] content) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(content)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The string member key of a flat JSON object (the requests this server gets), or null. */
    private static String jsonString(String json, String key) {
        Matcher matcher = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return matcher.find() ? matcher.group(1).replace("\\\"", "\"").replace("\\\\", "\\") : null;
    }

    /** The number member key of a flat JSON object, or null when it is missing or null. */
    private static Long jsonLong(String json, String key) {
        Matcher matcher = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*(-?\\d+)").matcher(json);
        return matcher.find() ? Long.valueOf(matcher.group(1)) : null;
    }
}
