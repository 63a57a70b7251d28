/*
 * Sentry ILogger that discards everything: g always returns false, and every logging method has an
 * empty body.
 */
package unnamed;

import io.sentry.ILogger;

public final class NoOpLogger implements ILogger {
    /**
     * The logger holds no state, so one shared INSTANCE serves all callers.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final boolean g(io.sentry.t level) {
        return false;
    }

    @Override
    public final void f(io.sentry.t level, String message, Object... args) {
    }

    @Override
    public final void a(io.sentry.t level, Throwable throwable, String message, Object... args) {
    }

    @Override
    public final void e(io.sentry.t level, String message, Throwable throwable) {
    }
}
