/*
 * Converts a session's bounds, computed with the flag true, to root coordinates. The top-left and
 * bottom-right corners are each mapped separately through localToRoot. Each returned long is then
 * unpacked into two floats of the resulting FloatRect.
 */
package unnamed;

public final class FloatPairIo {
    public static final FloatRect readFloatPair(Session session) {
        final FloatRect g = SharedUtils.computeBounds(session, true);
        long topLeft = session.localToRoot(g.topLeft());
        float right = g.right;
        float bottom = g.bottom;
        // Packs both floats into one long: high 32 bits x, low 32 bits y.
        long bottomRight = session.localToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL);
        return new FloatRect(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)),
                Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 0xffffffffL)));
    }
}
