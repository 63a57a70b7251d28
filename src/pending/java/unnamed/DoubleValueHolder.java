/*
 * Lets a double-valued state take values through the generic Object accessors by boxing and
 * unboxing.
 */
package unnamed;

public interface DoubleValueHolder extends ObservableState, WritableState {
   @Override
   default Double getValue() {
      return this.getDoubleValue();
   }

   double getDoubleValue();

   void setDoubleValue(double value);

   default void setValue(double value) {
      this.setDoubleValue(value);
   }

   @Override
   default void setValue(Object value) {
      // A non-Number argument throws ClassCastException, and null throws NullPointerException.
      this.setValue(((Number) value).doubleValue());
   }
}
