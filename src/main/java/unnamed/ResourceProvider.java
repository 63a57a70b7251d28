/*
 * Supplies the device's platform API level through SdkVersion by reading Build.VERSION.SDK_INT at
 * each call.
 */
package unnamed;

import android.os.Build;

public final class ResourceProvider implements SdkVersion {
    @Override
    public final int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
