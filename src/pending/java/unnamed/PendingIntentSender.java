/*
 * Fires a PendingIntent, attaching ActivityOptions from API 34 on and letting
 * ActivityOptionsConfigurer adjust them according to the platform level. Any throwable escaping
 * the send is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.os.Build;

public final class PendingIntentSender {

    public static void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            // Below API 34 a CanceledException is not caught here, so it reaches the outer catch
            // and is rethrown; from 34 on it is caught and logged instead.
            if (Build.VERSION.SDK_INT < 34) {
                pendingIntent.send();
            } else {
                try {
                    ActivityOptions options = ActivityOptions.makeBasic();
                    if (Build.VERSION.SDK_INT >= 36) {
                        ActivityOptionsConfigurer.configureApi36(options);
                    } else {
                        ActivityOptionsConfigurer.configureBeforeApi36(options);
                    }

                    pendingIntent.send(options.toBundle());
                } catch (PendingIntent.CanceledException e) {
                    io.sentry.android.core.h0.b("TextClassification",
                            "error sending pendingIntent: " + pendingIntent + " error: " + e);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws itself and never returns; the throw keyword only ends the method
            // under Java's reachability rules.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
