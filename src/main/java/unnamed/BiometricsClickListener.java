package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import de.melteza.lockscreen.LockScreenService;

/**
 * The lock screen's biometrics button: the lock-screen case of the R8-merged ClickHandler (its
 * clickType 3), split out so that the lock screen can be built without the merged class.
 */
public final class BiometricsClickListener implements View.OnClickListener {
    public final Object receiver;
    public final Object argument;

    public BiometricsClickListener(AppCompatImageButton button, LockScreenService service) {
        this.receiver = button;
        this.argument = service;
    }

    @Override
    public final void onClick(View view) {
        View button = (AppCompatImageButton) this.receiver;
        LockScreenService service = (LockScreenService) this.argument;
        // The button is disabled first, and dialogRequested is set before the delayed
        // launch is posted.
        button.setEnabled(false);
        AppLog.logDebug(LogCategory.APP_CONTROL, LockScreenService.class, "Starting to show biometrics dialog.");
        BiometricsState.isActive.set(true);
        // The launcher runs 300 ms later on the main thread, after
        // handleUnauthorizedAccess has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new LockScreenLauncher2(service, 0), 300L);
        service.handleUnauthorizedAccess(false);
    }
}
