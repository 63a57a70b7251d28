/*
 * Holds one ValueSlot instance, created once when the class initializes.
 */
package unnamed;

public final class SharedConstants {
    public static final ValueSlot DEFAULT;

    static {
        DEFAULT = new ValueSlot<>();
    }
}
