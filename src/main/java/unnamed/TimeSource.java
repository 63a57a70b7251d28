/*
 * Declares a single method that reports the current time as a count of milliseconds.
 */
package unnamed;

public interface TimeSource {
    long nowMillis();
}
