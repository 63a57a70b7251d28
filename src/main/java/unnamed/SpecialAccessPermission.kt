/*
 * Pairs each kind of special access with a name string.
 */
package unnamed

enum class SpecialAccessPermission(val permissionName: String) {
    /**
     * The first three names are Android identifiers; the rest are plain readable labels.
     */
    OVERDRAW("android.permission.SYSTEM_ALERT_WINDOW"),
    USAGE_STATISTICS("android.permission.PACKAGE_USAGE_STATS"),
    ALL_FILE_ACCESS("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION"),
    DEVICE_ADMIN("Device Admin"),
    ACCESSIBILITY_SERVICE("Accessibility Service"),
    BATTERY_OPTIMISATION("Battery Optimisation"),
    ADVANCED_PROTECTION("android advanced protection mode");
}
