package de.melteza.mobilesecurity.network;

import androidx.annotation.Keep;

import java.util.HashMap;
import java.util.Map;

/**
 * wrapper for the status of a http response.
 */
@Keep
public class HttpStatusResponse {
  /**
   * status value for a request that failed with an io error.
   */
  public static final int IO_FAILURE = -1;
  /**
   * Starts at 0 until setStatus is called, so isOk is false for a fresh instance.
   */
  private int status;
  private Map<String, String> headers = new HashMap<>();
  private String statusMessage = "";

  @Keep
  public int getStatus() {
    return status;
  }

  @Keep
  public void setStatus(int status) {
    this.status = status;
  }

  public String getStatusMessage() {
    return statusMessage;
  }

  @SuppressWarnings("unused")
  public void setStatusMessage(String statusMessage) {
    this.statusMessage = statusMessage;
  }

  public Map<String, String> getHeaders() {
    return headers;
  }

  public void setHeaders(Map<String, String> headers) {
    this.headers = headers;
  }

  /**
   * cheap helper for get etag that handles both ETag and Etag.
   *
   * @return the ETag.
   */
  public String getETag() {
    // Checks the exact key "ETag" before "Etag"; any other casing, or a null map, gives an empty
    // string, never null.
    return headers != null && headers.containsKey("ETag") ? headers.get("ETag") :
        headers != null && headers.containsKey("Etag") ? headers.get("Etag") :
            "";
  }

  /**
   * indicates that the request succeeded.
   *
   * @return true for codes 2XX.
   */
  public boolean isOk() {
    // Only 2XX counts; 304 and other 3XX codes are not ok.
    return this.status >= 200 && this.status < 300;
  }


}
