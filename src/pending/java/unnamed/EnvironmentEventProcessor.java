/*
 * Event processor that stamps the JVM vendor and version, read once at construction, onto the
 * runtime context of events and transactions. It creates that context when absent, then returns
 * the same object it was given.
 */
package unnamed;

public final class EnvironmentEventProcessor implements EventProcessor {
    public final String javaVendor;
    public final String javaVersion;

    public EnvironmentEventProcessor() {
        String version = System.getProperty("java.version");
        String vendor = System.getProperty("java.vendor");
        this.javaVersion = version;
        this.javaVendor = vendor;
    }

    public final void enrichRuntime(io.sentry.n event) {
        io.sentry.protocol.c contexts = event.n_2;
        if (contexts.getRuntime() == null) {
            contexts.setRuntime(new io.sentry.protocol.t());
        }
        io.sentry.protocol.t runtime = contexts.getRuntime();
        // The fields are filled only when both are still null, so runtime values set earlier are
        // kept; a null system property just stays null.
        if (runtime != null && runtime.c == null && runtime.n == null) {
            runtime.c = javaVendor;
            runtime.n = javaVersion;
        }
    }

    @Override
    public final io.sentry.r processEvent(io.sentry.r event, EventHint hint) {
        enrichRuntime(event);
        return event;
    }

    @Override
    public final io.sentry.protocol.y processTransaction(io.sentry.protocol.y transaction, EventHint hint) {
        enrichRuntime(transaction);
        return transaction;
    }
}
