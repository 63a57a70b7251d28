/*
 * Rounds floating values with Math.round, half up, so 2.5 gives 3 and -2.5 gives -2; NaN goes to
 * ArrayUtils.throwIllegalArgumentException instead of being rounded.
 */
package unnamed;

public final class RoundingUtils {
   public static final long roundToLong(double value) {
      if (!Double.isNaN(value)) {
         return Math.round(value);
      } else {
         ArrayUtils.throwIllegalArgumentException("Cannot round NaN value.");
         return 0L;
      }
   }

   public static final int roundToInt(float value) {
      if (!Float.isNaN(value)) {
         return Math.round(value);
      } else {
         ArrayUtils.throwIllegalArgumentException("Cannot round NaN value.");
         return 0;
      }
   }
}
