/*
 * Runs tasks, immediately or after a delay, on one scheduled executor with a daemon thread, so
 * pending work does not keep the JVM alive. The executor is closed with a bounded wait, and close
 * and isClosed lock on the executor, so a check of the closed state never runs in the middle of a
 * close.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class SchedulerExecutor implements TaskScheduler {

   public final ScheduledExecutorService executor;

   public SchedulerExecutor() {
      ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
      this.executor = service;
   }

   @Override
   public final void close(long timeoutMillis) {
      synchronized (this.executor) {
         // A second close() finds the executor already shut down and returns without waiting
         // again.
         if (!this.executor.isShutdown()) {
            this.executor.shutdown();
            try {
               // Queued tasks get up to timeoutMillis to finish; after that, shutdownNow
               // interrupts the running ones.
               if (!this.executor.awaitTermination(timeoutMillis, TimeUnit.MILLISECONDS)) {
                  this.executor.shutdownNow();
               }
            } catch (InterruptedException e) {
               this.executor.shutdownNow();
               // The interrupt status is restored after the forced shutdown, so the caller can
               // still see that it was interrupted.
               Thread.currentThread().interrupt();
            }
         }
      }
   }

   @Override
   public final Future<?> schedule(Runnable runnable, long delayMillis) {
      // Throws RejectedExecutionException from the executor after close, like submit below.
      return this.executor.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
   }

   @Override
   public final boolean isClosed() {
      synchronized (this.executor) {
         return this.executor.isShutdown();
      }
   }

   @Override
   public final Future<?> submit(Runnable runnable) {
      return this.executor.submit(runnable);
   }

   public static final class DaemonThreadFactory implements ThreadFactory {

      public int threadCount;

      @Override
      public final Thread newThread(Runnable runnable) {
         // Thread names carry a counter suffix that starts at 0 and grows by one for each thread
         // this factory creates.
         Thread thread = new Thread(runnable, "SentryExecutorServiceThreadFactory-" + this.threadCount++);
         thread.setDaemon(true);
         return thread;
      }
   }
}
