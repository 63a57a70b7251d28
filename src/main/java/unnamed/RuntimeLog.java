/*
 * Logging helpers that add the prefix "TRuntime." to each tag and write a message only when
 * Android reports that tag as loggable.
 */
package unnamed;

import android.util.Log;

public final class RuntimeLog {
    public static void debug(Object obj, String str, String str2) {
        String concat = "TRuntime.".concat(str);
        if (Log.isLoggable(concat, 3)) {
            // String.format runs only after the level 3 (Log.DEBUG) check, so a suppressed debug
            // message is never formatted.
            Log.d(concat, String.format(str2, obj));
        }
    }

    public static void error(String str, String str2, Exception exc) {
        String concat = "TRuntime.".concat(str);
        if (Log.isLoggable(concat, 6)) {
            io.sentry.android.core.SentryLogcatAdapter.e(concat, str2, exc);
        }
    }
}
