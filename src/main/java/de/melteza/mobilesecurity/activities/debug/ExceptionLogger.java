package de.melteza.mobilesecurity.activities.debug;

import android.content.Context;

/**
 * Keeps an uncaught exception in the debug web server's log (and its stored copy) before the
 * thread's previous handler deals with it.
 */
class ExceptionLogger implements Thread.UncaughtExceptionHandler {
    private final Context context;
    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    ExceptionLogger(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            WebServer.addAndStore(context, throwable);
        } catch (Exception ignored) {
        }
        if (previous != null)
            previous.uncaughtException(thread, throwable);
    }
}
