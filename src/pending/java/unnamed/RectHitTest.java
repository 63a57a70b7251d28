/*
 * Tests whether a point lies in a rectangle, edges included.
 */
package unnamed;

public final class RectHitTest {
    public static final boolean containsPoint(FloatRect rect, float x, float y) {
        return (x <= rect.right && rect.left <= x) && (y <= rect.bottom && rect.top <= y);
    }
}
