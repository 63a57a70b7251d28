/*
 * Writes a ConnectionInfo's network type and mobile subtype into an EncoderContext under the names
 * networkType and mobileSubtype; ENCODER is a shared instance with no state.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ValueEncoder {
    public static final NetworkInfoEncoder ENCODER = new NetworkInfoEncoder();
    public static final EncoderField NETWORKTYPE_DESCRIPTOR = EncoderField.named("networkType");
    public static final EncoderField MOBILESUBTYPE_DESCRIPTOR = EncoderField.named("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other type throws ClassCastException.
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        encoderContext.add(NETWORKTYPE_DESCRIPTOR, connectionInfo.getNetworkType());
        encoderContext.add(MOBILESUBTYPE_DESCRIPTOR, connectionInfo.getMobileSubtype());
    }
}
