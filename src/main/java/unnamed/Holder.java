/*
 * A serializable, mutable box for one value; toString gives "null" while the box is empty.
 */
package unnamed;

import java.io.Serializable;

public final class Holder<T> implements Serializable {
   public T element;

   @Override
   public String toString() {
      return String.valueOf(element);
   }
}
