/*
 * Measures nanoseconds elapsed since the class was initialized, using System.nanoTime read once at
 * that point.
 */
package unnamed;

public final class ElapsedClock {
   public static final int $stable;
   public static final long startNanos;

   static {
      $stable = 0;
      startNanos = System.nanoTime();
   }

   public static long elapsedNanos() {
      return System.nanoTime() - startNanos;
   }
}
