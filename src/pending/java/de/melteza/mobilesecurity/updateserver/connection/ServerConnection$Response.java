package de.melteza.mobilesecurity.updateserver.connection;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Holds the code, the reason and the parsed protobuf. result stays null unless the code is 2xx and
 * the body parses.
 */
public class ServerConnection$Response<T extends GeneratedMessageLite> {
  private int code;

  private String reason;

  private T result;

  public ServerConnection$Response(int responseCode, String reason, byte[] responseData,
      Parser<T> parser) {
    this.code = responseCode;
    this.reason = reason;
    if (ServerRequest$Result.isValidResponse(code) && responseData != null) {
      try {
        result = parser.parseFrom(responseData);
      } catch (Exception e) {
        result = null;
      }
    }
  }

  public ServerConnection$Response(int responseCode, String reason) {
    this(responseCode, reason, null, null);
  }

  public ServerConnection$Response(ServerRequest$Result response, Parser<T> parser) {
    // A null request result becomes EMPTY_RESULT (-203) with reason "Result is empty".
    this(response == null
        ? ServerConnection.EMPTY_RESULT
        : response.getResponseCode(), response == null
        ? "Result is empty"
        : response.getReason(), response == null
        ? null
        : response.getResponseData(), parser);
  }

  public int getCode() {
    return code;
  }

  public String getReason() {
    return reason;
  }

  public T getResult() {
    return result;
  }

  /**
   * proto defines error int so it's confusing to call this getError so
   * here getCombinedCode is <br>
   * Either the response code unless both invalid (code > 199 && code <
   * 300 ) or the proto error
   */
  public int getCombinedCode() {
    // For 2xx codes the proto's own getError value is read by reflection. A null result or a
    // missing method yields 0.
    if (isValidResponse()) {
      int ret = 0;
      try {
        ret =
            (Integer) (result.getClass().getDeclaredMethod("getError")
                .invoke(result));
      } catch (Exception ignore) {
      }
      return ret;
    }
    return code;
  }

  public boolean isValidResponse() {
    // 200 to 299 inclusive.
    return code > 199 && code < 300;
  }
}
