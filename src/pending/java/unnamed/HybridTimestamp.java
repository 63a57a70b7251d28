/*
 * Pairs a wall-clock Date with a System.nanoTime reading. Ordering uses wall time, with the
 * monotonic value breaking ties, while deltas use only the monotonic values. Arguments that are
 * not HybridTimestamp go to ComponentProvider's implementations.
 */
package unnamed;

import java.util.Date;

/**
 * A hybrid timestamp that compares and computes elapsed time using both
 * wall-clock time and monotonic nanoTime.
 */
public final class HybridTimestamp extends ComponentProvider {
    public final Date wallClock;
    public final long nanoTime;

    public HybridTimestamp(Date _wallClock, long _nanoTime) {
        this.wallClock = _wallClock;
        this.nanoTime = _nanoTime;
    }

    /**
     * Pairs Storage.now() with a System.nanoTime() reading taken right after it.
     */
    public HybridTimestamp() {
        this(Storage.now(), System.nanoTime());
    }

    // ComponentProvider contract: ordering and deltas

    @Override
    public final int compareTo(ComponentProvider other) {
        if (other instanceof HybridTimestamp) {
            HybridTimestamp hybr = (HybridTimestamp) other;

            long thisMillis = this.wallClock.getTime();
            long otherMillis = hybr.wallClock.getTime();

            // Equal millisecond values fall back to nanoTime, so stamps within the same
            // millisecond still have an order.
            if (thisMillis == otherMillis) {
                // Use monotonic to break ties deterministically
                return Long.valueOf(this.nanoTime).compareTo(Long.valueOf(hybr.nanoTime));
            }
            return Long.valueOf(thisMillis).compareTo(Long.valueOf(otherMillis));
        } else {
            return super.compareTo(other);
        }
    }

    @Override
    public final long nanosBetween(ComponentProvider other) {
        if (other instanceof HybridTimestamp) {
            HybridTimestamp hybr = (HybridTimestamp) other;
            // Only meaningful for readings from the same JVM, since nanoTime has no fixed origin.
            return this.nanoTime - hybr.nanoTime;
        } else {
            return super.nanosBetween(other);
        }
    }

    @Override
    public final long elapsedSince(ComponentProvider later) {
        // null is passed to the superclass rather than dereferenced here.
        if (later == null) {
            return super.elapsedSince(null);
        }

        if (later instanceof HybridTimestamp) {
            HybridTimestamp hybrLater = (HybridTimestamp) later;
            final long laterNanos = hybrLater.nanoTime;

            // Take the earlier timestamp's wall-clock time and add the monotonic delta
            int cmp = this.compareTo(later);
            final long nanos = this.nanoTime;
            // The result is the earlier stamp's wall time in nanoseconds plus the nanoTime
            // difference. With this at 1000 ms and nanoTime 50, and later at nanoTime 80, the
            // result is 1_000_000_000 + 30.
            if (cmp < 0) {
                return this.wallNanos() + (laterNanos - nanos);
            } else {
                return hybrLater.wallNanos() + (nanos - laterNanos);
            }
        } else {
            return super.elapsedSince(later);
        }
    }

    @Override
    public final long wallNanos() {
        // Precision is only milliseconds: the last six digits of the result are always zero.
        return this.wallClock.getTime() * 1_000_000L;
    }
}
