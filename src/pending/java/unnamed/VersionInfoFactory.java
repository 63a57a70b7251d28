/*
 * Assembles a VersionInfo from the caller's device details, a build stamp read from stored
 * preferences, and the repository's build id. Stored creation time and internal version both
 * default to 0 when absent, and the getClass calls make null inputs fail early with
 * NullPointerException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class VersionInfoFactory {
    public static VersionInfo create(String str, int i, boolean z, AppControlRepository appControlRepository, AppPreferences appPreferences) {
        String str2 = Build.VERSION.RELEASE;
        str2.getClass();
        appControlRepository.getClass();
        appPreferences.getClass();
        DeviceInfo deviceInfo = new DeviceInfo(str, Integer.valueOf(i), Boolean.valueOf(z));
        SharedPreferences sharedPreferences = appPreferences.preferences;
        // The stored value is used as milliseconds since the epoch.
        Date date = new Date(sharedPreferences.getLong("IKARUS_UNIX_CREATION_TIME", 0L));
        String format = new SimpleDateFormat("", Locale.getDefault()).format(date);
        format.getClass();
        // Any "1970" in the formatted text is replaced with "1985".
        String replace = StringUtils.replace(format, "1970", "1985");
        String valueOf = String.valueOf(sharedPreferences.getLong("IKARUS_INTERNAL_VERSION", 0L));
        // Example: a stored version 123456789012 (12 digits) becomes 12345678901; shorter values
        // pass through.
        if (valueOf.length() > 11) {
            valueOf = valueOf.substring(0, 11);
        }
        return new VersionInfo(new BuildStamp(valueOf, replace), deviceInfo, appControlRepository.getBuildId());
    }
}
