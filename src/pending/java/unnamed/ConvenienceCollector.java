/*
 * Supplies default EventDispatcher scheduling methods that forward all five arguments unchanged to
 * dispatch on DispatcherSupport.Delegate. Implementers must also implement that interface, or each
 * call fails with ClassCastException.
 */
package unnamed;

public interface ConvenienceCollector extends EventDispatcher {
    @Override
    default Object schedule(Long delay, ContentType interval, ScheduleOptions initialDelay, ContentBody block, ScheduledTask task) {
        return ((DispatcherSupport.Delegate) this).dispatch(delay, interval, initialDelay, block, task);
    }

    @Override
    default Object scheduleRetry(Long remaining, ContentType maxInterval, ScheduleOptions totalRetryTime, ContentBody localReadingReadBytesAcknowledged, RetryTask localHandedFuture) {
        return ((DispatcherSupport.Delegate) this).dispatch(remaining, maxInterval, totalRetryTime, localReadingReadBytesAcknowledged, localHandedFuture);
    }
}
