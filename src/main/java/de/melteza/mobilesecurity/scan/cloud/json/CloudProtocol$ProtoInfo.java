/*
 * Carries the protocol version and message id as VERSION and MSGID inside PROTOINFO. Requests get
 * both from the CloudProtocol constructor, and response validation compares MSGID against the
 * request's value.
 */
package de.melteza.mobilesecurity.scan.cloud.json;

import com.google.gson.annotations.SerializedName;

public class CloudProtocol$ProtoInfo {

    @SerializedName("VERSION")
    private int version;

    @SerializedName("MSGID")
    private int msgId;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
