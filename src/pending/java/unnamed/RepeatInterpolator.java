/*
 * Wraps a one-cycle TimeSpan so that it repeats without end. Each query maps the time into a
 * single cycle, restarting or mirroring depending on the mode, and asks the wrapped span for its
 * value there. After the first cycle, the span's value at a cycle's end replaces the caller's own
 * target.
 */
package unnamed;

/**
 * A class which determines the timing of a value in a looping animation.
 *
 * @param <V> the type of the animation parameter to be interpolated.
 */
public final class RepeatInterpolator<V extends Spec> implements Selector<V> {
    public final TimeSpan<V> interpolator;

    public final RepeatMode repeatMode;

    /**
     * Computed as (seconds() + minutes()) * 1,000,000, with the sum done in int and the product in
     * long; 300 + 0 gives 300,000,000. A zero sum makes wrapTime throw ArithmeticException.
     */
    public final long cycleDuration;

    public final long startOffset;

    public RepeatInterpolator(final TimeSpan<V> interpolator, final RepeatMode repeatMode) {
        this.interpolator = interpolator;
        this.repeatMode = repeatMode;

        final int seconds = interpolator.seconds();
        final int minutes = interpolator.minutes();
        this.cycleDuration = (seconds + minutes) * 1000000L;
        this.startOffset = 0L;
    }

    @Override
    public final long computeIndex(final V value, final V value2, final V value3) {
        return Long.MAX_VALUE;
    }

    // Calculates wrapped time based on current time, cycle duration, and start offset
    public final long wrapTime(long time) {
        long offset = this.startOffset;
        long shifted = time + offset;

        long result = 0L;
        // startOffset is always zero here, so times at or before zero clamp to the cycle start.
        if (shifted <= 0L) {
            return result;
        } else if (this.repeatMode == RepeatMode.Restart) {
            long cycle = this.cycleDuration;
            long cycles = shifted / cycle;
            return shifted - cycles * cycle;
        } else {
            // Any other mode mirrors odd cycles: with a cycle of 300, time 400 is in cycle 1,
            // giving 2 * 300 - 400 = 200 and counting back toward the start.
            long cycle = this.cycleDuration;
            long cycles = shifted / cycle;
            result = shifted - cycles * cycle;
            if (cycles % 2L != 0L) {
                result = (1L + cycles) * cycle - shifted;
            }

            return result;
        }
    }

    public final V interpolateWrapped(final long time, final V start, final V end, final V interpolated) {
        long offset = this.startOffset;
        long cycle = this.cycleDuration;
        V interpolators;
        // Within the first cycle this returns the caller's fourth argument; later it returns the
        // span's value at the end of a cycle. Callers pass their third and fourth arguments
        // swapped, so the inner call sees them in the original order.
        if (time + offset > cycle) {
            interpolators = (V) this.interpolator.selectAt(cycle - offset, start, interpolated, end);
        } else {
            interpolators = end;
        }
        return interpolators;
    }

    // Determines the interpolation value at a given time
    @Override
    public final V selectAt(long time, V start, V end, V interpolated) {
        long wrapped = this.wrapTime(time);
        V target = this.interpolateWrapped(time, start, interpolated, end);
        return this.interpolator.selectAt(wrapped, start, end, target);
    }

    @Override
    public final V selectFrom(long frame, V start, V end, V interpolated) {
        long wrapped = this.wrapTime(frame);
        V target = this.interpolateWrapped(frame, start, interpolated, end);
        return this.interpolator.selectFrom(wrapped, start, end, target);
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }
}
