/*
 * Thread factory that wraps each task in a DispatchRunnable tied to this factory, creates the
 * thread through the platform default factory, and names it from a prefix and a running counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory implements ThreadFactory {
   public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
   public final String namePrefix;
   public final int priority;
   public final AtomicLong threadCount = new AtomicLong();
   public final StrictMode.ThreadPolicy threadPolicy;

   public NamedThreadFactory(String namePrefix, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
      this.namePrefix = namePrefix;
      this.priority = priority;
      this.threadPolicy = threadPolicy;
   }

   @Override
   public final Thread newThread(Runnable r) {
      DispatchRunnable y = new DispatchRunnable(this, 8, r);
      Thread thread = DEFAULT_FACTORY.newThread(y);
      Locale locale = Locale.ROOT;
      // getAndIncrement numbers threads from 0, so a prefix "io" gives "io Thread #0", then "io
      // Thread #1". The atomic counter keeps names unique when threads are made concurrently.
      long count = this.threadCount.getAndIncrement();
      thread.setName(new StringBuilder(this.namePrefix).append(" Thread #").append(count).toString());
      return thread;
   }
}
