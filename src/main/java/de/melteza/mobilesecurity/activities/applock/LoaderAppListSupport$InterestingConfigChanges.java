/*
 * Remembers the last seen configuration and screen density. applyNewConfig reports true only when
 * the density, locale, UI mode or screen layout changed since the previous call.
 */
package de.melteza.mobilesecurity.activities.applock;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;

public class LoaderAppListSupport$InterestingConfigChanges {
	final Configuration configuration = new Configuration();
    int densityDpi;
    
	public boolean applyNewConfig(Resources res) {
		// updateFrom copies the new values in and returns a bitmask of the fields that differed,
		// so the next call compares against this one.
		int configChanges = configuration.updateFrom(res.getConfiguration());
		// densityDpi starts at 0, so the first call usually reports a change.
		boolean configChanged = (densityDpi != res.getDisplayMetrics().densityDpi);
		
		if (configChanged || ((configChanges&(ActivityInfo.CONFIG_LOCALE|ActivityInfo.CONFIG_UI_MODE|ActivityInfo.CONFIG_SCREEN_LAYOUT)) != 0)) {
			densityDpi = res.getDisplayMetrics().densityDpi;
			return true;
		}
		
		return false;
	}
}
