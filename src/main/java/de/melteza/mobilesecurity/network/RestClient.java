package de.melteza.mobilesecurity.network;

import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.melteza.mobilesecurity.inapp.util.Base64;
import de.melteza.mobilesecurity.scan.cloud.json.DateTimeAdapter;
import de.melteza.mobilesecurity.util.KnownSSLSocketFactory;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

/**
 * generic class that can be used to connect to webapis using GET, POST or PUT
 */
public class RestClient {
  /**
   * @see RestClient#configureConnection(int)
   */
  public static final int POST = 1;
  /**
   * @see RestClient#configureConnection(int)
   */
  public static final int PUT = 2;
  /**
   * @see RestClient#configureConnection(int)
   */
  public static final int GET = 3;
  /**
   * name of the gzip content encoding.
   */
  public static final String ENCODING_GZIP = "gzip";
  /**
   * Created lazily in getGson under gsonLock and then shared by all callers.
   */
  private static Gson gson; //Gson is threadsafe.
  private static final Object gsonLock = new Object();
  /**
   * Null when a constructor caught an exception, because the constructors only log; every other
   * method dereferences it.
   */
  HttpsURLConnection connection;
  /**
   * Null until setEntity succeeds; execute sends a body only when this is set and the method
   * enabled output.
   */
  private byte[] entity;

  public String getAndroidVersion() {
    return " Android " + Build.VERSION.RELEASE;
  }

  /**
   * configures the request method and the headers needed to interact with RestApis.
   *
   * @param method is either {@link RestClient#POST}, {@link RestClient#PUT} oder {@link RestClient#GET}.
   */
  private void configureConnection(int method) throws ProtocolException {
    // An unknown method value sets neither the request method nor doOutput, so the connection
    // keeps its defaults; the content headers below are set for every method.
    switch (method) {
      case POST:
        this.connection.setDoOutput(true);
        this.connection.setRequestMethod("POST");
        // Only POST requests carry this User-Agent.
        String userAgent = "ExampleVendor App/25.10.11.2.9f018934Flavor/ms2UpdateFromMS1 (Linux;" + getAndroidVersion() + "; " + Build.MODEL + ")";
        this.connection.setRequestProperty("User-Agent", userAgent);
        break;
      case PUT:
        this.connection.setDoOutput(true);
        this.connection.setRequestMethod("PUT");
        break;
      case GET:
        this.connection.setDoOutput(false);
        this.connection.setRequestMethod("GET");
        break;
    }
    this.connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
    // Pairs with execute, which decompresses only when the response's Content-Encoding says gzip.
    this.connection.setRequestProperty("Accept-Encoding", ENCODING_GZIP);
  }

  /**
   * construct the RestClient with a given url and a prepared {@link javax.net.ssl.TrustManager}.
   *
   * @param fullUrl      url to connect to.
   * @param method       is either {@link RestClient#POST}, {@link RestClient#PUT} oder {@link RestClient#GET}.
   * @param trustManager the trustManager will be used to verify the hosts connection with.
   */
  public RestClient(URL fullUrl, int method, TrustManager trustManager) {
    try {
      this.connection = (HttpsURLConnection) fullUrl.openConnection();

      SSLContext sslc = SSLContext.getInstance("TLS");
      // No key managers and the default random source; only the given trust manager judges the
      // server chain.
      sslc.init(null, new TrustManager[]{trustManager}, null);

      this.connection.setSSLSocketFactory(sslc.getSocketFactory());

      // Must run before anything connects, since setRequestMethod throws once the connection is
      // established.
      configureConnection(method);
    } catch (Exception e) {
      MyLog.e(e);
    }
  }

  /**
   * construct the RestClient with a given url and an ssl context that will trust all hosts listed in trustedHosts.
   *
   * @param fullUrl      url to connect to.
   * @param method       is either {@link RestClient#POST}, {@link RestClient#PUT} oder {@link RestClient#GET}.
   * @param trustedHosts hosts we should trust.
   */
  public RestClient(URL fullUrl, int method, String... trustedHosts) {
    try {
      this.connection = (HttpsURLConnection) fullUrl.openConnection();

      // Server checks for this connection come from the socket factory built from trustedHosts.
      KnownSSLSocketFactory knownSSLSocketFactory = new KnownSSLSocketFactory(trustedHosts);
      SSLContext sslc = knownSSLSocketFactory.getSSLContext();
      this.connection.setSSLSocketFactory(sslc.getSocketFactory());

      configureConnection(method);
    } catch (Exception e) {
      MyLog.e(e);
    }
  }

  /**
   * sets the entity content that should be post through the current connection.
   *
   * @param message the entity itself.
   * @param compress indicates if the message shall be gzip compressed.
   */
  @SuppressWarnings("SameParameterValue")
  public void setEntity(String message, boolean compress) {
    try {
      if (compress) {
        // On IOException the entity keeps its previous value, which is null if never set, so
        // execute may send no body.
        this.entity = MyUtil.gzipCompressString(message);
      } else {
        // Uses the platform default charset, which is UTF-8 on Android and matches the
        // Content-Type header.
        this.entity = message.getBytes();
      }
    } catch (IOException e) {
      MyLog.e("Failed to compress Data: \r" + message + "\r" + e.toString());
    }
  }

  /**
   * sets the HTTP Basic Auth credentials as a header for the specified connection.
   *
   * @param username the user name.
   * @param password the password.
   */
  @SuppressWarnings("SameParameterValue")
  public void setCredentials(String username, String password) {
    String userPassword = username + ":" + password;
    String encodedAuthorization = Base64.encode(userPassword.getBytes());
    // Replaces any earlier Authorization header; takes effect only if called before execute.
    connection.setRequestProperty("Authorization", "Basic " + encodedAuthorization);
  }

  /**
   * adds the given header values to the current connection.
   *
   * @param header the header name.
   * @param value  the header value.
   */
  @SuppressWarnings("SameParameterValue")
  public void addHeader(String header, String value) {
    this.connection.setRequestProperty(header, value);
  }

  /**
   * issues the request and returns the status code and the server message in a {@link HttpStatusResponse}. A body that can't be read
   * leaves the status message empty.
   *
   * @throws java.io.IOException if the request can't be sent or the response status can't be read.
   */
  public HttpStatusResponse execute() throws IOException {
    HttpStatusResponse statusResponse = new HttpStatusResponse();
    try {

      StringBuilder headDebug = new StringBuilder();
      for (String key : this.connection.getRequestProperties().keySet()) {
        headDebug.append(key).append(":").append(this.connection.getRequestProperty(key)).append("\r\n");
      }

      //add the entity to the connection outputstream.
      if (this.connection.getDoOutput() && this.entity != null) {
        // Has to be set before getOutputStream; it sends a Content-Length of exactly entity.length
        // bytes.
        this.connection.setFixedLengthStreamingMode(this.entity.length);

        DataOutputStream outputStream = new DataOutputStream(this.connection.getOutputStream());
        outputStream.write(this.entity);
        outputStream.flush();
        outputStream.close();
      }
      //fetch headers
      Map<String, String> headers = new HashMap<>();
      // Reading the headers sends the request, so the body must be written above first. Keys keep
      // the server's casing, which is why getETag checks two spellings.
      Map<String, List<String>> headerFields = this.connection.getHeaderFields();
      if (headerFields != null) {
        for (String headerField : headerFields.keySet()) {
          // getHeaderField keeps only the last value of a repeated header.
          headers.put(headerField, this.connection.getHeaderField(headerField));
        }
      }
      statusResponse.setHeaders(headers);

      int responseCode = this.connection.getResponseCode();
      // Only logs; any non-200 code, including other 2XX codes, still goes on.
      if (responseCode != HttpURLConnection.HTTP_OK) {
        MyLog.i(String.format("Server Answered with %s", this.connection.getResponseMessage()));
      }
      statusResponse.setStatus(responseCode);

      // For 304, 204 and 500 the response has headers and status but an empty message; the outer
      // finally still disconnects.
      if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED || responseCode == HttpURLConnection.HTTP_NO_CONTENT ||
          responseCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
        return statusResponse;
      }
      //fetch response.
      BufferedInputStream connectionReader = null;
      InputStream connectionData;
      try {
        // getInputStream throws for error statuses, whose body is in the error stream. If that is
        // null, reading fails in the catch below and the message stays empty.
        connectionData = this.connection.getInputStream();
      } catch (IOException e) {
        connectionData = this.connection.getErrorStream();
      }
      try {
        connectionReader = new BufferedInputStream(connectionData);
        // Decided by the response header, not by the Accept-Encoding that was sent.
        if (ENCODING_GZIP.equalsIgnoreCase(this.connection.getContentEncoding())) {
          String s = MyUtil.decompressGzipStream(connectionReader);
          statusResponse.setStatusMessage(s);
        } else {
          ByteArrayOutputStream buff = new ByteArrayOutputStream(4096);
          DataInputStream dataInputStream = new DataInputStream(connectionReader);
          try {
            byte[] readBuff = new byte[4096];
            int readCount;
            while ((readCount = dataInputStream.read(readBuff, 0, readBuff.length)) != -1) {
              buff.write(readBuff, 0, readCount);
            }
            // Decoded with the platform default charset, UTF-8 on Android.
            String s = new String(buff.toByteArray());
            statusResponse.setStatusMessage(s);
          } finally {
            dataInputStream.close();
          }
        }
      } catch (Exception e) {
        // an unreadable body leaves the status message empty
      }
      finally {
        if(connectionReader!=null){
          connectionReader.close();
        }
      }

    } finally {
      // Runs on every path, including the early return, so an instance serves one request.
      this.connection.disconnect();
    }
    return statusResponse;
  }

  /**
   * cheap accessor for the gson object to mess with object and json.
   *
   * @return the global instance of Gson.
   */
  public static Gson getGson() {
    // The lock makes the lazy creation happen once. The instance pretty-prints and maps Date
    // through DateTimeAdapter.
    synchronized (gsonLock) {
      if (gson == null) {
        //@formatter:off
        Gson gs = new GsonBuilder().registerTypeAdapter(Date.class, new DateTimeAdapter())
                .setPrettyPrinting()
                .create();
        //@formatter:on
        gson = gs;
      }
      return gson;
    }
  }
}
