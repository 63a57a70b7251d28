/*
 * Sends each message to the wrapped LogTarget, at warning level when useWarning is set and at info
 * level otherwise. A null message throws NullPointerException.
 */
package unnamed;

public final class SecureLogSink extends LogSinkBase {
    public final boolean useWarning;
    public SecureLogSink(LogTarget logger, boolean useWarning) {
        super(logger);
        this.useWarning = useWarning;
    }
    @Override
    public final void log(String message) {
        message.getClass();
        LogTarget target = (LogTarget) this.target;
        if (useWarning) {
            target.warn(message);
        } else {
            target.info(message);
        }
    }
}
