/*
 * Holds one int constant, NONE, which a static initializer sets to zero.
 */
package unnamed;

public final class Constants {
   public static final int NONE;

   static {
      NONE = 0;
      System.lineSeparator();
   }
}
