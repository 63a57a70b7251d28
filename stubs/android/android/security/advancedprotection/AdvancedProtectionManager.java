/*
 * Stands in for Android 16's (API 36) android.security.advancedprotection.AdvancedProtectionManager,
 * which the build's Android classes (android-all 15) lack, so that the API 36 checks of
 * WebProtectionFragment and RemotePermissionCheckWorker compile. Only those branches use it, and
 * they are never taken below API 36; on
 * API 36 the platform's own class is the one loaded, and getSystemService("advanced_protection")
 * returns it.
 */
package android.security.advancedprotection;

public final class AdvancedProtectionManager {

    private AdvancedProtectionManager() {
    }

    /** Whether the user turned on Advanced Protection; this stand-in has no such mode. */
    public boolean isAdvancedProtectionEnabled() {
        return false;
    }
}
