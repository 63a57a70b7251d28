/*
 * Static helpers for Android drawing: trimming a path to a fraction of its length, closing
 * quietly, reading the display density, scaling a bitmap and saving a canvas layer. The scratch
 * PathMeasure, Paths and float array are held per thread, so trimPath allocates nothing per call
 * and threads do not share scratch objects.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.io.Closeable;

public final class PathUtils2 {

   public static final Matrix tempMatrix = new Matrix();
   public static final ThreadLocal measureLocal = new ThreadLocal() {
      @Override
      public final Object initialValue() {
         return new PathMeasure();
      }
   };
   public static final ThreadLocal segmentPathLocal = new ThreadLocal() {
      @Override
      public final Object initialValue() {
         return new Path();
      }
   };
   public static final ThreadLocal tempPathLocal = new ThreadLocal() {
      @Override
      public final Object initialValue() {
         return new Path();
      }
   };
   public static final ThreadLocal<float[]> floatArrayLocal = new ThreadLocal<float[]>() {
      @Override
      public final float[] initialValue() {
         return new float[4];
      }
   };
   /**
    * About 0.7071, that is √2 / 2.
    */
   public static final float SQRT2_OVER_2 = (float) (Math.sqrt(2.0) / 2.0);

   /**
    * Trims path in place to the part from start to end, where both are fractions of its length,
    * after moving that part by offset times the length; the part wraps around the end of the path
    * when needed.
    */
   public static void trimPath(Path path, float start, float end, float offset) {
      Lock lock = Sync.lock;
      PathMeasure measure = (PathMeasure) measureLocal.get();
      Path segmentPath = (Path) segmentPathLocal.get();
      Path tempPath = (Path) tempPathLocal.get();
      measure.setPath(path, false);
      float length = measure.getLength();
      // Nothing changes when start is 1 and end is 0, when the path is shorter than 1, or when end
      // − start is within 0.01 of 1, because the last case already covers the whole path.
      if ((start != 1.0F || end != 0.0F) && !(length < 1.0F) && !(Math.abs(end - start - 1.0F) < 0.01)) {
         float startLength = start * length;
         float endLength = end * length;
         float min = Math.min(startLength, endLength);
         float max = Math.max(startLength, endLength);
         float offsetLength = offset * length;
         float newStart = min + offsetLength;
         float newEnd = max + offsetLength;
         // For example, with length 100, start 0.2, end 0.5 and offset 0.9, the values 110 and 140
         // are both past the end, so they wrap to 10 and 40.
         if (newStart >= length && newEnd >= length) {
            newStart = DayAccumulator31.floorMod(newStart, length);
            newEnd = DayAccumulator31.floorMod(newEnd, length);
         }
         if (newStart < 0.0F) {
            newStart = DayAccumulator31.floorMod(newStart, length);
         }
         if (newEnd < 0.0F) {
            newEnd = DayAccumulator31.floorMod(newEnd, length);
         }
         // Equal ends mean an empty segment, so the path is cleared.
         if (newStart == newEnd) {
            path.reset();
            return;
         }
         // An inverted range, such as 90 to 10 after wrapping, becomes -10 to 10 so that it can be
         // read as a single span that wraps.
         if (newStart >= newEnd) {
            newStart -= length;
         }
         segmentPath.reset();
         // PathMeasure.getSegment clamps its range to [0, length], so the first call takes only
         // the part inside the path; the branches below add the part that wraps.
         measure.getSegment(newStart, newEnd, segmentPath, true);
         // For example, 90 to 110 on a path of length 100 reads 90 to 100 above and then 0 to 10
         // here; a negative start such as -10 to 10 instead adds 90 to 100.
         if (newEnd > length) {
            tempPath.reset();
            measure.getSegment(0.0F, newEnd % length, tempPath, true);
            segmentPath.addPath(tempPath);
         } else if (newStart < 0.0F) {
            tempPath.reset();
            measure.getSegment(newStart + length, length, tempPath, true);
            segmentPath.addPath(tempPath);
         }
         path.set(segmentPath);
      }
   }

   /**
    * Unchecked exceptions from close() are rethrown, and checked ones are dropped.
    */
   public static void closeQuietly(Closeable closeable) {
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
      }
   }

   public static float getDisplayDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   /**
    * When the size differs, the input bitmap is recycled after scaling, so callers must use only
    * the returned bitmap; an unchanged size returns the same object.
    */
   public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
      if (bitmap.getWidth() == width) {
         if (bitmap.getHeight() == height) {
            return bitmap;
         }
      }

      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
      bitmap.recycle();
      return scaled;
   }

   public static void saveLayer(Canvas canvas, RectF bounds, Paint paint) {
      Lock lock = Sync.lock;
      canvas.saveLayer(bounds, paint);
   }
}
