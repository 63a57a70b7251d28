/*
 * Holds one Paint slot per thread, empty until that thread sets its own value.
 */
package unnamed;

import android.graphics.Paint;

public final class ThreadLocalPaint {
    public static final ThreadLocal<Paint> PAINT = new ThreadLocal<>();
}
