/*
 * Size contract in which implementers supply width and height specs and a scale; the defaults give
 * elevation 2, a packed 48 by 48 minimum, no maximum extent and padding 16.
 */
package unnamed;

public interface ItemSizeSpec {
    long getWidthSpec();

    long getHeightSpec();

    default float getElevation() {
        return 2.0F;
    }

    default long getMinSize() {
        return SizePacking.pack(48.0F, 48.0F);
    }

    default float getMaxExtent() {
        return Float.MAX_VALUE;
    }

    float getScale();

    default float getPadding() {
        return 16.0F;
    }
}
