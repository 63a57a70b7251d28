/*
 * Turns a point keyframe into one that also carries a Path from its start point to its end point,
 * shaped by the source keyframe's control points. The constructor copies the source's values,
 * interpolators and frames, then builds the path at once. updatePath leaves the previous path,
 * null after construction, in place when either point is null or both points are equal.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe<PointF> {
    public final Keyframe<PointF> source;
    public Path path;

    public PathKeyframe(AnimationComposition composition, Keyframe<PointF> keyframe) {
        super(composition, (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        updatePath();
    }

    public final void updatePath() {
        Object endValue = this.endValue;
        Object startValue = this.startValue;
        // True only when both points exist and have the same coordinates.
        boolean valuesEqual = (endValue == null || startValue == null || !((PointF) startValue).equals(((PointF) endValue).x, ((PointF) endValue).y)) ? false : true;
        if (startValue != null && this.endValue != null && !valuesEqual) {
            PointF startPoint = (PointF) startValue;
            PointF endPoint = (PointF) this.endValue;
            PointF cp1 = this.source.pathCp1;
            PointF cp2 = this.source.pathCp2;
            Matrix matrix = PathUtils2.sharedMatrix;
            Path newPath = new Path();
            newPath.moveTo(startPoint.x, startPoint.y);
            // Use a cubic curve when control points are present, otherwise a straight line.
            if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
                // Control points are offsets, cp1 from the start and cp2 from the end, e.g. start
                // (0,0), end (10,0), cp1 (2,5), cp2 (-2,5) give cubicTo(2,5, 8,5, 10,0).
                newPath.cubicTo(startPoint.x + cp1.x, startPoint.y + cp1.y, endPoint.x + cp2.x, endPoint.y + cp2.y, endPoint.x, endPoint.y);
            } else {
                newPath.lineTo(endPoint.x, endPoint.y);
            }
            this.path = newPath;
        }
    }
}
