package unnamed

/**
 * The logging part of the flavor's features: WatcherService keeps one while it runs, and App tags
 * the log lines of its debug-mode check with this class.
 */
class LoggingConfiguration
