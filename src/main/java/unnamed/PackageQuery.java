/*
 * Wraps a PackageManager so callers can look up application info, package info and matching
 * activities without choosing between the API 33 flag objects and the older int flags. Each method
 * picks the overload by SDK level. It null-checks the result with getClass before returning it.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.List;

public final class PackageQuery {
   public final PackageManager packageManager;

   public PackageQuery(PackageManager packageManager) {
      this.packageManager = packageManager;
   }

   /**
    * Throws NameNotFoundException when the package is not installed; flags reach the platform
    * unchanged on both branches.
    */
   public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      PackageManager packageManager = this.packageManager;
      if (Build.VERSION.SDK_INT >= 33) {
         ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags));
         applicationInfo.getClass();
         return applicationInfo;
      }

      ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, flags);
      applicationInfo.getClass();
      return applicationInfo;
   }

   /**
    * The same SDK split as getApplicationInfo; a package that is not installed raises
    * NameNotFoundException to the caller.
    */
   public final PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      PackageManager packageManager = this.packageManager;
      if (Build.VERSION.SDK_INT >= 33) {
         PackageInfo packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags));
         packageInfo.getClass();
         return packageInfo;
      }

      PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
      packageInfo.getClass();
      return packageInfo;
   }

   /**
    * Throws NullPointerException when intent is null. Flags are always 0, so no extra match
    * options are requested.
    */
   public final List<ResolveInfo> queryActivities(Intent intent) {
      intent.getClass();
      PackageManager packageManager = this.packageManager;
      if (Build.VERSION.SDK_INT >= 33) {
         List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0));
         activities.getClass();
         return activities;
      }

      List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
      activities.getClass();
      return activities;
   }
}
