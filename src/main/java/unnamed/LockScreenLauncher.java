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
     * Starts the service for package str only with overlay permission, app control enabled and
     * state REGISTERED. No lock screen may be running, stopping or starting. Otherwise it only
     * logs the attempt.
     */
    public static void startLockScreen(Context context, String str) {
        context.getClass();
        str.getClass();
        LogCategory category = LogCategory.APP_CONTROL;
        AtomicBoolean atomicBoolean = LockScreenState.running;
        StringBuilder sb = new StringBuilder("Trying to start LockScreen for ");
        sb.append(str);
        sb.append(". isRunning: ");
        sb.append(atomicBoolean.get());
        AppLog.logDebug(category, LockScreenLauncher.class, sb.toString());
        AppControlPreferences appControlHelper = new AppControlPreferences(context);
        SecurePreferences appControlRepository = SecurePreferences.instance;
        // The shared repository is created on first use and kept in instance.
        if (appControlRepository == null) {
            appControlRepository = new SecurePreferences(context);
            SecurePreferences.instance = appControlRepository;
        }
        if (Settings.canDrawOverlays(context) && appControlHelper.isEnabled() && appControlRepository.getAccountState() == AccountState.REGISTERED && !atomicBoolean.get() && !LockScreenState.stopping.get() && !LockScreenState.starting.get()) {
            AppLog.logDebug(category, LockScreenLauncher.class, "LockScreen started.");
            // The receiving service reads the package name under the key "PACKAGE_NAME".
            Intent intent = new Intent(context, (Class<?>) LockScreenService.class).putExtra("PACKAGE_NAME", str);
            intent.addFlags(268435456);
            context.startService(intent);
        }
    }
}
