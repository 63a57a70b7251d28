package unnamed;

/**
 * State holder for lazy layout index ranges.
 * Stabilizes the range by snapping the index to a chunk size.
 */
public final class LazyRangeState implements ObservableState {

    /**
     * Backing state that stores the index range.
     */
    public final MutableState stateHolder;

    /**
     * The index the range was calculated from.
     */
    public int initialIndex;

    /**
     * Example: index 75 snaps to 60, giving 0 until 190, with the start clamped up from -40.
     * Division truncates toward zero, so index -45 snaps to -30. initialIndex keeps the unsnapped
     * value.
     */
    @Override
    public final Object getValue() {
        // The stored value must be a PageRange, or this cast throws.
        return (PageRange) this.stateHolder.getValue();
    }

    /**
     * Initializes the range state with a given index.
     * Calculates a range around the index, snapped down to a multiple of 30.
     */
    public LazyRangeState(int index) {
        // Snap index down to a multiple of 30 to stabilize the range
        int i = index / 30 * 30;

        // Create the initial range from 100 before to 130 after the snapped index (start not below 0)
        PageRange range = IntRangeFactory.until(Math.max(i - 100, 0), i + 130);

        // Store it in a state with the given policy
        this.stateHolder = androidx.compose.runtime.f.d(range, StatePolicies.RANGE_POLICY);

        // Save initial index
        this.initialIndex = index;
    }
}
