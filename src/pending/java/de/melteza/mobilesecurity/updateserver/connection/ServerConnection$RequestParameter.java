/*
 * Describes one server call by path, method, protobuf body and whether authorization is needed;
 * applicable accepts any non-null value, but an empty String only when its first extra argument is
 * true.
 */
package de.melteza.mobilesecurity.updateserver.connection;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ServerConnection$RequestParameter {
  public abstract String getPath();

  public abstract String getMethod();

  public abstract GeneratedMessageLite getParameter();

  public abstract boolean requiresAuthorization();

  public static boolean applicable(Object data, Boolean... param) {
    boolean allowEmptyString =
        (param.length == 0 ? false : param[0].booleanValue());
    return data instanceof String ? data != null
        && (allowEmptyString || !((String) data).isEmpty()) : data != null;
  }
}
