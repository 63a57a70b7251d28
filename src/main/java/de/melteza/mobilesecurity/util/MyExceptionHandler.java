/*
 * Installs one shared handler as the default for uncaught exceptions on any thread, which logs the
 * throwable and then ends the process.
 */
package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.os.Process;

public class MyExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static MyExceptionHandler instance;

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        MyLog.e(ex);
        // The process is killed right after logging, so no other handler runs.
        Process.killProcess(Process.myPid());
    }

    private MyExceptionHandler() {

    }

    public static MyExceptionHandler getInstance() {
        if (instance == null) {
            instance = new MyExceptionHandler();
        }
        return instance;
    }

    public void register(Context context) {
        // This replaces any earlier default handler rather than chaining to it.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
