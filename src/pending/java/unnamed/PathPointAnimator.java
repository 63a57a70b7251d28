/*
 * Animates a point along a path keyframe: for a progress value it returns the position at that
 * fraction of the path's length. A value callback, when set, can override the result. The path
 * measure, point and arrays are reused across calls, so the returned point is shared and changes
 * on the next call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.ArrayList;

public final class PathPointAnimator extends KeyframeAnimation {
    /**
     * Keyframe whose path the measure currently holds; used to skip re-measuring on repeated
     * calls.
     */
    public PathKeyframe lastPath;
    public final PointF tempPoint = new PointF();
    public final float[] tempPos = new float[2];
    public final float[] tempTan = new float[2];
    public final PathMeasure pathMeasure = new PathMeasure();

    public PathPointAnimator(ArrayList list) {
        super(list);
    }

    @Override
    public final Object interpolate(Keyframe keyframe, float progress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.path;
        MultiTypeHolder callback = this.valueCallback;
        // The callback is consulted only when the keyframe has an end frame, and a non-null result
        // from it wins over the path position.
        if (callback != null && keyframe.endFrame != null) {
            PointF value = (PointF) callback.updateParams(pathKeyframe.startFrame, pathKeyframe.endFrame, (PointF) pathKeyframe.startValue, (PointF) pathKeyframe.endValue, getLinearProgress(), progress, currentProgress);
            if (value != null) {
                return value;
            }
        }
        // A keyframe with no path yields its start value unchanged.
        if (path == null) {
            return (PointF) keyframe.startValue;
        }
        PathKeyframe previous = this.lastPath;
        PathMeasure measure = this.pathMeasure;
        // setPath runs only when the keyframe changes, so successive frames on the same path reuse
        // the measured length.
        if (previous != pathKeyframe) {
            measure.setPath(path, false);
            this.lastPath = pathKeyframe;
        }
        float length = measure.getLength();
        // Progress can fall outside 0 to 1, which makes the distance negative or longer than the
        // path; both cases are handled below.
        float distance = progress * length;
        float[] pos = this.tempPos;
        float[] tan = this.tempTan;
        // getPosTan pins the distance to the path, so for out-of-range distances pos holds an end
        // point and tan that end's tangent.
        measure.getPosTan(distance, pos, tan);
        float x = pos[0];
        float y = pos[1];
        PointF point = this.tempPoint;
        point.set(x, y);
        // extrapolate along the tangent when outside the path
        if (distance < 0.0f) {
            // For progress -0.1 on a path of length 200, the distance is -20, so the start point
            // moves 20 units back along the start tangent.
            point.offset(tan[0] * distance, tan[1] * distance);
        } else if (distance > length) {
            float tanX = tan[0];
            // For progress 1.25 and length 200, the overshoot is 50, so the end point moves 50
            // units along the end tangent.
            float overshoot = distance - length;
            point.offset(tanX * overshoot, overshoot * tan[1]);
        }
        return point;
    }
}
