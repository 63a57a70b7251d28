/*
 * Checks that the caller runs on the Looper main thread. Otherwise it passes a message naming both
 * threads to h0.b, then calls Failures.fail with the caller's tag.
 */
package unnamed;

import android.os.Looper;

public final class MainThreadAssert {

  public static void assertMainThread(String from) {
    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
      io.sentry.android.core.h0.b("Asserts",
          "checkMainThread: current thread "
              + (Thread.currentThread())
              + " IS NOT the main thread "
              + (Looper.getMainLooper().getThread())
              + "!");
      Failures.fail(from);
    }
  }
}
