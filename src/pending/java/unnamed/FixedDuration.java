/*
 * Supplies a DurationSource whose duration() always returns the millisecond value given at
 * construction.
 */
package unnamed;

public final class FixedDuration extends DurationSource {
    public final long millis;
    public FixedDuration(long millis) {
        this.millis = millis;
    }

    @Override
    public final long duration() {
        return millis;
    }
}
