/*
 * Runnable that, by an action code fixed at construction, either opens an activity for the
 * service's target package or stops the service. Codes 0 and 1 build an intent from the service's
 * application context and pass packageToStart as an extra under different keys before starting it.
 * Any other code logs and calls stopSelf.
 */
package unnamed;

import android.content.Intent;

import de.melteza.biometrics.BiometricsActivity;
import de.melteza.lockscreen.LockScreenService;
import de.melteza.lockscreen.passwordrecovery.PasswordRecoveryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class LockScreenLauncher2 implements Runnable {


    public final int action;
    public final LockScreenService service;

    public LockScreenLauncher2(LockScreenService lockScreenService, int i) {
        this.action = i;
        this.service = lockScreenService;
    }

    @Override
    public final void run() {
        int i = this.action;
        LockScreenService lockScreenService = this.service;
        switch (i) {
            case 0:
                Intent intent = new Intent(lockScreenService.getApplicationContext(), BiometricsActivity.class);
                String packageName = lockScreenService.packageToStart;
                if (packageName != null) {
                    intent.putExtra("package_to_open", packageName);
                    intent.setFlags(268435456);
                    lockScreenService.getApplicationContext().startActivity(intent);
                    return;
                }
                // If packageToStart was never assigned, this throws an exception naming that
                // property, so no activity is started without a package.
                Intrinsics.throwUninitializedPropertyAccessException("packageToStart");
                throw null;
            case 1:
                Intent intent2 = new Intent(lockScreenService.getApplicationContext(), PasswordRecoveryActivity.class);
                String packageName2 = lockScreenService.packageToStart;
                if (packageName2 != null) {
                    // The recovery screen gets the package under a different extra key than the
                    // biometrics screen, so each activity must read its own key.
                    intent2.putExtra("EXTRA_KEY_PACKAGE_NAME", packageName2);
                    intent2.setFlags(268435456);
                    lockScreenService.getApplicationContext().startActivity(intent2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("packageToStart");
                throw null;
            // Every code other than 0 and 1, negatives included, stops the service.
            default:
                AppLog.logDebug(LogCategory.APP_CONTROL, LockScreenService.class, "Stopping Lockscreen service.");
                lockScreenService.stopSelf();
                return;
        }
    }
}
