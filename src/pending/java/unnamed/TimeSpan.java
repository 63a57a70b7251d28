package unnamed;

public interface TimeSpan<V extends Spec> extends DurationBasedSpec<V> {
    int minutes();

    int seconds();

    @Override
    default long duration(V initialValue, V targetValue, V initialVelocity) {
        // The int sum is taken first, then multiplied as a long: 1 and 2 give 3,000,000.
        return (this.minutes() + this.seconds()) * 1000000L;
    }
}
