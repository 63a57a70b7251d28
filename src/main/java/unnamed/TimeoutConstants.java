/*
 * Holds two static constants: an int zero and a 300L long named in milliseconds.
 */
package unnamed;

public final class TimeoutConstants {

    public static final int zero;
    public static final long timeoutMillis;

    static {
        zero = 0;
        timeoutMillis = 300L;
    }
}
