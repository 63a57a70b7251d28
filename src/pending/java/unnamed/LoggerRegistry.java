/*
 * Hands out one Logger2 per name, created on first request, with all loggers writing to the shared
 * event queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class LoggerRegistry implements LoggerFactory {
    public final LinkedBlockingQueue<LogEntry> eventQueue = new LinkedBlockingQueue<>();
    public final ConcurrentHashMap loggers = new ConcurrentHashMap<>();
    public volatile boolean enabled = false;

    @Override
    public final synchronized LoggerInterface getLogger(String name) {
        Logger2 logger = (Logger2) this.loggers.get(name);
        if (logger == null) {
            // The enabled value is copied at creation, so later changes to enabled do not reach
            // loggers already made.
            logger = new Logger2(name, this.eventQueue, this.enabled);
            this.loggers.put(name, logger);
        }
        return logger;
    }
}
