/*
 * Holds a dispatcher and a pending job, both null until assigned.
 */
package unnamed;

public final class DispatchState {
    public DispatchHandler dispatcher = null;

    public PendingJob pendingJob = null;
}
