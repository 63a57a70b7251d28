/*
 * A value holder that reads from a MutableState on every call and ignores the composition-local
 * map, so each read shows the state's current value.
 */
package unnamed;

public final class DynamicValueHolder<T> implements ValueHolder<T> {
   public final MutableState<T> state;

   public DynamicValueHolder(MutableState<T> state) {
      this.state = state;
   }

   @Override
   public final T readValue(PersistentCompositionLocalMap map) {
      return this.state.getValue();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DynamicValueHolder)) {
         return false;
      } else {
         // Equality and hashCode both depend only on the wrapped state.
         return Intrinsics.areEqual(this.state, ((DynamicValueHolder)other).state);
      }
   }

   @Override
   public final int hashCode() {
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "DynamicValueHolder(state=" + this.state + ")";
   }
}
