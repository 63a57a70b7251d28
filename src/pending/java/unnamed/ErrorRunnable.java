/*
 * Formats selectedMillis via DateRangeFormatter and swaps spaces for non-breaking ones so the date
 * cannot wrap. It then inserts the text into the host's format string q for c.setError and calls
 * host.a().
 */
package unnamed;

public final class ErrorRunnable implements Runnable {

    public final com.google.android.material.datepicker.a host;

    public final long selectedMillis;


    public ErrorRunnable(final com.google.android.material.datepicker.a host, final long selectedMillis) {
        this.host = host;
        this.selectedMillis = selectedMillis;
    }

    @Override
    public final void run() {
        final String valueText = DateRangeFormatter.formatSmart(selectedMillis).replace(' ', (char) 0xA0);
        this.host.c.setError(String.format(this.host.q, valueText));
        this.host.a();
    }
}
