/*
 * Lets a log appender, held as NamedStorage, react to events and processing failures. The kind
 * field chooses the role of each instance, and run() releases the appender itself. The appender's
 * failureCount is shared state across calls and decides when retry messages give way to stopping.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/**
 * Kind 2 maps log events to observables, kind 4 emits the stop message, any other kind maps a
 * processing error to a retry message until the appender failed 30 times.
 */
public final class AppenderFailureHandler implements MapFunction, ThrowingAction, EmitterSource {
    public final int kind;
    public final NamedStorage appender;

    public AppenderFailureHandler(NamedStorage appender, int kind) {
        this.kind = kind;
        this.appender = appender;
    }

    @Override
    public void emitStopMessage(CreatedObservable.Emitter emitter) {
        emitter.onNext((String)(("Appender " + this.appender.getClass().getSimpleName()) + " failed to process log event more often then 30 times. Stopping appender."));
        emitter.onComplete();
    }

    @Override
    public Object apply(Object value) {
        int kind = this.kind;
        NamedStorage namedStorage = this.appender;
        return switch(kind) {
            case 2 -> {
                LogEvent event = (LogEvent)value;
                SwitchingDelegate switchingDelegate = new SwitchingDelegate(namedStorage, 0, event);
                {
                    CreatedObservable observable = new CreatedObservable(switchingDelegate);
                    yield observable;
                }
            }
            default -> {
                Throwable throwable = (Throwable)value;
                // failureCount lives on the appender, so every handler of the same appender shares
                // it. Example: at 29 the call stores 30 and still yields a retry message. The next
                // call sees 30 and yields the kind 4 stop source instead.
                long failures = namedStorage.failureCount;
                BaseObservable result;
                if(failures < 30L) {
                    namedStorage.failureCount = failures + 1L;
                    String message = throwable.getMessage();
                    if(message == null) {
                        message = "Exception contains no message!";
                    }
                    result = new JustObservable("Failed to process this log event!".concat(message));
                } else {
                    // The new handler is passed as the source, so its emitStopMessage supplies the
                    // stop text and the completion.
                    AppenderFailureHandler stopSignal = new AppenderFailureHandler(namedStorage, 4);
                    result = new CreatedObservable(stopSignal);
                }
                yield result;
            }
        };
    }

    /**
     * Returns true when the event's severity is not below the appender's minimumLevel, so equal
     * severities pass.
     */
    public boolean isAtLeastThreshold(Object value) {
        LogEvent event = (LogEvent)value;
        return event.getLevel().getSeverity() >= this.appender.minimumLevel.getSeverity();
    }

    /** Closes the appender, or shuts down its executor unless it is the common pool. */
    @Override
    public void run() throws Exception {
        AutoCloseable target = this.appender;
        // Closing takes priority, so a target that is both closeable and an executor is closed
        // rather than shut down.
        if(target instanceof AutoCloseable) {
            target.close();
            return;
        }
        if(target instanceof ExecutorService) {
            var executorService = (ExecutorService)target;
            if(executorService != ForkJoinPool.commonPool()) {
                boolean isTerminated = executorService.isTerminated();
                if(!isTerminated) {
                    executorService.shutdown();
                    // Waits in one-day slices until the executor terminates. The first interrupt
                    // triggers shutdownNow and later interrupts are ignored. The thread's
                    // interrupt flag is restored once waiting ends.
                    int interrupted = 0;
                    while(!isTerminated) {
                        try {
                            isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch(InterruptedException unused) {
                            if(interrupted == 0) {
                                executorService.shutdownNow();
                                interrupted = 1;
                            }
                        }
                    }
                    if(interrupted != 0) Thread.currentThread().interrupt();
                }
            }
            return;
        }
        UtilsKt.throwIllegalArgument();
    }
}
