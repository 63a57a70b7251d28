/*
 * Holds one cubic curve segment as two control points and an end vertex, and formats them with two
 * decimals for debugging. The no-argument constructor gives zeroed points that callers can change
 * in place.
 */
package unnamed;

import android.graphics.PointF;

public final class CurveSegment {
   public final PointF controlPoint1;
   public final PointF controlPoint2;
   public final PointF vertex;

   public CurveSegment(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
      this.controlPoint1 = controlPoint1;
      this.controlPoint2 = controlPoint2;
      this.vertex = vertex;
   }

   public CurveSegment() {
      this.controlPoint1 = new PointF();
      this.controlPoint2 = new PointF();
      this.vertex = new PointF();
   }

   @Override
   public final String toString() {
      Object[] args = new Object[6];
      PointF vertex = this.vertex;
      args[0] = vertex.x;
      args[1] = vertex.y;
      PointF controlPoint1 = this.controlPoint1;
      args[2] = controlPoint1.x;
      args[3] = controlPoint1.y;
      PointF controlPoint2 = this.controlPoint2;
      args[4] = controlPoint2.x;
      args[5] = controlPoint2.y;
      // The output begins with the vertex, then cp1 and cp2, for example "v=1.00,2.00
      // cp1=0.50,0.50 cp2=3.25,4.00".
      return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", args);
   }
}
