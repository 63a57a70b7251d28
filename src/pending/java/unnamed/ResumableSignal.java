/*
 * Completion that can happen only once.
 */
package unnamed;

public final class ResumableSignal extends SignalBase {
    public final boolean tryComplete(Object obj) {
        // The compare-and-set from null to COMPLETED lets only the first caller reach complete and
        // get true. Later calls return false.
        if (!SignalBase.ATOMIC_HELPER.compareAndSetValue(this, null, SignalBase.COMPLETED)) {
            return false;
        }
        SignalBase.complete(this);
        return true;
    }
}
