package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/** Reads the installed applications for InstalledAppsLoader. */
public final class CacheHelper {
    /** Every application installed for this user, with its meta-data. */
    public static ArrayList<ApplicationInfo> loadApplications(PackageQuery packageSource) {
        return new ArrayList<>(packageSource.packageManager.getInstalledApplications(PackageManager.GET_META_DATA));
    }
}
