/*
 * Task that calls back into its TaskRunner when run, choosing between dispatching and flushing
 * pending work by the mode fixed at construction.
 */
package unnamed;

public final class DispatchTask implements TaskRunner.Callback {
    public final int mode;
    public final TaskRunner owner;

    public DispatchTask(TaskRunner taskRunner, int mode) {
        this.mode = mode;
        this.owner = taskRunner;
    }

    @Override // unnamed.TaskRunner.Callback
    public final void run() {
        // Only mode 0 dispatches; any other value, not just 1, flushes.
        switch (this.mode) {
            case 0:
                this.owner.dispatchPending();
                return;
            default:
                this.owner.flushPending();
                return;
        }
    }
}
