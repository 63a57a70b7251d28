/*
 * Runs a thread with its own Android message loop, so tasks can be posted to it and run in order
 * on that thread. run must have started and created the handler before post or postDelayed take
 * effect; until then, and after quit, they silently drop the task.
 */
package de.melteza.mobilesecurity.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class LooperThread extends Thread {

    /** The looper. */
    Looper looper;

    /** The handler. */
    Handler handler;

    @Override
    public void run() {
        Looper.prepare();
        handler = new Handler();
        looper = Looper.myLooper();
        Looper.loop();
    }

    public synchronized void post(Runnable task) {
        if (handler != null) {
            handler.post(task);
        }
    }

    public synchronized void postDelayed(Runnable task, long delay) {
        if (handler != null) {
            handler.postDelayed(task, delay);
        }
    }

    public synchronized void quit() {
        if (looper != null) {
            // quitSafely still runs the messages already due and drops later ones, while quit
            // discards all pending messages.
            if (Build.VERSION.SDK_INT >= 18) {
                looper.quitSafely();
            } else {
                // quitSafely() is not available before API 18
                looper.quit();
            }
            looper = null;
            handler = null;
        }
    }

}
