package de.melteza.mobilesecurity.util;

import unnamed.AppLog;
import unnamed.LogCategory;

/**
 * The older version's log, over the app's own logger (AppLog). Its debug lines are written only
 * while the debug flag is set (the older debug mode or web server sets it).
 */
public final class MyLog {
    private static volatile boolean debug;

    private MyLog() {
    }

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebugFlag(boolean flag) {
        debug = flag;
    }

    public static void d(String message) {
        if (debug) {
            AppLog.logDebug(LogCategory.CORE, MyLog.class, message);
        }
    }

    public static void i(String message) {
        AppLog.logInfo(LogCategory.CORE, MyLog.class, message);
    }

    public static void e(String message) {
        AppLog.logError(LogCategory.CORE, MyLog.class, message);
    }

    public static void e(Throwable throwable) {
        AppLog.logErrorWithThrowable(LogCategory.CORE, MyLog.class, String.valueOf(throwable), throwable);
    }
}
