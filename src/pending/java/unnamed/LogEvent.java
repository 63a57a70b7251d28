/*
 * Immutable log event implementing AbstractLogEvent. It holds event and uptime times in
 * milliseconds, an optional event code, a source extension as bytes and as JSON text, a timezone
 * offset in seconds and optional network connection info. equals accepts any AbstractLogEvent and
 * reads it through its getters, so a different implementation with the same values compares equal.
 * hashCode mixes the same fields in the same order. The nested Builder only declares boxed public
 * fields, so each value there can be left null.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent extends AbstractLogEvent {
  public final long eventTimeMs;

  public final Integer eventCode;

  public final long eventUptimeMs;

  public final byte[] sourceExtension;

  public final String sourceExtensionJsonProto3;

  public final long timezoneOffsetSeconds;

  public final ConnectionInfo networkConnectionInfo;

  public LogEvent(
      long eventTimeMs,
      Integer eventCode,
      long eventUptimeMs,
      byte[] sourceExtension,
      String sourceExtensionJsonProto3,
      long timezoneOffsetSeconds,
      ConnectionInfo networkConnectionInfo) {
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.eventUptimeMs = eventUptimeMs;
    // The array reference is kept as passed and getSourceExtension returns that same reference, so
    // changing the caller's array changes this event's bytes and its hash.
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
  }

  @Override
  public final Integer getEventCode() {
    return eventCode;
  }

  @Override
  public final long getEventTimeMs() {
    return eventTimeMs;
  }

  @Override
  public final long getEventUptimeMs() {
    return eventUptimeMs;
  }

  @Override
  public final ConnectionInfo getNetworkConnectionInfo() {
    return networkConnectionInfo;
  }

  @Override
  public final byte[] getSourceExtension() {
    return sourceExtension;
  }

  @Override
  public final String getSourceExtensionJsonProto3() {
    return sourceExtensionJsonProto3;
  }

  @Override
  public final long getTimezoneOffsetSeconds() {
    return timezoneOffsetSeconds;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof AbstractLogEvent)) {
      return false;
    }
    AbstractLogEvent that = (AbstractLogEvent) obj;

    // Fields are checked in declaration order. The event code, JSON text and network info use
    // null-aware equals, and the byte arrays are compared by content.
    if (eventTimeMs == that.getEventTimeMs()) {
      Integer eventCode = this.eventCode;
      if (eventCode == null ? that.getEventCode() == null : eventCode.equals(that.getEventCode())) {
        if (eventUptimeMs == that.getEventUptimeMs()) {
          byte[] thisSourceExtension = this.sourceExtension;
          // Another LogEvent's array is read from its field directly; other implementations are
          // read through the getter.
          byte[] thatSourceExtension =
              (that instanceof LogEvent)
                  ? ((LogEvent) that).sourceExtension
                  : that.getSourceExtension();
          if (Arrays.equals(thisSourceExtension, thatSourceExtension)) {
            String thisSourceExtensionJsonProto3 = this.sourceExtensionJsonProto3;
            if (thisSourceExtensionJsonProto3 == null
                ? that.getSourceExtensionJsonProto3() == null
                : thisSourceExtensionJsonProto3.equals(that.getSourceExtensionJsonProto3())) {
              if (timezoneOffsetSeconds == that.getTimezoneOffsetSeconds()) {
                ConnectionInfo thisNetwork = this.networkConnectionInfo;
                return thisNetwork == null
                    ? that.getNetworkConnectionInfo() == null
                    : thisNetwork.equals(that.getNetworkConnectionInfo());
              }
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from 1000003, then for each field XORs in its hash and multiplies by 1000003, with no
    // multiply after the last field. A long is folded as high XOR low 32 bits, so 2^32 + 5 folds
    // to 5 ^ 1 = 4. Nulls count as 0, and the array hashes by content to agree with Arrays.equals.
    long i = eventTimeMs;
    int hashCode = (((int) (i ^ (i >>> 32))) ^ 1000003) * 1000003;
    Integer num = this.eventCode;
    int hashCode2 = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
    long j = this.eventUptimeMs;
    int i2 =
        (((hashCode2 ^ ((int) (j ^ (j >>> 32)))) * 1000003 ^ Arrays.hashCode(this.sourceExtension))
            * 1000003);
    String str = this.sourceExtensionJsonProto3;
    int hashCode3 = (i2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
    long j2 = this.timezoneOffsetSeconds;
    int i3 = (hashCode3 ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
    ConnectionInfo connectionInfo = this.networkConnectionInfo;
    return i3 ^ (connectionInfo != null ? connectionInfo.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder obj2 = new StringBuilder("LogEvent{eventTimeMs=");
    obj2.append(eventTimeMs);
    obj2.append(", eventCode=");
    obj2.append(eventCode);
    obj2.append(", eventUptimeMs=");
    obj2.append(eventUptimeMs);
    obj2.append(", sourceExtension=");
    // Arrays.toString prints the bytes one by one instead of the array identity.
    obj2.append(Arrays.toString(sourceExtension));
    obj2.append(", sourceExtensionJsonProto3=");
    obj2.append(sourceExtensionJsonProto3);
    obj2.append(", timezoneOffsetSeconds=");
    obj2.append(timezoneOffsetSeconds);
    obj2.append(", networkConnectionInfo=");
    obj2.append(networkConnectionInfo);
    obj2.append("}");
    return obj2.toString();
  }

  /**
   * Boxed types let every field, including the numeric ones, be left unset as null.
   */
  public static final class Builder extends AbstractLogEvent.Builder {
    public Long eventTimeMs;
    public Integer eventCode;
    public Long eventUptimeMs;
    public byte[] sourceExtension;
    public String sourceExtensionJsonProto3;
    public Long timezoneOffsetSeconds;
    public NetworkInfo networkConnectionInfo;
  }
}
