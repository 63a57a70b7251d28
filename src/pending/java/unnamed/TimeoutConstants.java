package unnamed;

public final class TimeoutConstants {

    public static final int zero;
    public static final long timeoutMillis;

    static {
        zero = 0;
        TimeSpan.Companion companion = TimeSpan.Companion;
        long duration = TimeSpans.of(300, TimeUnitKind.MILLISECONDS);
        timeoutMillis = duration;
    }
}
