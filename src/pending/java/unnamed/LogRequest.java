/*
 * Immutable value object for one log request: two timestamps, client info, a log source given as a
 * number and a name, the event list and a QoS tier. The getters return the stored fields, equals
 * compares against any LogRequestBase through its getters, and hashCode mixes the same fields so
 * that equal requests hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final ArrayList logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosTier qosTier;
    /**
     * The two timestamps are the only primitive fields; every other field may be null and is
     * compared and hashed null-safely.
     */
    public final long requestTimeMs;
    public final long requestUptimeMs;

    public LogRequest(long j, long j2, ClientInfo clientInfo, Integer num, String str, ArrayList arrayList, QosTier qosTier) {
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = clientInfo;
        this.logSource = num;
        this.logSourceName = str;
        // The list is stored as given and getLogEvents returns that same list, so later changes
        // made by the caller show through and alter equality and the hash.
        this.logEvents = arrayList;
        this.qosTier = qosTier;
    }

    @Override
    public final ClientInfoBase getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public final List<LogEventBase> getLogEvents() {
        return this.logEvents;
    }

    @Override
    public final Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public final String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public final QosTier getQosTier() {
        return this.qosTier;
    }

    @Override
    public final long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public final long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepting any LogRequestBase, not only LogRequest, lets this equal another
        // implementation whose getters return equal values; two nulls count as equal, and a null
        // against a non-null does not.
        if (obj instanceof LogRequestBase) {
            LogRequestBase logRequestBase = (LogRequestBase) obj;
            if (this.requestTimeMs == logRequestBase.getRequestTimeMs() && this.requestUptimeMs == logRequestBase.getRequestUptimeMs()) {
                ClientInfo clientInfo = this.clientInfo;
                if (clientInfo != null ? clientInfo.equals(logRequestBase.getClientInfo()) : logRequestBase.getClientInfo() == null) {
                    Integer num = this.logSource;
                    if (num != null ? num.equals(logRequestBase.getLogSource()) : logRequestBase.getLogSource() == null) {
                        String str = this.logSourceName;
                        if (str != null ? str.equals(logRequestBase.getLogSourceName()) : logRequestBase.getLogSourceName() == null) {
                            ArrayList arrayList = this.logEvents;
                            // Events are compared with List.equals, so both element order and each
                            // element's equals matter.
                            if (arrayList != null ? arrayList.equals(logRequestBase.getLogEvents()) : logRequestBase.getLogEvents() == null) {
                                QosTier qosTier = this.qosTier;
                                if (qosTier != null ? qosTier.equals(logRequestBase.getQosTier()) : logRequestBase.getQosTier() == null) {
                                    return true;
                                }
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
        // Each long is folded to an int by xoring its high and low halves; the times, client info,
        // source, source name, events and tier are then mixed by repeated xor and multiplication
        // by 1000003, with a null field counting as 0.
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        ClientInfo clientInfo = this.clientInfo;
        int hashCode = (clientInfo == null ? 0 : clientInfo.hashCode());
        Integer num = this.logSource;
        int hashCode2 = ((hashCode ^ (((((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003)) * 1000003) ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        ArrayList arrayList = this.logEvents;
        int hashCode4 = (hashCode3 ^ (arrayList == null ? 0 : arrayList.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        return hashCode4 ^ (qosTier != null ? qosTier.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all seven fields, with nested objects and events shown through their own
        // toString.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + this.qosTier + "}";
    }
}
