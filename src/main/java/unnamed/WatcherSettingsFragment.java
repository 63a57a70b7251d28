/*
 * Settings screen for a background watcher: it shows a battery-optimisation switch and two scan
 * switches, starts the watcher service and schedules license checks. onCreateView inflates the
 * layout and builds the binding. It then asks the injected presenter to push saved preferences
 * back through showState and syncMainSwitch, and wires the battery switch. markPendingCheck arms
 * onResume, which then either saves the switch states and starts the watcher or turns the switches
 * off. The binding and the presenter's view link are set in onCreateView and cleared in onDestroy,
 * and every view access tolerates a null binding.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import androidx.work.ExistingPeriodicWorkPolicy;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.mobile.alib_permissions.controller.PermissionHandler;
import de.melteza.mobile.alib_permissions.controller.helper.BatteryOptimisationChecker;
import de.melteza.mobilesecurity.WatcherService;
import de.melteza.mobilesecurity.license.LicenseCheckWorker;

import java.util.Iterator;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WatcherSettingsFragment extends BaseLoginFragment implements WatcherSettingsView {
    public static WatcherSettingsFragment instance = null;
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    @Inject
    public WatcherSettingsPresenter presenter;
    /**
     * Built on first read, because requireContext() only works once the fragment is attached;
     * syncMainSwitch and bindListeners share this one checker, and the click listener receives the
     * Lazy itself.
     */
    public final Lazy settings = LazyKt.lazy(() -> new BatteryOptimisationChecker(requireContext()));
    /**
     * Set by markPendingCheck and read in onResume to decide whether to act on the
     * storage-permission result; because the instance is retained, it survives configuration
     * changes.
     */
    public boolean permissionRequested;
    /**
     * Null before onCreateView and after onDestroy; every method copies it to a local and
     * null-checks it, so calls outside the view lifetime do nothing.
     */
    public WatcherSettingsBinding binding;

    @Override
    public final void syncMainSwitch() {
        WatcherSettingsBinding viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.latch.setChecked(((BatteryOptimisationChecker) this.settings.getValue()).isIgnoringBatteryOptimizations());
        }
    }

    @Override
    public final void showState(SetupFeatureSettings setupFeatureSettings) {
        WatcherSettingsBinding viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.appInfections.setChecked(setupFeatureSettings.enablePeriodicScan);
        }
        WatcherSettingsBinding viewBinding1 = this.binding;
        if (viewBinding1 != null) {
            viewBinding1.infections.setChecked(setupFeatureSettings.enableOnInstallScan);
        }
    }

    @Override
    public final void startWatcherAndUpdate() {
        // Scans every running service (Integer.MAX_VALUE lifts the result cap) for one whose class
        // name equals WatcherService's, so a second start is skipped while it runs; if the
        // activity service is unavailable, isRunning stays false and a start is attempted.
        boolean isRunning = false;
        Context requireContext = requireContext();
        Object systemService = requireContext.getSystemService("activity");
        if (systemService != null) {
            Iterator it = ((ActivityManager) systemService).getRunningServices(Integer.MAX_VALUE).iterator();
            while (it.hasNext()) {
                if (WatcherService.class.getName().equals(((ActivityManager.RunningServiceInfo) it.next()).service.getClassName())) {
                    isRunning = true;
                    break;
                }
            }
        }
        if (!isRunning) {
            Context requireContext2 = requireContext();
            // A service started with startForegroundService must promote itself to the foreground
            // shortly afterwards, or the platform stops the app.
            requireContext2.startForegroundService(new Intent(requireContext2, (Class<?>) WatcherService.class));
        }
        // The UPDATE policy is handed to the scheduler with the context; under WorkManager it
        // updates already-enqueued periodic work in place instead of replacing it, so repeated
        // calls do not restart the schedule.
        ExistingPeriodicWorkPolicy checkMode = ExistingPeriodicWorkPolicy.UPDATE;
        Context requireContext3 = requireContext();
        LicenseCheckWorker.WorkScheduler.schedulePeriodicCheck(checkMode, requireContext3);
    }

    /**
     * Reads the switches back in the argument order that onCreateView uses for
     * SetupFeatureSettings: infections (install-scan position) first, appInfections (enabled
     * position) second. A null binding yields false for both, e.g. (false, false) after onDestroy.
     */
    public final SetupFeatureSettings readSwitchStates() {
        WatcherSettingsBinding viewBinding = this.binding;
        boolean isChecked = viewBinding != null ? viewBinding.infections.isChecked() : false;
        WatcherSettingsBinding viewBinding1 = this.binding;
        return new SetupFeatureSettings(isChecked, viewBinding1 != null ? viewBinding1.appInfections.isChecked() : false);
    }

    /**
     * Called from onCreateView and on every onResume, so the battery switch is resynced when the
     * user returns from the system battery screen; setting the listener again replaces the
     * previous one.
     */
    public final void bindListeners() {
        WatcherSettingsBinding viewBinding = this.binding;
        if (viewBinding != null) {
            viewBinding.latch.setChecked(((BatteryOptimisationChecker) this.settings.getValue()).isIgnoringBatteryOptimizations());
        }
        WatcherSettingsBinding viewBinding2 = this.binding;
        if (viewBinding2 != null) {
            viewBinding2.latch.setOnClickListener(new BatteryOptimizationClickListener(this, this.settings));
        }
    }

    @Override
    public final void markPendingCheck() {
        // Arms the single check that onResume performs on API 30 and above; it must be called
        // before leaving for the permission screen for the result to be handled.
        this.permissionRequested = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance, with its injected presenter and permissionRequested flag, across
        // configuration changes; only the view and binding are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_watcher_settings, container, false);
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.wv_hf_helpbody);
        // Each required lookup first stores its resource ID here; if any required view is null,
        // control falls out of the nested ifs to the final throw, which reports the last stored
        // ID.
        int id = 2131362109;
        if (((TextView) ViewBindings.findChildViewById(view, R.id.watcher_settings_title)) != null) {
            // These lookups are not null-checked, so the layout may omit these views; they are not
            // passed to the binding.
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.standard);
            Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(view, R.id.launcher_bottom_guideline);
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.pin);
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, R.id.mini);
            View divider = ViewBindings.findChildViewById(view, R.id.launcher_logo);
            id = 2131362359;
            if (((ScrollView) ViewBindings.findChildViewById(view, R.id.watcher_settings_scroll)) != null) {
                id = 2131362728;
                SwitchMaterial switchMaterial = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.watcher_settings_battery_switch);
                if (switchMaterial != null) {
                    id = 2131362735;
                    SwitchMaterial switchMaterial2 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.watcher_settings_on_install_switch);
                    if (switchMaterial2 != null) {
                        id = 2131362736;
                        SwitchMaterial switchMaterial3 = (SwitchMaterial) ViewBindings.findChildViewById(view, R.id.watcher_settings_periodic_switch);
                        if (switchMaterial3 != null) {
                            // optional switch, may be absent in some layout variants
                            SwitchMaterial switchMaterial4 = (SwitchMaterial) ViewBindings.findChildViewById(view, 2131362740);
                            id = 2131362911;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.watcher_settings_scan_header)) != null) {
                                id = 2131362951;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.watcher_settings_battery_text);
                                if (textView != null) {
                                    id = 2131362975;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.watcher_settings_on_install_text)) != null) {
                                        id = 2131362978;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.watcher_settings_periodic_text)) != null) {
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131363005);
                                            // The root is cast to ConstraintLayout, so the layout
                                            // root must be one; the binding also gets the three
                                            // required switches, the optional switch and the
                                            // battery text.
                                            this.binding = new WatcherSettingsBinding((ConstraintLayout) view, switchMaterial, switchMaterial2, switchMaterial3, switchMaterial4, textView);
                                            WatcherSettingsPresenter presenter = this.presenter;
                                            // presenter must be injected before the view is
                                            // created; otherwise this throws Kotlin's
                                            // uninitialized-property error.
                                            if (presenter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                                                throw null;
                                            }
                                            // With a view attached, the presenter pushes the saved
                                            // install-scan and enabled flags into the scan
                                            // switches, then resyncs the battery switch; with no
                                            // view attached, the switches keep their layout
                                            // defaults.
                                            WatcherSettingsView watcherSettingsView = presenter.view;
                                            if (watcherSettingsView != null) {
                                                SettingsPresenter settingsPresenter = presenter.state;
                                                ScanSettings preferences = settingsPresenter.preferences;
                                                watcherSettingsView.showState(new SetupFeatureSettings(preferences.getShouldScanInstallationsAndUpdates(), preferences.isEnabled()));
                                            }
                                            WatcherSettingsView watcherSettingsView2 = presenter.view;
                                            if (watcherSettingsView2 != null) {
                                                watcherSettingsView2.syncMainSwitch();
                                            }
                                            bindListeners();
                                            // String.replace swaps every literal occurrence, not a
                                            // pattern, so a message with two placeholders gets the
                                            // product name twice, and a message with none is shown
                                            // unchanged.
                                            String placeholder = getString(R.string.product_name_placeholder);
                                            String productName = getString(R.string.product_name_display);
                                            String message = getString(R.string.watcher_settings_battery_message);
                                            // The message names the product through its placeholder.
                                            String text = message.replace(placeholder, productName);
                                            WatcherSettingsBinding viewBinding = this.binding;
                                            if (viewBinding != null) {
                                                viewBinding.currentInfection.setText(text);
                                            }
                                            WatcherSettingsBinding viewBinding1 = this.binding;
                                            if (viewBinding1 != null) {
                                                // The binding's callback view is returned as the
                                                // fragment's view; the null return is reached only
                                                // if the binding were cleared in between.
                                                return viewBinding1.callback;
                                            }
                                            return null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing; getResourceName turns the stored ID into a
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // Clears the binding first so later calls become no-ops, and detaches the view from the
        // presenter so it keeps no reference to the destroyed fragment; super.onDestroy runs only
        // when the presenter is present.
        this.binding = null;
        WatcherSettingsPresenter presenter = this.presenter;
        if (presenter != null) {
            presenter.view = null;
            super.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Acts only on Android 11 (API 30) and above, and only after markPendingCheck; otherwise
        // just the battery switch is resynced below.
        if (Build.VERSION.SDK_INT >= 30 && this.permissionRequested) {
            PermissionHandler permissionHelper = new PermissionHandler();
            Context requireContext = requireContext();
            // If storage permission was granted, the current switch states are saved through the
            // presenter's state and the watcher is started. If not, the scan switches and
            // listFragmentHolder are all turned off, so no feature shows as enabled without
            // permission.
            if (permissionHelper.hasPermission(requireContext, new StoragePermission())) {
                WatcherSettingsPresenter presenter = this.presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
                SetupFeatureSettings readSwitchStates = readSwitchStates();
                presenter.state.saveSettings(readSwitchStates);
                WatcherSettingsView watcherSettingsView = presenter.view;
                if (watcherSettingsView != null) {
                    watcherSettingsView.startWatcherAndUpdate();
                }
            } else {
                WatcherSettingsBinding viewBinding = this.binding;
                if (viewBinding != null) {
                    viewBinding.appInfections.setChecked(false);
                }
                WatcherSettingsBinding viewBinding2 = this.binding;
                if (viewBinding2 != null) {
                    viewBinding2.infections.setChecked(false);
                }
                SwitchCompat switchMaterial;
                WatcherSettingsBinding viewBinding3 = this.binding;
                // listFragmentHolder is null-checked as well, so it may be absent from the
                // binding.
                if (viewBinding3 != null && (switchMaterial = viewBinding3.listFragmentHolder) != null) {
                    switchMaterial.setChecked(false);
                }
            }
        }
        // Runs on every resume, whichever branch ran above, so the battery switch matches the
        // system state after returning from settings.
        bindListeners();
    }
}
