/*
 * Decides whether to start the lock-screen service for one app package, and starts it when
 * allowed. The single static method logs the attempt together with the shared running flag. It
 * then reads the app-control setting and the account state, taking the account state from a shared
 * SecurePreferences instance that is created on first use. It sends a start intent carrying the
 * package name only when every gate passes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import de.melteza.AppControlPreferences;
import de.melteza.lockscreen.LockScreenService;
import de.melteza.mobile.encryptedpreferences.AccountState;
import de.melteza.mobile.encryptedpreferences.SecurePreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LockScreenLauncher {
    /**
     * Starts the service for package packageName only with overlay permission, app control
     * enabled and state REGISTERED. No lock screen may be running, stopping or starting. Otherwise
     * it only logs the attempt.
     */
    public static void startLockScreen(Context context, String packageName) {
        // Both arguments are null-checked this way; a null throws NullPointerException before
        // anything is logged.
        context.getClass();
        packageName.getClass();
        LogCategory category = LogCategory.APP_CONTROL;
        AtomicBoolean running = LockScreenState.running;
        StringBuilder sb = new StringBuilder("Trying to start LockScreen for ");
        sb.append(packageName);
        sb.append(". isRunning: ");
        sb.append(running.get());
        AppLog.logDebug(category, LockScreenLauncher.class, sb.toString());
        AppControlPreferences appControlPreferences = new AppControlPreferences(context);
        // The process-wide SecurePreferences instance is created and stored here on first use, so
        // later calls reuse it.
        SecurePreferences securePreferences = SecurePreferences.instance;
        if (securePreferences == null) {
            securePreferences = new SecurePreferences(context);
            SecurePreferences.instance = securePreferences;
        }
        // The conditions are evaluated left to right and stop at the first false one, so overlay
        // permission is checked before any preference or lock-screen state is read.
        if (Settings.canDrawOverlays(context) && appControlPreferences.isEnabled() && securePreferences.getAccountState() == AccountState.REGISTERED && !running.get() && !LockScreenState.stopping.get() && !LockScreenState.starting.get()) {
            AppLog.logDebug(category, LockScreenLauncher.class, "LockScreen started.");
            // The target package is passed only as the PACKAGE_NAME extra, which is where
            // LockScreenService must read it from.
            Intent intent = new Intent(context, LockScreenService.class).putExtra("PACKAGE_NAME", packageName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startService(intent);
        }
    }
}
