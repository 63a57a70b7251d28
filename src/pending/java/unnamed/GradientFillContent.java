/*
 * Draws a stroke whose paint uses a linear or radial gradient driven by three keyframe animations:
 * colour stops, start point and end point. The constructor registers this object as update
 * listener on each animation and adds each one to the drawing layer. At draw time the animations'
 * progress values are bucketed into a cache key. The shader built for that key is reused from the
 * matching linear or radial cache before the base class draws the stroke. A GRADIENT_COLOR value
 * callback can override the colour values while the animated stop positions stay.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientFillContent extends StrokeContentBase {
    /**
     * Number of progress buckets per animation: the composition duration divided by 32 and
     * truncated, so a duration of 640 gives 20.
     */
    public final int cacheSteps;
    /**
     * Optional callback-driven colour source set by addValueCallback; while it is null, the
     * keyframed colours are used as they are.
     */
    public ValueCallbackAnimation colorStopsAnimation;
    public final KeyframeAnimation colorStops;
    public final KeyframeAnimation endPoint;
    public final boolean hidden;
    public final GradientKind gradientType;
    public final String name;
    public final KeyframeAnimation startPoint;
    /**
     * Shaders are cached by getCacheKey value, with one map per gradient kind so linear and radial
     * entries stay apart.
     */
    public final SparseLongObjectMap<LinearGradient> linearCache = new SparseLongObjectMap<>();
    public final SparseLongObjectMap<RadialGradient> radialCache = new SparseLongObjectMap<>();
    public final RectF bounds = new RectF();

    public GradientFillContent(AnimatedDrawable drawable, DrawingLayer layer, GradientStrokeModel stroke) {
        super(drawable, layer, stroke.capType.toPaintCap(), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.name = stroke.name;
        this.gradientType = stroke.gradientType;
        this.hidden = stroke.hidden;
        this.cacheSteps = (int) (drawable.composition.getDuration() / 32.0f);
        BaseAnimation colorStopsAnim = stroke.colors.createAnimation();
        this.colorStops = (KeyframeAnimation) colorStopsAnim;
        colorStopsAnim.addUpdateListener(this);
        layer.addAnimation(colorStopsAnim);
        BaseAnimation startPointAnim = stroke.startPoint.createAnimation();
        this.startPoint = (KeyframeAnimation) startPointAnim;
        startPointAnim.addUpdateListener(this);
        layer.addAnimation(startPointAnim);
        BaseAnimation endPointAnim = stroke.endPoint.createAnimation();
        this.endPoint = (KeyframeAnimation) endPointAnim;
        endPointAnim.addUpdateListener(this);
        layer.addAnimation(endPointAnim);
    }

    /**
     * Rounds each progress times cacheSteps and folds the non-zero results into a hash. With
     * cacheSteps 20, start progress 0.5 gives 10, end progress 0 is skipped and colour progress
     * 1.0 gives 20. The key is then 527 * 10 = 5270, then 5270 * 31 * 20 = 3267400.
     */
    public final int getCacheKey() {
        int iRound = Math.round(this.startPoint.progress * this.cacheSteps);
        int iRound2 = Math.round(this.endPoint.progress * this.cacheSteps);
        int iRound3 = Math.round(this.colorStops.progress * this.cacheSteps);
        int i = iRound != 0 ? 527 * iRound : 17;
        if (iRound2 != 0) {
            i = i * 31 * iRound2;
        }
        return iRound3 != 0 ? i * 31 * iRound3 : i;
    }

    /**
     * Returns the input array untouched when no callback is set. With a callback of equal length
     * it overwrites the input array in place; otherwise it copies the callback colours into a new
     * array.
     */
    public final int[] resolveColors(int[] iArr) {
        ValueCallbackAnimation animation = this.colorStopsAnimation;
        if (animation == null) {
            return iArr;
        }
        Integer[] numArrF = (Integer[]) animation.getValue();
        int length = iArr.length;
        int length2 = numArrF.length;
        int i = 0;
        if (length == length2) {
            while (i < iArr.length) {
                iArr[i] = numArrF[i].intValue();
                i++;
            }
            return iArr;
        }
        int[] iArr2 = new int[numArrF.length];
        while (i < numArrF.length) {
            iArr2[i] = numArrF[i].intValue();
            i++;
        }
        return iArr2;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(MultiTypeHolder multiTypeHolder, Object obj) {
        super.addValueCallback(multiTypeHolder, obj);
        // Only one callback animation is kept: the previous one is removed from the layer before
        // the new one is added and listened to.
        if (obj == AnimatableProperty.GRADIENT_COLOR) {
            ValueCallbackAnimation previous = this.colorStopsAnimation;
            DrawingLayer layer = this.layer;
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            ValueCallbackAnimation animation = new ValueCallbackAnimation(multiTypeHolder, null);
            this.colorStopsAnimation = animation;
            animation.addUpdateListener(this);
            layer.addAnimation(this.colorStopsAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, DropShadowEffect shadow) {
        if (this.hidden) {
            return;
        }
        getBounds(this.bounds, matrix, false);
        GradientKind type = this.gradientType;
        GradientKind linear = GradientKind.LINEAR;
        BaseAnimation colorStopsAnim = this.colorStops;
        BaseAnimation endPointAnim = this.endPoint;
        BaseAnimation startPointAnim = this.startPoint;
        Shader shader;
        // Any kind other than LINEAR takes the radial branch.
        if (type == linear) {
            long cacheKey = getCacheKey();
            SparseLongObjectMap<LinearGradient> sparseLongObjectMap = this.linearCache;
            shader = (LinearGradient) sparseLongObjectMap.get(cacheKey);
            if (shader == null) {
                PointF pointF = (PointF) startPointAnim.getValue();
                PointF pointF2 = (PointF) endPointAnim.getValue();
                GradientColors gradientColors = (GradientColors) colorStopsAnim.getValue();
                shader = new LinearGradient(pointF.x, pointF.y, pointF2.x, pointF2.y, resolveColors(gradientColors.colors), gradientColors.positions, Shader.TileMode.CLAMP);
                ((SparseLongObjectMap) sparseLongObjectMap).put(cacheKey, shader);
            }
        } else {
            long cacheKey2 = getCacheKey();
            SparseLongObjectMap<RadialGradient> sparseLongObjectMap2 = this.radialCache;
            shader = (RadialGradient) sparseLongObjectMap2.get(cacheKey2);
            if (shader == null) {
                PointF pointF3 = (PointF) startPointAnim.getValue();
                PointF pointF4 = (PointF) endPointAnim.getValue();
                GradientColors gradientColors2 = (GradientColors) colorStopsAnim.getValue();
                float x1 = pointF3.x;
                float y1 = pointF3.y;
                // The radius is the start-to-end distance, so start (0, 0) and end (3, 4) give 5.
                float radius = (float) Math.hypot(pointF4.x - x1, pointF4.y - y1);
                shader = new RadialGradient(x1, y1, radius, resolveColors(gradientColors2.colors), gradientColors2.positions, Shader.TileMode.CLAMP);
                ((SparseLongObjectMap) sparseLongObjectMap2).put(cacheKey2, shader);
            }
        }
        // The shader must be set on the paint before the base class draws the stroke.
        this.paint.setShader(shader);
        super.draw(canvas, matrix, i, shadow);
    }
}
