/*
 * Turns a map from threads to stack traces into SentryThread records. collectThreads ensures the
 * calling thread is in the map, then builds one record per entry through collect. collect copies
 * the thread's identity and state and attaches a stack trace only when the options allow it and
 * frames exist.
 */
package unnamed;

import io.sentry.SentryOptions;
import io.sentry.protocol.SentryStackTrace;
import io.sentry.protocol.SentryThread;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class ThreadCollector {

    public final StackTraceFactory stackTraceFactory;
    public final SentryOptions options;

    public ThreadCollector(final StackTraceFactory stackTraceFactory, final SentryOptions options) {
        this.stackTraceFactory = stackTraceFactory;
        this.options = options;
    }

    public final ArrayList collectThreads(final Map stacktraces,
                                          final ArrayList inAppStackTraces,
                                          final boolean addCurrent) {
        ArrayList<SentryThread> threads = null;

        final Thread currentThread = Thread.currentThread();

        // An empty map yields null rather than an empty list, and the current thread is not added.
        if (!stacktraces.isEmpty()) {
            threads = new ArrayList<>();

            if (!stacktraces.containsKey(currentThread)) {
                // Changes the caller's map: the current thread's own stack, captured here, is
                // added when it is absent.
                stacktraces.put(currentThread, currentThread.getStackTrace());
            }

            for (final Map.Entry threadEntry : (Set<Map.Entry>) stacktraces.entrySet()) {
                final Thread thread = (Thread) threadEntry.getKey();
                // The flag is true for the current thread unless addCurrent is set, and for any
                // thread whose id is in inAppStackTraces. That list is searched with a boxed Long,
                // so it must hold Long ids.
                final boolean isCurrentThread = thread == currentThread && !addCurrent;
                final boolean isInAppThread = inAppStackTraces != null && inAppStackTraces.contains(thread.getId());
                threads.add(collect((Thread) threadEntry.getKey(), isCurrentThread || isInAppThread, (StackTraceElement[]) threadEntry.getValue()));
            }
        }

        return threads;
    }

    private SentryThread collect(final Thread currentThread,
                                 final boolean value,
                                 final StackTraceElement[] value2) {

        SentryThread ratingObj = new SentryThread();
        ratingObj.o = currentThread.getName();
        ratingObj.n = currentThread.getPriority();
        ratingObj.c = currentThread.getId();
        ratingObj.s = currentThread.isDaemon();
        ratingObj.p = currentThread.getState().name();
        ratingObj.q = value;

        final ArrayList frames = stackTraceFactory.createFrames(value2, false);

        // A null or empty frame list from createFrames leaves the record without a stack trace.
        if (options.isAttachStacktrace() && frames != null && !frames.isEmpty()) {
            final SentryStackTrace st = new SentryStackTrace(frames);
            st.o = true;

            ratingObj.u = st;
        }

        return ratingObj;
    }
}
