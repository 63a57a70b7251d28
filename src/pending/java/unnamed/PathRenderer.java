/*
 * Replays a list of PathCommand objects onto a PathBuilder. It tracks the current point, the start
 * of the current subpath and the last control point, so relative, smooth and arc commands can be
 * turned into absolute or builder-level calls. Smooth curves reflect the previous control point
 * only when the command before them carries the matching smooth flag. Arcs are not passed through:
 * arcToBeziers converts each into cubic segments of at most 45 degrees. It works in a rotated,
 * radius-scaled space where the ellipse is a unit circle, and maps each point back.
 */
package unnamed;

import java.util.List;

public final class PathRenderer {
   // Approximates an elliptical arc with cubic Bezier segments.
   public static final void arcToBeziers(PathBuilder p, double fromX, double fromY, double toX, double toY, double rx, double ry, double angle, boolean largeArc, boolean sweep) {
      // The rotation is given in degrees and converted to radians.
      double angleRad = angle / 180.0 * 3.141592653589793;
      double cosTheta = Math.cos(angleRad);
      double sinTheta = Math.sin(angleRad);
      // Both endpoints are rotated by minus the angle and divided by the radii, turning the
      // ellipse into a unit circle. For example, with angle 0, rx 2 and ry 1, the point (4,1)
      // becomes (2,1).
      double startX = (fromY * sinTheta + fromX * cosTheta) / rx;
      double startY = (fromY * cosTheta + -fromX * sinTheta) / ry;
      double endX = (toY * sinTheta + toX * cosTheta) / rx;
      double endY = (toY * cosTheta + -toX * sinTheta) / ry;
      double dx = startX - endX;
      double dy = startY - endY;
      double midX = (startX + endX) / 2.0;
      double midY = (startY + endY) / 2.0;
      double distanceSq = dy * dy + dx * dx;
      // Coincident endpoints draw nothing: no segment is emitted.
      if (distanceSq == 0.0) {
         return;
      }
      // For a unit circle through two points at chord length d, the centre lies sqrt(1 - d*d/4)
      // from the chord midpoint. Here root equals that distance divided by d, and the value is
      // negative once d exceeds 2, the diameter.
      double discriminant = 1.0 / distanceSq - 0.25;
      if (discriminant < 0.0) {
         // Radii too small to reach the end point: scale them up and retry.
         double adjust = (float)(Math.sqrt(distanceSq) / 1.99999);
         arcToBeziers(p, fromX, fromY, toX, toY, rx * adjust, ry * adjust, angle, largeArc, sweep);
         return;
      }
      double root = Math.sqrt(discriminant);
      double offsetX = dx * root;
      double offsetY = root * dy;
      double centerX;
      double centerY;
      // (-offsetY, offsetX) is perpendicular to the chord. Matching flags take the centre on one
      // side and differing flags take the other, choosing between the two circles that pass
      // through both points.
      if (largeArc == sweep) {
         centerX = midX - offsetY;
         centerY = midY + offsetX;
      } else {
         centerX = midX + offsetY;
         centerY = midY - offsetX;
      }

      // eta is the start angle on the unit circle, and sweepAngle is the raw angular distance to
      // the end.
      double eta = Math.atan2(startY - centerY, startX - centerX);
      double sweepAngle = Math.atan2(endY - centerY, endX - centerX) - eta;
      // When the sign disagrees with the sweep flag, a full turn is added or removed. For example,
      // a raw -pi/2 with sweep true becomes 3*pi/2.
      if (sweep != sweepAngle >= 0.0) {
         if (sweepAngle > 0.0) {
            sweepAngle -= 6.283185307179586;
         } else {
            sweepAngle += 6.283185307179586;
         }
      }

      // The unit-space centre is scaled back by the radii and rotated by the angle into user
      // coordinates.
      double scaledCenterX = centerX * rx;
      double scaledCenterY = centerY * ry;
      double arcCenterX = scaledCenterX * cosTheta - scaledCenterY * sinTheta;
      double arcCenterY = scaledCenterY * cosTheta + scaledCenterX * sinTheta;
      // One segment per started 45 degrees: a sweep of 3*pi/2 gives ceil(6) = 6 segments of pi/4.
      int segments = (int)Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
      double cosAngle = Math.cos(angleRad);
      double sinAngle = Math.sin(angleRad);
      double cosEta = Math.cos(eta);
      double sinEta = Math.sin(eta);
      double negRx = -rx;
      double negRxCos = negRx * cosAngle;
      double rySin = ry * sinAngle;
      double negRxSin = negRx * sinAngle;
      double ryCos = ry * cosAngle;
      double anglePerSegment = sweepAngle / segments;
      // The ellipse's derivative with respect to eta at the start point gives the direction of the
      // first control handle.
      double derivativeX = negRxCos * sinEta - rySin * cosEta;
      int segment = 0;
      double derivativeY = cosEta * ryCos + sinEta * negRxSin;
      while (segment < segments) {
         double nextEta = eta + anglePerSegment;
         double sinNext = Math.sin(nextEta);
         double cosNext = Math.cos(nextEta);
         // Point on the ellipse at nextEta: the centre plus the rotated (rx cos, ry sin).
         double pointX = rx * cosAngle * cosNext + arcCenterX - rySin * sinNext;
         double pointY = ryCos * sinNext + (rx * sinAngle * cosNext + arcCenterY);
         double nextDerivativeX = negRxCos * sinNext - rySin * cosNext;
         double nextDerivativeY = cosNext * ryCos + sinNext * negRxSin;
         double delta = nextEta - eta;
         double tanHalf = Math.tan(delta / 2.0);
         double sinDelta = Math.sin(delta);
         // Handle length factor sin(delta)(sqrt(4 + 3 tan^2(delta/2)) - 1)/3. For delta = pi/4
         // this is about 0.7071 * 1.1248 / 3, or roughly 0.265.
         double alpha = (Math.sqrt(tanHalf * 3.0 * tanHalf + 4.0) - 1.0) * sinDelta / 3.0;
         // The first control point steps forward along the start tangent and the second steps back
         // along the end tangent. Each is scaled by alpha, and all values are narrowed to float.
         p.cubicTo((float)(derivativeX * alpha + fromX), (float)(derivativeY * alpha + fromY), (float)(pointX - alpha * nextDerivativeX), (float)(pointY - alpha * nextDerivativeY), (float)pointX, (float)pointY);
         // The end point and its tangent become the start of the next segment.
         fromX = pointX;
         segment++;
         eta = nextEta;
         derivativeY = nextDerivativeY;
         derivativeX = nextDerivativeX;
         fromY = pointY;
      }
   }

   public static final void renderPath(List commands, PathBuilder to) {
      int saved = to.save();
      to.beginPath();
      to.restoreTo(saved);
      PathCommand previous;
      // previous begins as the first command itself, so at index 0 the smooth checks read that
      // command's own flags. An empty list never enters the loop.
      if (commands.isEmpty()) {
         previous = PathCommand.Close.initial;
      } else {
         previous = (PathCommand)commands.get(0);
      }

      int size = commands.size();
      int index = 0;
      // All tracked points start at the origin, so relative commands before any move are measured
      // from (0,0).
      float ctrlX = 0.0F;
      float ctrlY = 0.0F;
      float currentX = 0.0F;
      float currentY = 0.0F;
      float segmentStartX = 0.0F;
      float segmentStartY = 0.0F;
      while (index < size) {
         PathCommand command = (PathCommand)commands.get(index);
         if (command instanceof PathCommand.Close) {
            // Close returns to the subpath start and also puts the control point there, so a
            // smooth curve that reflects it right after gets a zero-length handle.
            to.close();
            ctrlX = segmentStartX;
            currentX = ctrlX;
            ctrlY = segmentStartY;
            currentY = ctrlY;
         } else if (command instanceof PathCommand.RelativeMoveTo) {
            PathCommand.RelativeMoveTo move = (PathCommand.RelativeMoveTo)command;
            float dx = move.dx;
            currentX += dx;
            float dy = move.dy;
            currentY += dy;
            to.relativeMoveTo(dx, dy);
            // Only the two move commands update the subpath start that Close returns to.
            segmentStartX = currentX;
            segmentStartY = currentY;
         } else if (command instanceof PathCommand.MoveTo) {
            PathCommand.MoveTo move = (PathCommand.MoveTo)command;
            currentX = move.x;
            currentY = move.y;
            to.moveTo(currentX, currentY);
            segmentStartY = currentY;
            segmentStartX = currentX;
         } else if (command instanceof PathCommand.RelativeLineTo) {
            // Line commands leave the control point as it was; whether a later smooth curve
            // reflects it depends on the flags of the command just before.
            PathCommand.RelativeLineTo line = (PathCommand.RelativeLineTo)command;
            float dy = line.dy;
            float dx = line.dx;
            to.relativeLineTo(dx, dy);
            currentX += dx;
            currentY += dy;
         } else if (command instanceof PathCommand.LineTo) {
            PathCommand.LineTo line = (PathCommand.LineTo)command;
            currentY = line.y;
            currentX = line.x;
            to.lineTo(currentX, currentY);
         } else if (command instanceof PathCommand.RelativeHorizontalTo) {
            float dx = ((PathCommand.RelativeHorizontalTo)command).dx;
            to.relativeLineTo(dx, 0.0F);
            currentX += dx;
         } else if (command instanceof PathCommand.HorizontalTo) {
            currentX = ((PathCommand.HorizontalTo)command).x;
            to.lineTo(currentX, currentY);
         } else if (command instanceof PathCommand.RelativeVerticalTo) {
            float dy = ((PathCommand.RelativeVerticalTo)command).dy;
            to.relativeLineTo(0.0F, dy);
            currentY += dy;
         } else if (command instanceof PathCommand.VerticalTo) {
            currentY = ((PathCommand.VerticalTo)command).y;
            to.lineTo(currentX, currentY);
         } else if (command instanceof PathCommand.RelativeCubicTo) {
            PathCommand.RelativeCubicTo curve = (PathCommand.RelativeCubicTo)command;
            to.relativeCubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x, curve.y);
            // The control point is stored in absolute terms, from the current point before it
            // advances. For example, current (10,10) with x2,y2 (3,4) gives ctrl (13,14).
            ctrlX = curve.x2 + currentX;
            ctrlY = curve.y2 + currentY;
            currentX += curve.x;
            currentY += curve.y;
         } else if (command instanceof PathCommand.CubicTo) {
            PathCommand.CubicTo curve = (PathCommand.CubicTo)command;
            to.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x, curve.y);
            ctrlX = curve.x2;
            ctrlY = curve.y2;
            currentX = curve.x;
            currentY = curve.y;
         } else if (command instanceof PathCommand.RelativeSmoothCubicTo) {
            float reflectY;
            float reflectX;
            // The first handle is the reflection of the last control point, given relative to the
            // current point. For example, current (10,10) and ctrl (8,6) give (2,4). Without the
            // flag the offset is zero, so the handle sits on the current point.
            if (previous.smoothCubic) {
               reflectY = currentY - ctrlY;
               reflectX = currentX - ctrlX;
            } else {
               reflectX = 0.0F;
               reflectY = 0.0F;
            }

            PathCommand.RelativeSmoothCubicTo curve = (PathCommand.RelativeSmoothCubicTo)command;
            to.relativeCubicTo(reflectX, reflectY, curve.x2, curve.y2, curve.x, curve.y);
            ctrlX = curve.x2 + currentX;
            ctrlY = curve.y2 + currentY;
            currentX += curve.x;
            currentY += curve.y;
         } else if (command instanceof PathCommand.SmoothCubicTo) {
            // currentX/Y briefly hold the reflected control point 2*current - ctrl before the end
            // point overwrites them. For example, current (10,10) and ctrl (8,6) give (12,14).
            if (previous.smoothCubic) {
               currentX = currentX * 2.0F - ctrlX;
               currentY = 2.0F * currentY - ctrlY;
            }

            PathCommand.SmoothCubicTo curve = (PathCommand.SmoothCubicTo)command;
            to.cubicTo(currentX, currentY, curve.x2, curve.y2, curve.x, curve.y);
            ctrlX = curve.x2;
            ctrlY = curve.y2;
            currentX = curve.x;
            currentY = curve.y;
         } else if (command instanceof PathCommand.RelativeQuadTo) {
            PathCommand.RelativeQuadTo quad = (PathCommand.RelativeQuadTo)command;
            float y2 = quad.y2;
            float x2 = quad.x2;
            float y1 = quad.y1;
            float x1 = quad.x1;
            to.relativeQuadTo(x1, y1, x2, y2);
            // The quad control point is made absolute from x1,y1 plus the current point before
            // advancing.
            ctrlX = x1 + currentX;
            ctrlY = y1 + currentY;
            currentX += x2;
            currentY += y2;
         } else if (command instanceof PathCommand.QuadTo) {
            PathCommand.QuadTo quad = (PathCommand.QuadTo)command;
            currentY = quad.y;
            currentX = quad.x;
            ctrlY = quad.y1;
            ctrlX = quad.x1;
            to.quadTo(ctrlX, ctrlY, currentX, currentY);
         } else if (command instanceof PathCommand.RelativeSmoothQuadTo) {
            float reflectX;
            float reflectY;
            if (previous.smoothQuad) {
               reflectX = currentX - ctrlX;
               reflectY = currentY - ctrlY;
            } else {
               reflectX = 0.0F;
               reflectY = 0.0F;
            }

            PathCommand.RelativeSmoothQuadTo quad = (PathCommand.RelativeSmoothQuadTo)command;
            float dy = quad.y;
            float dx = quad.x;
            to.relativeQuadTo(reflectX, reflectY, dx, dy);
            // The reflected control point is kept in absolute form, so a chain of smooth quads
            // keeps reflecting the previous one.
            ctrlX = reflectX + currentX;
            ctrlY = reflectY + currentY;
            currentX += dx;
            currentY += dy;
         } else if (command instanceof PathCommand.SmoothQuadTo) {
            // As with smooth cubics, the reflected control point passes through currentX/Y. It
            // then becomes ctrl, and the end point becomes the current point.
            if (previous.smoothQuad) {
               currentX = currentX * 2.0F - ctrlX;
               currentY = 2.0F * currentY - ctrlY;
            }

            PathCommand.SmoothQuadTo quad = (PathCommand.SmoothQuadTo)command;
            float y = quad.y;
            float x = quad.x;
            to.quadTo(currentX, currentY, x, y);
            ctrlY = currentY;
            currentY = y;
            ctrlX = currentX;
            currentX = x;
         } else if (command instanceof PathCommand.RelativeArcTo) {
            PathCommand.RelativeArcTo arc = (PathCommand.RelativeArcTo)command;
            // ctrlX/Y hold the arc's absolute end point for the conversion. After an arc the
            // control point equals the current point, so a smooth curve that follows gets no
            // reflected offset.
            ctrlX = arc.dx + currentX;
            ctrlY = arc.dy + currentY;
            arcToBeziers(to, currentX, currentY, ctrlX, ctrlY, arc.rx, arc.ry, arc.angle, arc.largeArc, arc.sweep);
            currentX = ctrlX;
            currentY = ctrlY;
         } else {
            // A command of any other type goes to throwUnmatched, and rendering stops there.
            if (!(command instanceof PathCommand.ArcTo)) {
               Errors.throwUnmatched();
               return;
            }

            PathCommand.ArcTo arc = (PathCommand.ArcTo)command;
            ctrlY = arc.y;
            ctrlX = arc.x;
            arcToBeziers(to, currentX, currentY, ctrlX, ctrlY, arc.rx, arc.ry, arc.angle, arc.largeArc, arc.sweep);
            currentY = ctrlY;
            currentX = ctrlX;
         }

         index++;
         // previous is updated after every command, so the smooth checks always look exactly one
         // command back.
         previous = command;
      }
   }
}
