package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker;

import kotlin.Lazy;

/**
 * The watcher settings slide's main switch: the watcher case of the R8-merged
 * DispatchingClickListener (its kind 20), split out so that the slide can be built without the
 * merged class.
 */
public final class BatteryOptimizationClickListener implements View.OnClickListener {
    public final Fragment target;
    /** The fragment's battery optimisation state (WatcherSettingsFragment.settings), read at the click. */
    public final Lazy settings;

    public BatteryOptimizationClickListener(Fragment fragment, Lazy settings) {
        this.target = fragment;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        Fragment watcherSettingsFragment = this.target;
        BatteryOptimisationChecker batteryStatus = (BatteryOptimisationChecker) this.settings.getValue();
        Intent batteryIntent = new Intent();
        // If the app is not yet exempt, it requests the exemption for its own package
        // through the package: URI. Otherwise it opens the system-wide list, where the
        // exemption can be changed.
        if (!batteryStatus.isIgnoringBatteryOptimizations()) {
            batteryIntent.setAction("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
            batteryIntent.setData(Uri.parse("package:" + batteryStatus.getContext().getPackageName()));
        } else {
            batteryIntent.setAction("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        }
        watcherSettingsFragment.startActivity(batteryIntent);
    }
}
