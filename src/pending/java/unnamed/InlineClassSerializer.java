/*
 * Serializes a single fixed instance as an empty structure and decodes any empty structure back to
 * that same instance. The element descriptor is built lazily on first use and shared by both
 * directions.
 */
package unnamed;

public final class InlineClassSerializer<T> implements ValueSerializer<T> {
   public final T instance;
   public final EmptyAnnotations annotations;
   public final LazyHolder descriptor;

   public InlineClassSerializer(Object instance) {
      instance.getClass();
      // The serializer holds exactly one value, and deserialize always returns this object rather
      // than a new one.
      this.instance = (T) instance;
      this.annotations = EmptyAnnotations.INSTANCE;
      this.descriptor = Lazies.lazy(LazyInitMode.PUBLICATION, new SwitchThunk(22, this));
   }

   @Override
   public final ElementDescriptor getDescriptor() {
      return (ElementDescriptor) this.descriptor.getValue();
   }

   @Override
   public final T deserialize(ValueDecoder decoder) {
      ElementDescriptor descriptor = this.getDescriptor();
      StructureDecoder structure = decoder.beginStructure(descriptor);
      // Decoding expects the end marker, index -1, right away; any other index, such as 0, raises
      // ArgumentValidationException.
      int index = structure.decodeElementIndex(this.getDescriptor());
      // The value has no elements, so the end marker must come first
      if (index != -1) {
         throw new ArgumentValidationException(TextFormatting.concat(index, "Unexpected index "));
      } else {
         structure.endStructure(descriptor);
         return this.instance;
      }
   }

   @Override
   public final void serialize(ValueEncoder encoder, T value) {
      value.getClass();
      // The value's contents are never written: only the opening and closing of an empty structure
      // reach the encoder.
      encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
   }
}
