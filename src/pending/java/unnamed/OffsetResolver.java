/*
 * Derives a long offset from anchor bounds, window size and layout direction.
 */
package unnamed;

public interface OffsetResolver {
    long resolveOffset(IntRect anchorContentBounds, long windowSize, LayoutDirection layoutDirection, long l);
}
