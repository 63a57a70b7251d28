/*
 * Serializer that writes a Url as its toString text and reads one back through UrlFactory.from,
 * under a primitive string descriptor.
 */
package unnamed;

public final class UrlSerializer implements KSerializer {
    public static final UrlSerializer INSTANCE = new UrlSerializer();

    @Override
    public final Object deserialize(Decoder decoder) {
        return UrlFactory.from(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        Url value = (Url) o;
        // A null value throws NullPointerException here, before anything is encoded.
        value.getClass();
        encoder.encodeString(value.toString());
    }

    public static final PrimitiveDescriptor descriptor =
            BuiltinSerializersKt.serialDescriptor("io.ktor.http.Url", PrimitiveKinds.StringKind.INSTANCE);
}
