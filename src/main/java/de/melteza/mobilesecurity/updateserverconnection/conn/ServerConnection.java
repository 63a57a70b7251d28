/*
 * Talks to one update server over plain HTTP GET. The constructor picks a host from the stored
 * region plus a random server number, resolves it to an IP address if it can, and builds baseUrl
 * and an HttpClient with 30-second timeouts. execute reads a whole response body into a
 * StringBuilder for ResponseParser. saveToFile returns the open body stream after peeking at its
 * first 50 bytes for the status. Credentials are only held here for callers; no request in this
 * class sends them.
 */
package de.melteza.mobilesecurity.updateserverconnection.conn;

import android.content.Context;
import android.text.TextUtils;

import de.melteza.mobilesecurity.updateserverconnection.structs.StreamStruct;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * This class creates the connection to the server and sends Requests and
 * receives the response.
 */

public class ServerConnection {
    /**
     * Always ends in "/" after construction, so request paths are appended without a leading
     * slash.
     */
    private String baseUrl;
    private HttpClient client;
    private String username;
    private String password;

    private final String emptyPath = "";
    private final int timeoutSeconds = 30;

    public ServerConnection( Context context ) {
        // pick one of the numbered update servers at random
        int serverID = new Random().nextInt(127) + 1;
        String serverIDZeroFilled = serverID + "";

        if (serverIDZeroFilled.length() == 1)
            serverIDZeroFilled = "00" + serverIDZeroFilled;
        else if (serverIDZeroFilled.length() == 2)
            serverIDZeroFilled = "0" + serverIDZeroFilled;

        BasePreferences basePreferences = new BasePreferences(context);
        String servarray = basePreferences.getUpdateServerRegion();
        // A stored region containing "<" is replaced by "europ" and written back, so later
        // connections start from the corrected value. An empty region also falls back to "europ",
        // but only in the host name.
        if (servarray.contains("<")) {
            servarray = "europ";
            basePreferences.setUpdateServerRegion(servarray);
        }

        baseUrl =
                "dlarray-" + (TextUtils.isEmpty(servarray) ? "europ" : servarray) + "-ieupdate"
                        + serverIDZeroFilled + ".updates.example";

        // The generated host name is replaced only when emptyPath is non-empty.
        if (!TextUtils.isEmpty(emptyPath)) {
            baseUrl = emptyPath;
        }

        MyLog.d("Connect to host " + baseUrl);
        try {
            // Resolving here means later requests target the numeric address. On a lookup failure
            // the host name is kept and resolution happens again at request time.
            InetAddress address = InetAddress.getByName(baseUrl);
            baseUrl = address.getHostAddress().toString();
        } catch (Exception e) {
            // resolving failed: keep the host name
        }
        baseUrl = "http://" + baseUrl + "/";

        // Set Timeout values
        final HttpParams httpParams = new BasicHttpParams();
        // Both the connect timeout and the socket read timeout take milliseconds, so 30 seconds
        // becomes 30000.
        HttpConnectionParams.setConnectionTimeout(httpParams, timeoutSeconds * 1000);
        HttpConnectionParams.setSoTimeout(httpParams, timeoutSeconds * 1000);
        client = new DefaultHttpClient(httpParams);
    }

    public ServerConnection( Context context, String username, String password ) {
        // call alternative ServerConnection constructor to fill baseUrl
        this(context);
        // These are set only by this constructor; with the one-argument constructor both getters
        // return null.
        this.username = username;
        this.password = password;

    }

    /**
     * Requests the given path and returns the response stream. The first 50
     * bytes are read to check the status.
     *
     * @param filePath The path requested from the server
     */

    protected StreamStruct saveToFile( String filePath ) {
        String request = baseUrl + filePath;

        HttpGet getRequest = new HttpGet(request);
        getRequest.setHeader("Accept", "*/*");
        getRequest.setHeader("User-Agent", "DLFileHB");
        getRequest.setHeader("Accept-Charset", "utf-8");

        try {
            MyLog.d("------------------ response status ----------------");
            MyLog.d("GET " + getRequest.getURI());
            HttpResponse response = client.execute(getRequest);
            MyLog.d("------------------ response  ----------------");
            MyLog.d("" + response.getStatusLine().toString());

            HttpEntity entity = response.getEntity();

            if (null == entity) {
                return new StreamStruct(-1);
            }

            InputStream inputStream = entity.getContent();

            // get first 50 bytes for the status check
            byte[] mByte = new byte[50];
            int total = 0;
            int n;
            while (total < mByte.length
                    && (n = inputStream.read(mByte, total, mByte.length - total)) != -1) {
                total += n;
            }
            // The bytes are decoded with the platform default charset. A multi-byte character cut
            // at byte 50 may decode oddly, but the ASCII status markers are unaffected.
            StringBuilder responseAusLeseDerFirstChars = new StringBuilder(new String(mByte, 0, total));

            int staus = ResponseParser.checkStatus(responseAusLeseDerFirstChars);

            // The stream is handed over unclosed and positioned after the peeked bytes, so the
            // caller must prepend the peeked text when saving and must close the stream.
            return new StreamStruct(staus, inputStream, responseAusLeseDerFirstChars);
        } catch (ClientProtocolException e) {
            MyLog.e(e);
        } catch (IOException e) {
            MyLog.e(e);
        } catch (Exception e) {
            MyLog.e(e);
        }
        // -1 covers both a missing entity and any exception during the request or the peek.
        return new StreamStruct(-1);
    }

    /**
     * Executes the given HTTP request.
     */

    protected StringBuilder execute( String requestTosend, ArrayList<String> headers ) {
        String request = baseUrl + requestTosend;

        HttpGet getRequest = new HttpGet(request);

        getRequest.setHeader("Accept", "*/*");
        getRequest.setHeader("User-Agent", "DLFileHB");
        getRequest.setHeader("Accept-Charset", "utf-8");

        if (null != headers) {
            // the GDParam numbering starts from 1
            Integer headerCount = 1;
            for (String header : headers) {
                getRequest.setHeader("GDParam-" + headerCount.toString(), header);
                MyLog.d("GDParam-" + headerCount.toString() + ":" + header);
                headerCount++;
            }
        }
        try {
            MyLog.d("------------------ response status ----------------");
            MyLog.d("GET " + getRequest.getURI());
            HttpResponse response = client.execute(getRequest);
            MyLog.d("------------------ response  ----------------");
            MyLog.d("" + response.getStatusLine().toString());

            HttpEntity entity = response.getEntity();

            if (null == entity) {
                return null;
            }

            InputStream inputStream = entity.getContent();
            // The whole body is read into memory before the stream is closed, so this suits short
            // textual replies, not file downloads.
            StringBuilder s = MyUtil.convertStreamToSB(inputStream);
            MyLog.d("" + s.toString());
            inputStream.close();
            // Callers get null on a missing entity or any failure, which ResponseParser methods
            // treat as a missing response.
            return s;
        } catch (ClientProtocolException e) {
            MyLog.e(e);
            return null;
        } catch (IOException e) {
            MyLog.e(e);
            return null;
        } catch (Exception e) {
            MyLog.e(e);
            return null;
        }

    }


    /**
     * Gives your the username to this account.
     */

    protected String getUsername() {
        return username;
    }

    /**
     * Gives your the password to this account.
     */

    protected String getPassword() {
        return password;
    }


}
