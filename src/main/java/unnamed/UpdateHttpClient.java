package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * One request of the update-manager's protobuf API (UpdateServerPicker picks the server): the
 * message goes out as the body of a POST (a GET has none) with the session token, if there is one,
 * in X-App-Token. Every outcome comes back as a Result: the HTTP status with the body, or a
 * negative code for what failed here.
 */
public final class UpdateHttpClient {
    public static final String CONTENT_TYPE_PROTOBUF = "application/x-protobuf";

    private static final int TIMEOUT = 60000;

    private final URL url;
    private final String token;

    public UpdateHttpClient(URL url, String token) {
        this.url = url;
        this.token = token;
    }

    public Result send(String method, byte[] body) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setUseCaches(false);
            connection.setRequestMethod(method);
            connection.setRequestProperty("Accept", CONTENT_TYPE_PROTOBUF);
            connection.setRequestProperty("Content-Type", CONTENT_TYPE_PROTOBUF);
            if (token != null) {
                connection.setRequestProperty("X-App-Token", token);
            }
            if ("POST".equals(method)) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body == null ? new byte[0] : body);
                }
            }
            int status = connection.getResponseCode();
            InputStream in = Result.isSuccess(status) ? connection.getInputStream() : connection.getErrorStream();
            return new Result(status, connection.getResponseMessage(), in == null ? null : readAll(in));
        } catch (UnknownHostException e) {
            return new Result(Result.UNKNOWN_HOST, e.getMessage());
        } catch (IOException e) {
            return new Result(Result.SEND_ERROR, e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /**
     * An HTTP status (2xx is success), or a failure here: -102 the request could not be sent, -105
     * the server's name did not resolve; the caller adds -201 (no session token), -202 (no URL) and
     * -203 (no answer at all).
     */
    public static final class Result {
        public static final int SEND_ERROR = -102;
        public static final int UNKNOWN_HOST = -105;

        public final int status;
        public final String reason;
        public final byte[] body;

        public Result(int status, String reason) {
            this(status, reason, null);
        }

        public Result(int status, String reason, byte[] body) {
            this.status = status;
            this.reason = reason;
            this.body = body;
        }

        public static boolean isSuccess(int status) {
            return status > 199 && status < 300;
        }
    }
}
