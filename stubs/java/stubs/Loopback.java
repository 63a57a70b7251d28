/*
 * Stand-in plumbing for the servers the app talks to (not the app's code): one HTTPS server on
 * 127.0.0.1:443 and one HTTP server on 127.0.0.1:80, shared by every stand-in in stubs/, that hand
 * each request to the stand-in registered for its host name and path. The host names come from
 * stubs/hosts, which the test and start JVMs get as -Djdk.net.hosts.file, so the app's own server
 * names reach these; the certificate is the one the build makes (target/stubs/stub.jks) for those
 * names, and the same file is the JVMs' trust store.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class Loopback {
    private static final Map<String, HttpHandler> routes = new ConcurrentHashMap<>();
    private static HttpsServer https;
    private static HttpServer http;

    private Loopback() {
    }

    /** Serves requests for host (any name when "*") whose path starts with prefix, over HTTPS and HTTP. */
    public static synchronized void serve(String host, String prefix, HttpHandler handler) throws Exception {
        routes.put(host + prefix, handler);
        if (https == null) {
            InetAddress loopback = InetAddress.getByName("127.0.0.1");
            https = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            SSLContext context = sslContext();
            initJdkTls(context);
            https.setHttpsConfigurator(new HttpsConfigurator(context));
            https.createContext("/", Loopback::dispatch);
            https.setExecutor(Executors.newCachedThreadPool());
            https.start();
            http = HttpServer.create(new InetSocketAddress(loopback, 80), 0);
            http.createContext("/", Loopback::dispatch);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
        }
    }

    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    /**
     * Robolectric puts its Conscrypt provider first, and the JDK's TLS cannot set up its named
     * groups through it (an ExceptionInInitializerError that breaks every later handshake of the
     * JVM): they are set up here once, with Conscrypt set aside.
     */
    private static void initJdkTls(SSLContext context) {
        List<Provider> setAside = new ArrayList<>();
        for (Provider provider : Security.getProviders()) {
            if (provider.getClass().getName().startsWith("org.conscrypt.")) {
                setAside.add(provider);
                Security.removeProvider(provider.getName());
            }
        }
        try {
            context.createSSLEngine();
        } finally {
            for (int i = 0; i < setAside.size(); i++) {
                Security.insertProviderAt(setAside.get(i), i + 1);
            }
        }
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        HttpHandler best = null;
        int length = -1;
        for (Map.Entry<String, HttpHandler> route : routes.entrySet()) {
            for (String name : new String[] {host, "*"}) {
                String key = route.getKey();
                if (key.startsWith(name + "/") && path.startsWith(key.substring(name.length()))
                        && key.length() - name.length() > length) {
                    best = route.getValue();
                    length = key.length() - name.length();
                }
            }
        }
        try {
            if (best == null) {
                reply(exchange, 404, "text/plain", ("no stand-in for " + host + path).getBytes(StandardCharsets.UTF_8));
            } else {
                best.handle(exchange);
            }
        } catch (RuntimeException | IOException e) {
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Reads the whole request body. */
    public static byte[] body(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    /** Sends a complete answer and closes the exchange. */
    public static void reply(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
