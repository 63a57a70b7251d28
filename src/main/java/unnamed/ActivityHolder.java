package unnamed;

/**
 * Holds the crash report screen for its buttons' listener (CrashReportClickListener), which
 * finishes it through value. Split out of the merged ValueHolder3 (its case 10).
 */
public final class ActivityHolder {
    public final Object value;

    public ActivityHolder(Object value) {
        this.value = value;
    }
}
