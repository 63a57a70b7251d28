/*
 * Adds the REQUESTS payload to the shared envelope and turns a request into pretty-printed JSON.
 * toJson first calls the subclass's setDefaults, so the protocol name, request type and timestamp
 * are stamped when the message is serialized. It then writes using the runtime class, so fields of
 * the concrete request are included.
 */
package de.melteza.mobilesecurity.scan.cloud.json;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Base class for cloud requests.
 */
public abstract class CloudRequest<Protocol extends CloudRequest, RequestType> extends CloudProtocol<Protocol> {

    @SerializedName("REQUESTS")
    private RequestType request;

    public RequestType getRequest() {
        return request;
    }

    public void setRequest(RequestType request) {
        this.request = request;
    }

    /**
     * Set the 'request' field on this class.
     */
    @SuppressWarnings("unchecked")
    protected Protocol withRequest(RequestType requests) {
        // Goes through setRequest so that a subclass overriding the setter would also affect the
        // chained form.
        setRequest(requests);
        return (Protocol) this;
    }

    protected CloudRequest(String guid) {
        super(guid);
    }

    /**
     * Write this request to JSON. The exact content is dependend on the runtime type.
     */
    public String toJson() {
        // Serializing twice can give two different TIMESTAMP values, because setDefaults stamps
        // the current time on every call.
        return new GsonBuilder().registerTypeAdapter(Date.class, new DateTimeAdapter()).setPrettyPrinting().create().toJson(setDefaults(), getClass());
    }

    /**
     * Set protocol default fields. This must return 'this'.
     */
    protected abstract CloudRequest setDefaults();
}
