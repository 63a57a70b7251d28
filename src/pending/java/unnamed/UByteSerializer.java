/*
 * Writes and reads an unsigned-byte wrapper's single byte through an inline encoder and decoder
 * for the kotlin.UByte descriptor.
 */
package unnamed;

public final class UByteSerializer implements KSerializer {
   public static final PrimitiveDescriptor UBYTE_DESCRIPTOR;
   public static final UByteSerializer INSTANCE;

   @Override
   public final ElementDescriptor getDescriptor() {
      return UBYTE_DESCRIPTOR;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The raw byte is written as is, so values above 127 travel as negative signed bytes and are
      // rebuilt unchanged on decode.
      byte data = ((UByteValue) value).data;
      encoder.encodeInline(UBYTE_DESCRIPTOR).encodeByte(data);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      byte value = decoder.decodeInline(UBYTE_DESCRIPTOR).decodeByte();
      return new UByteValue(value);
   }

   static {
      INSTANCE = new UByteSerializer();
      UBYTE_DESCRIPTOR = SharedUtils.inlinePrimitiveDescriptor("kotlin.UByte", ByteSerializers.BYTE);
   }
}
