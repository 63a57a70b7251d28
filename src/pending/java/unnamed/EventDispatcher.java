/*
 * Contract with a schedule call and a retry variant that differ only in the type of their
 * callback.
 */
package unnamed;

public interface EventDispatcher {
    Object schedule(Long id, Annotations annotations, DispatchOptions options, CloseableIterator iterator, ScheduleCallback callback);

    Object scheduleRetry(Long id, Annotations annotations, DispatchOptions options, CloseableIterator iterator, RetryCallback callback);
}
