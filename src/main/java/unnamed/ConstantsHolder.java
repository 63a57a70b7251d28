/*
 * Holds one int constant, set to zero in a static initializer.
 */
package unnamed;

public final class ConstantsHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        ConstantsHolder.class.getClassLoader();
    }
}
