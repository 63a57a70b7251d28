/*
 * Stands in for the crash report server (Sentry's ingest: envelopes POSTed to
 * /api/<project>/envelope/) at the address of the app's DSN (the manifest's io.sentry.dsn,
 * crash-reports.vendor.example, in stubs/hosts). It keeps every envelope it is sent, unpacked
 * when gzipped, and answers each with an empty JSON object.
 */
package stubs.crashreports;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import stubs.Loopback;

public final class CrashReportServer implements HttpHandler {
    public static final String HOST = "crash-reports.vendor.example";

    private static CrashReportServer instance;

    private final List<String> envelopes = new ArrayList<>();

    private CrashReportServer() {
    }

    /** Starts the stand-in (once per JVM) and forgets what earlier tests sent it. */
    public static synchronized CrashReportServer start() throws Exception {
        if (instance == null) {
            instance = new CrashReportServer();
            Loopback.serve(HOST, "/api/", instance);
        }
        synchronized (instance.envelopes) {
            instance.envelopes.clear();
        }
        return instance;
    }

    /** The envelopes received so far, as text. */
    public List<String> envelopes() {
        synchronized (envelopes) {
            return new ArrayList<>(envelopes);
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        byte[] body = Loopback.body(exchange);
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(body))) {
                body = in.readAllBytes();
            }
        }
        synchronized (envelopes) {
            envelopes.add(new String(body, StandardCharsets.UTF_8));
        }
        Loopback.reply(exchange, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
    }
}
