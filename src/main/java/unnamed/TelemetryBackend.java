package unnamed;

/**
 * Available telemetry backends.
 */
public enum TelemetryBackend {

    /**
     * Constant names are what name() and valueOf() use.
     */
    SENTRY,
    OTEL
}
