package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

/**
 * Wrapper around Android's Region used for clipping operations.
 * Provides convenience methods to apply rectangular clip logic.
 */
public final class ClipRegion {

    // Internal Region instance used for clipping
    public final Region region;

    public ClipRegion() {
        // The region starts empty. Intersecting it stays empty and subtracting does nothing until
        // setBounds is called.
        this.region = new Region();
    }

    /**
     * Subtracts a rectangle from the current clip region.
     *
     * @param rect The rectangle area to subtract.
     * @return true if the clip region is still non-empty.
     */
    public final boolean subtract(IntRect rect) {
        // Region.op returns whether the result is non-empty, not whether anything was removed.
        return this.region.op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE);
    }

    /**
     * Returns the bounding rectangle of the current clip region.
     *
     * @return An IntRect object representing the bounds.
     */
    public final IntRect getBounds() {
        Rect r = this.region.getBounds();
        // An empty region yields bounds of all zeros.
        return new IntRect(r.left, r.top, r.right, r.bottom);
    }

    /**
     * Intersects this region with another ClipRegion.
     *
     * @param other The other ClipRegion to intersect with.
     * @return true if the intersection is non-empty.
     */
    public final boolean intersect(ClipRegion other) {
        // Only this region changes. The other region is left as it was.
        return this.region.op(other.region, Region.Op.INTERSECT);
    }

    /**
     * Sets the bounds of the clip region to a given rectangle.
     *
     * @param rect The rectangle to set as the clip region.
     */
    public final void setBounds(IntRect rect) {
        // This replaces the whole region. An empty or inverted rect leaves the region empty.
        this.region.set(
                rect.left,
                rect.top,
                rect.right,
                rect.bottom
        );
    }
}
