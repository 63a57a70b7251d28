/*
 * Reads an ImageView's source drawable and its tint attributes from styled XML attributes, and can
 * reapply a stored tint to the view's current drawable. loadAttributes takes the view's attribute
 * set and a default style attribute, then sets the drawable, tint list and tint mode when each is
 * present. applyImageTint uses the tint field together with the view's current drawable state.
 */
package unnamed;

import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public final class ImageViewTintHelper {
    /**
     * tint is null until something assigns it, and while it is null applyImageTint changes
     * nothing.
     */
    public TintState tint;
    public final ImageView imageView;
    public int tintMode;

    public ImageViewTintHelper(ImageView imageView) {
        this.tintMode = 0;
        this.imageView = imageView;
    }

    /**
     * Applies the stored tint to the current drawable, if both are present.
     */
    public final void applyImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableSupport.wrapDrawable(drawable);
        }
        if (drawable != null) {
            TintState tintState = this.tint;
            if (tintState != null) {
                // The view's current drawable state is passed along, so a state-dependent tint can
                // pick the color that matches those states.
                int[] drawableState = this.imageView.getDrawableState();
                PorterDuff.Mode defaultMode = TintDrawableManager.defaultTintMode;
                DrawableTintCompat.applyTint(drawable, tintState, drawableState);
            }
        }
    }

    public final void loadAttributes(AttributeSet attributeSet, int i) {

        StyledAttributes obtain = StyledAttributes.obtain(imageView.getContext(), attributeSet, ImageViewStyleable.styleable, i);
        TypedArray typedArray = obtain.typedArray;

        ViewStyleCompat.recordAttributes(imageView, imageView.getContext(), ImageViewStyleable.styleable, attributeSet, obtain.typedArray, i);

        try {
            Drawable drawable;
            Drawable drawable2 = imageView.getDrawable();
            if (drawable2 == null) {
                // Index 1 is read only when the view has no drawable yet. -1 marks an absent
                // resource, and in that case no drawable is set.
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = SharedHelpers.getDrawableFor(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                } else {
                    drawable = null;
                }
                drawable2 = drawable;
            }
            if (drawable2 != null) {
                DrawableSupport.wrapDrawable(drawable2);
            }
            // The tint list and tint mode are set only when their attribute is present, so a
            // missing attribute leaves the view's existing value in place.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(obtain.getTintList(2));
            }
            if (typedArray.hasValue(3)) {
                // -1 is the fallback when the int is missing, and parseTintMode gets null as its
                // default mode.
                imageView.setImageTintMode(DrawableSupport.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycles the styled attributes even when a step inside the try throws.
            obtain.recycle();
        }
    }
}
