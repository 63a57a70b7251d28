/*
 * Contract for running tasks now or after a delay in milliseconds, with a closed check and an idle
 * timeout; a submission may be rejected.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public interface TaskScheduler {
   boolean isClosed();

   Future<?> submit(Runnable task) throws RejectedExecutionException;

   Future<?> schedule(Runnable task, long delayMillis) throws RejectedExecutionException;

   void setIdleTimeout(long timeoutMillis);
}
