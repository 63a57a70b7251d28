package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import de.melteza.lockscreen.LockScreenService;

/**
 * The lock screen's forgotten-PIN button: the lock-screen case of the R8-merged
 * DispatchingClickListener (its kind 15), split out so that the lock screen can be built without
 * the merged class.
 */
public final class ForgotPinClickListener implements View.OnClickListener {
    public final Object target;

    public ForgotPinClickListener(LockScreenService service) {
        this.target = service;
    }

    @Override
    public final void onClick(View view) {
        LockScreenService lockScreenService = (LockScreenService) this.target;
        lockScreenService.handleUnauthorizedAccess(true);
        // The lock flag is set before the delayed launch, 300 ms later, so the screen
        // counts as locked during the gap.
        LockScreenState.keepAliveOnPause.set(true);
        new Handler(Looper.getMainLooper()).postDelayed(new LockScreenLauncher2(lockScreenService, 1), 300L);
    }
}
