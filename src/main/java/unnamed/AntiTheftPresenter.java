/*
 * Passes connection callbacks (password entered, reset, cancel, error) on to the anti-theft
 * fragment's views, the plain and secure preferences, and the history database. The fragment field
 * may be null, and every UI call checks it first, so a callback that arrives without a fragment
 * still updates the stored state. A successful password first switches to the feature view. If a
 * push token exists, the presenter also starts a device-info send and a remote feature update,
 * then stores the key and marks the device connected. Reset turns all of this back off and deletes
 * the stored history.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.switchmaterial.SwitchMaterial;

import de.melteza.antitheft.lockscreen.AntiTheftDeviceAdminReceiver;
import de.melteza.antitheft.mobilesecuritycenter.history.repository.db.AntiTheftDataBase;
import de.melteza.antitheft.preferences.AntiTheftPreferences;
import de.melteza.antitheft.view.AntiTheftFragment;
import de.melteza.kmpLib_mobileRemoteServices.data.ProfileSettingsData;
import de.melteza.mobile.alib_permissions.controller.PermissionHandler;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AntiTheftPresenter implements ConnectionService.Listener, ConnectionService.ResultListener {
    /**
     * Not final and may be null; each method reads it into a local before use, so a later
     * reassignment cannot affect a check already made.
     */
    public AntiTheftFragment fragment;
    public final ConnectionService view;
    public final FragmentActivity activity;
    public final AntiTheftPreferences preferences;
    public final SecurePreferences settings;
    public final AntiTheftDataBase database;
    public final PermissionHandler dispatcher;

    public AntiTheftPresenter(final AntiTheftFragment fragment, final ConnectionService view, final FragmentActivity activity, final AntiTheftPreferences preferences, final SecurePreferences settings, final AntiTheftDataBase database, final PermissionHandler dispatcher) {
        // These three getClass calls throw NullPointerException at once for a null argument;
        // fragment, view, activity and database are stored without a check.
        preferences.getClass();
        settings.getClass();
        dispatcher.getClass();
        this.fragment = fragment;
        this.view = view;
        this.activity = activity;
        this.preferences = preferences;
        this.settings = settings;
        this.database = database;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPasswordEntered(final String password) {
        password.getClass();
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.showFeatureView();
        }
        final AntiTheftFragment fragment2 = this.fragment;
        // With a push token the service can send commands: the device info carries it there.
        if (fragment2 != null && fragment2.getSimCardProvider().getFirebaseToken().length() > 0) {
            // The remote calls go through the fragment's own presenter field, not through this
            // object; an unset field throws UninitializedPropertyAccessException.
            final AntiTheftPresenter presenter = fragment2.presenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            presenter.view.sendDeviceInfo(this.activity.getApplicationContext());
            final AntiTheftPresenter presenter2 = fragment2.presenter;
            if (presenter2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
            // The password doubles as the access key for the remote update; updateRemoteFeatures
            // returns without work for an empty one.
            presenter2.updateRemoteFeatures(password, fragment2.getMobileSecurityCenterHandler().current());
        }
        // Runs whether or not a token was found, so the key is kept and the state is marked
        // connected even when nothing was sent remotely.
        this.settings.setAppKey(password);
        this.preferences.setConnected(true);
    }

    @Override
    public final void onResetClicked() {
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.showConnectionView(false);
        }
        final AntiTheftFragment fragment2 = this.fragment;
        // The switches show every feature off, as the preferences below turn them.
        if (fragment2 != null) {
            final Context context = this.activity.getApplicationContext();
            // Both checks run on the calling thread; only the switch update is posted to the UI
            // thread, with the two results captured as effectively final locals.
            final boolean isDeviceSecure = ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isDeviceSecure();
            final boolean isAdmin = this.dispatcher.isAdminActive(context, AntiTheftDeviceAdminReceiver.getComponentName(context));
            this.activity.runOnUiThread(() -> fragment2.updateFeatureSwitches(isDeviceSecure, isAdmin, false));
        }
        // Every remote feature flag is cleared, so the preferences match the switches that the UI
        // post above shows.
        final AntiTheftPreferences preferences = this.preferences;
        preferences.setConnected(false);
        preferences.setRemoteLocateEnabled(false);
        preferences.setLockEnabled(false);
        preferences.setWipeEnabled(false);
        preferences.setBatteryLocateEnabled(false);
        preferences.setSimProtectionActive(false);
        final SecurePreferences settings = this.settings;
        if (settings != null) {
            settings.setAppKey("");
        }
        preferences.setConnected(false);
        // History deletion is handed to TaskRunner and is not awaited here, so it may finish after
        // this method returns.
        TaskRunner.run(new DeleteHistoryContinuation(this.database));
    }

    @Override
    public final void onCancel() {
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            // A cancel shows the error view with a null message, unlike onError, which passes a
            // code and also clears the connected flag.
            fragment.showErrorMessage(null);
        }
    }

    @Override
    public final void onError(final int errorCode) {
        final AntiTheftFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.showErrorMessage(errorCode);
        }
        this.preferences.setConnected(false);
    }

    /**
     * Unchecks the primary switch only when SIM protection, SIM alarm and SIM locate are all off;
     * otherwise the switch is left as it is and never set to checked here.
     */
    public final void updateSwitchState() {
        final AntiTheftPreferences preferences = this.preferences;
        if (!preferences.isSimProtectionActive() && !preferences.isSimAlarmEnabled() && !preferences.isSimLocateEnabled()) {
            final AntiTheftFragment fragment = this.fragment;
            if (fragment != null) {
                final CardBinding featureBinding = fragment.getFeatureBinding();
                if (featureBinding != null) {
                    ((SwitchMaterial) featureBinding.primarySwitch).setChecked(false);
                }
            }
        }
    }

    public final void updateRemoteFeatures(final String accessKey, final ProfileSettingsData profileSettingsData) {
        accessKey.getClass();
        profileSettingsData.getClass();
        // An empty key returns before any coroutine is launched.
        if (accessKey.length() == 0) {
            return;
        }
        // Each call builds a new IO-dispatcher scope that nothing keeps or cancels, so the update
        // runs on even if the fragment or activity goes away.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new UpdateSettingsTask(this.view, this.activity.getApplicationContext(), accessKey, profileSettingsData));
    }
}
