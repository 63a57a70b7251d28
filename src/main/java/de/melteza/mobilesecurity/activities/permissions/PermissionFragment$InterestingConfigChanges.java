/*
 * Tracks the last seen configuration and screen density so a caller can tell whether resources
 * changed in a way that matters. applyNewConfig merges the current configuration into the stored
 * copy and returns true on a density, locale, UI mode or screen layout change.
 */
package de.melteza.mobilesecurity.activities.permissions;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

public class PermissionFragment$InterestingConfigChanges {
    final Configuration config = new Configuration();
    int density;

    public boolean applyNewConfig(Resources res) {
        int configChanges = config.updateFrom(res.getConfiguration());
        // Density starts at 0, so the first call reports a change for any real display density and
        // stores it.
        boolean densityChanged = density != res.getDisplayMetrics().densityDpi;
        if (densityChanged
                || (configChanges&(ActivityInfo.CONFIG_LOCALE
                        |ActivityInfo.CONFIG_UI_MODE|ActivityInfo.CONFIG_SCREEN_LAYOUT)) != 0) {
            density = res.getDisplayMetrics().densityDpi;
            return true;
        }
        return false;
    }
}
