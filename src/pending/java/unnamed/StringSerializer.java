/*
 * Serializes strings as a primitive kind described as kotlin.String, reading with decodeString and
 * writing with encodeString; one shared instance serves all callers.
 */
package unnamed;

public final class StringSerializer implements KSerializer {
   public static final StringSerializer INSTANCE = new StringSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.String", PrimitiveKind.StringKind.INSTANCE);

   @Override
   public final Object deserialize(Decoder decoder) {
      return decoder.decodeString();
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // A non-String value fails here with ClassCastException.
      String s = (String) value;
      encoder.encodeString(s);
   }
}
