/*
 * Abstract JSON primitive whose string form is its raw value. Both the annotation and the
 * companion route serialization through EmptyState.
 */
package unnamed;

@SerializableWith(
   with = EmptyState.class
)
public abstract class PrimitiveJsonValue extends BaseJsonValue {
   public static final PrimitiveJsonValue.SerializerCompanion Companion = new PrimitiveJsonValue.SerializerCompanion();

   public abstract String getValue();

   public abstract boolean isLiteral();

   @Override
   public String toString() {
      return this.getValue();
   }

   public static final class SerializerCompanion {
      /**
       * Returns the same EmptyState.INSTANCE named in the class annotation.
       */
      public final KSerializer<PrimitiveJsonValue> serializer() {
         return EmptyState.INSTANCE;
      }
   }
}
