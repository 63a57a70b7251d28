/*
 * A layer whose bounds, drawing and key path lookup are handed to a single ContentGroup built
 * around an empty shape group named "__container". When the layer model carries text data, a
 * TextAnimator is created; it then supplies the LayerState used for drawing and receives the
 * property callbacks that setProperty routes to it. The render context falls back from this
 * layer's model to the owner's model.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContainerLayer extends BaseLayer {
    public final ContentGroup container;
    public TextAnimator textAnimator;
    public final CompositionHost owner;

    public ContainerLayer(RenderContext retrofitDeclaration, LayerModel layerModel, CompositionHost host, ValueStore parameter) {
        super(retrofitDeclaration, layerModel);
        owner = host;
        ShapeGroup shapeGroup = new ShapeGroup("__container", layerModel.data, false);
        container = new ContentGroup(retrofitDeclaration, this, shapeGroup, parameter);
        List empty = Collections.emptyList();
        container.setContents(empty, empty);
        TextData textData = this.layerModel.textData;
        if (textData != null) textAnimator = new TextAnimator(this, this, textData);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        // The base call comes first, and the container then writes into the same outBounds using
        // the layer's boundsMatrix rather than parentMatrix.
        container.getBounds(outBounds, boundsMatrix, applyParents);
    }

    @Override
    public void setProperty(MultiTypeHolder property, Object value) {
        super.setProperty(property, value);
        PointF point = PropertyKeys.POINT;
        // keys are compared by identity; 5 is the boxed key of the position callback
        Integer positionKey = 5;
        // The second argument is the one matched against keys, and the first is what is handed to
        // the text animator. At most one branch runs, and with no text animator a match does
        // nothing beyond the base call.
        if (value == positionKey) {
            if (textAnimator != null) textAnimator.position.setCallback(property);
        } else if (value == PropertyKeys.SCALE) {
            if (textAnimator != null) textAnimator.setScale(property);
        } else if (value == PropertyKeys.ROTATION) {
            if (textAnimator != null) textAnimator.rotation.setCallback(property);
        } else if (value == PropertyKeys.SKEW) {
            if (textAnimator != null) textAnimator.skew.setCallback(property);
        } else if (value == PropertyKeys.SKEW_ANGLE) {
            if (textAnimator != null) textAnimator.skewAngle.setCallback(property);
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, LayerState layerState) {
        // Without text data the caller's layerState passes through unchanged; with it, a state
        // built from the parent matrix and alpha replaces it.
        LayerState textLayerState = textAnimator != null ? textAnimator.createState(parentMatrix, parentAlpha) : layerState;
        container.draw(canvas, parentMatrix, parentAlpha, textLayerState);
    }

    @Override
    public RetryPolicy getRenderContext() {
        RetryPolicy globalContext = layerModel.retryPolicy;
        // Example: if this layer's model has no retry policy, the owner's model policy is returned
        // instead.
        return globalContext != null ? globalContext : owner.layerModel.retryPolicy;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList callback, KeyPath tally) {
        container.resolve(keyPath, depth, callback, tally);
    }
}
