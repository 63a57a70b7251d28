package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * A custom {@link RippleDrawable} that supports bounded or unbounded ripples depending on configuration.
 *
 * The projection flag is only reported while the dirty bounds of an unbounded ripple are computed.
 */
public final class BoundedRippleDrawable extends RippleDrawable {

    /** Color value associated with this ripple */
    public ColorValue owner;

    /** Whether this ripple currently reports itself as projected */
    public boolean projecting;

    /** Flag indicating whether this ripple drawable is bounded to its view dimensions */
    public final boolean bounded;

    /**
     * {@inheritDoc}
     *
     * Override the {@link RippleDrawable#getDirtyBounds()} method to handle unbounded ripple behavior.
     *
     * @return the current dirty bounds of the drawable
     */
    @Override
    public final Rect getDirtyBounds() {
        // If not bounded, set projecting to true to allow overflow into the parent view
        if (!bounded) {
            // Projection is reported only while super.getDirtyBounds() runs on an unbounded
            // ripple. Before and after that call, isProjected() returns false.
            projecting = true;
        }

        // Call the superclass method to get the actual dirty bounds
        Rect bounds = super.getDirtyBounds();

        // Reset projecting state after calling super
        projecting = false;

        return bounds;
    }

    /**
     * {@inheritDoc}
     *
     * Overrides the {@link RippleDrawable#isProjected()} method to indicate if the
     * drawable is projecting its bounds beyond the view hierarchy.
     *
     * @return true if the ripple is projecting (unbounded), false otherwise
     */
    @Override
    public final boolean isProjected() {
        // This is true only during getDirtyBounds() of an unbounded instance.
        return projecting;
    }

    /**
     * Constructs a new ripple drawable with the specified bounding mode.
     *
     * @param bounded true to keep the ripple within the bounds of the view, false for unbounded ripple
     */
    public BoundedRippleDrawable(boolean bounded) {
        // With no content and no mask, RippleDrawable draws an unbounded ripple. The white
        // ColorDrawable mask limits drawing to the drawable's bounds.
        super(
            // Ripple color (black with full opacity)
            ColorStateList.valueOf(Color.BLACK),

            // Ripple content (null means no custom drawable is used)
            null,

            // Mask: used only when bounded is true to restrict drawing area
            bounded ? new ColorDrawable(Color.WHITE) : null
        );

        // Until this assignment the field reads false. Any override called from the super
        // constructor therefore treats the ripple as unbounded.
        this.bounded = bounded;
    }
}
