/*
 * Defines runnable tasks: one prepares its runnable and then always fails, and one shared instance
 * does nothing.
 */
package unnamed;

public abstract class Task2 {

    public abstract void execute();

    public static final class ThrowingTask extends Task2 {
        public final TaskRunnable2 task;

        public ThrowingTask(TaskRunnable2 task) {
            super();
            this.task = task;
        }

        @Override
        public final void execute() {
            // Every path ends in a throw: prepare's own throwable, or else SnapshotException
            // carrying the runnable.
            try {
                TaskRunnable2 taskRunnable2 = this.task;
                taskRunnable2.prepare();
                throw new SnapshotException(taskRunnable2);
            } catch (Throwable thrown) {
                // sneakyThrow throws by itself, so checked throwables leave execute unwrapped; the
                // leading throw only satisfies the compiler.
                throw sneakyThrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class NoOpTask extends Task2 {
        public static final NoOpTask NOOP = new NoOpTask();

        @Override
        public final void execute() {
        }
    }
}
