/*
 * Names a coroutine context element. Every instance uses the same static Key, and two names are
 * equal when their strings are equal; equals and hashCode dereference name, so a null name throws
 * there.
 */
package unnamed;

public final class CoroutineName extends AbstractCoroutineContextElement {
   public static final CoroutineName.Key key = new CoroutineName.Key();
   public final String name;

   public CoroutineName(String name) {
      super(key);
      this.name = name;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity case returns true at once; otherwise only another CoroutineName with an equal
      // string matches.
      if (this != other) {
         if (other instanceof CoroutineName) {
            CoroutineName otherName = (CoroutineName) other;
            if (this.name.equals(otherName.name)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return this.name.hashCode();
   }

   @Override
   public final String toString() {
      return "CoroutineName(" + this.name + ")";
   }

   public static final class Key implements CoroutineContext.Key<CoroutineName> {
   }
}
