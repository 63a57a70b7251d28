/*
 * Adds getCancellationException to Job for coroutine jobs, and it is marked internal API.
 */
package unnamed;

import java.util.concurrent.CancellationException;

@InternalApi
public interface CoroutineJob extends Job {
   CancellationException getCancellationException();
}
