/*
 * Holds a cancellation listener and a CancellationSignal. The nested Api16Impl wraps the creation
 * and cancellation of such a signal in static methods.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancellationHelper {

    public CancellationListener listener;
    public CancellationSignal signal;

    public static final class Api16Impl {
        public static void cancelSignal(CancellationSignal cancellationSignal) {
            cancellationSignal.cancel();
        }

        public static CancellationSignal newSignal() {
            return new CancellationSignal();
        }
    }
}
