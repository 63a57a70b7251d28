/*
 * Stands in for the platform's android.net.http.AndroidHttpClient, which Android removed in API 23
 * and the build's Android classes (android-all 15) lack, so that the older version's
 * KnownSSLSocketFactory compiles. It holds only what that caller uses: newInstance, getParams and
 * close. Its parameters are the platform's defaults (60 s timeouts, 8 KiB socket buffer, no stale
 * check, no redirects, the given user agent); the caller hands them to its own DefaultHttpClient.
 */
package android.net.http;

import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.client.params.HttpClientParams;

public final class AndroidHttpClient {

    private static final int SOCKET_OPERATION_TIMEOUT = 60 * 1000;

    private final HttpParams params;

    private AndroidHttpClient(HttpParams params) {
        this.params = params;
    }

    public static AndroidHttpClient newInstance(String userAgent) {
        HttpParams params = new BasicHttpParams();
        HttpConnectionParams.setStaleCheckingEnabled(params, false);
        HttpConnectionParams.setConnectionTimeout(params, SOCKET_OPERATION_TIMEOUT);
        HttpConnectionParams.setSoTimeout(params, SOCKET_OPERATION_TIMEOUT);
        HttpConnectionParams.setSocketBufferSize(params, 8192);
        HttpClientParams.setRedirecting(params, false);
        HttpProtocolParams.setUserAgent(params, userAgent);
        return new AndroidHttpClient(params);
    }

    public HttpParams getParams() {
        return params;
    }

    /** The platform's client shut its connection manager down here; this one opened none. */
    public void close() {
    }
}
