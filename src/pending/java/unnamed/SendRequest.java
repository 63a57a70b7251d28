/*
 * A value holder for one send: transport context, transport name, event, a transformer that
 * produces bytes, and an encoding, with equality, hash and text form all built from these five
 * fields.
 */
package unnamed;

public final class SendRequest {
    public final TransportContext transportContext;
    public final String transportName;
    public final Event event;
    public final Transformer<?, byte[]> transformer;
    public final Encoding encoding;

    /**
     * equals and hashCode call methods on every field, so each argument is expected to be
     * non-null.
     */
    public SendRequest(TransportContext transportContext, String str, Event event, Transformer transformer, Encoding encoding) {
        this.transportContext = transportContext;
        this.transportName = str;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SendRequest) {
            SendRequest sendRequest = (SendRequest) obj;
            return this.transportContext.equals(sendRequest.transportContext) && this.transportName.equals(sendRequest.transportName) && this.event.equals(sendRequest.event) && this.transformer.equals(sendRequest.transformer) && this.encoding.equals(sendRequest.encoding);
        }
        return false;
    }

    public final int hashCode() {
        // Starts at 1000003, then for each field XORs in its hash and multiplies by 1000003 before
        // the next field, so swapping two fields changes the result.
        return ((((((((1000003 ^ this.transportContext.hashCode()) * 1000003) ^ this.transportName.hashCode()) * 1000003) ^ this.event.hashCode()) * 1000003) ^ this.transformer.hashCode()) * 1000003) ^ this.encoding.hashCode();
    }

    public final String toString() {
        return "SendRequest{transportContext=" + this.transportContext + ", transportName=" + this.transportName + ", event=" + this.event + ", transformer=" + this.transformer + ", encoding=" + this.encoding + "}";
    }
}
