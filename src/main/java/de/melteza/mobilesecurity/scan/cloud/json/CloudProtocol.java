/*
 * Holds the envelope fields shared by every cloud request and response: request type, protocol
 * name, timestamp, endpoint GUID and protocol info, each mapped to an upper-case JSON key.
 * Requests set these through the with-methods, which return this cast to the subclass type E so
 * that calls chain without casts. Responses get their fields filled by Gson through the protected
 * no-arg constructor. The nested info objects are created when the fields initialize, so they are
 * non-null after either constructor until JSON input replaces them.
 */
package de.melteza.mobilesecurity.scan.cloud.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Base class for all Cloud network communication
 */
public abstract class CloudProtocol<E extends CloudProtocol> {

    /**
     * All registration requests shown set this to 1 in setDefaults.
     */
    @SerializedName("REQTYPE")
    private int reqType;

    @SerializedName("PROTO")
    private String proto;

    /**
     * Written and read through DateTimeAdapter, so in JSON it carries only minute precision.
     */
    @SerializedName("TIMESTAMP")
    private Date timeStamp;

    /**
     * Field initializers run before either constructor body, so the public constructor can call
     * setGuid here without a null check.
     */
    @SerializedName("EPINFO")
    private CloudProtocol$EpInfo epInfo = new CloudProtocol$EpInfo();

    @SerializedName("PROTOINFO")
    private CloudProtocol$ProtoInfo protoInfo = new CloudProtocol$ProtoInfo();

    /**
     * Creates a new Cloud protocol object with the specified guid.
     * This defaults the protocol version to 1 and the message id to 223.
     */
    public CloudProtocol(String guid) {
        epInfo.setGuid(guid);
        protoInfo.setVersion(1);
        // The response validators compare their MSGID with this value, so a reply that echoes any
        // other id is rejected.
        protoInfo.setMsgId(223);
    }

    /**
     * Reached through CloudResponse, whose instances Gson fills from JSON; until then the GUID,
     * version and message id keep Java defaults.
     */
    protected CloudProtocol() {
    }

    /**
     * Set EpInfo.guid on this class.
     */
    @SuppressWarnings("unchecked")
    protected E withEpInfoGuid(String guid) {
        epInfo.setGuid(guid);
        // The cast holds because each subclass passes itself as E, as in ChallengeRequest extends
        // CloudRequest<ChallengeRequest, ...>.
        return (E) this;
    }

    protected void setReqType(int reqType) {
        this.reqType = reqType;
    }

    protected void setProto(String proto) {
        this.proto = proto;
    }

    protected void setTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Set the 'reqType' field on this class.
     */
    @SuppressWarnings("unchecked")
    protected E withReqType(int reqType) {
        this.reqType = reqType;
        return (E) this;
    }

    /**
     * Set the 'proto' field on this class.
     */
    @SuppressWarnings("unchecked")
    protected E withProto(String proto) {
        this.proto = proto;
        return (E) this;
    }

    /**
     * Set the 'timeStamp' field on this class.
     */
    @SuppressWarnings("unchecked")
    protected E withTimeStamp(Date timeStamp) {
        this.timeStamp = timeStamp;
        return (E) this;
    }

    public int getReqType() {
        return reqType;
    }

    public String getProto() {
        return proto;
    }

    public Date getTimeStamp() {
        return timeStamp;
    }

    public CloudProtocol$EpInfo getEpInfo() {
        return epInfo;
    }

    public CloudProtocol$ProtoInfo getProtoInfo() {
        return protoInfo;
    }

    /**
     * Convenience function to get a configured Gson.
     */
    protected static Gson getGson() {
        // Registers DateTimeAdapter so TIMESTAMP uses its text format instead of Gson's default
        // Date handling; a new Gson and adapter are built on every call.
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateTimeAdapter()).setPrettyPrinting().create();
    }
}
