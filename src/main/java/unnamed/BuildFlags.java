/*
 * Holds constants fixed once at class load: a PendingIntent flag that is nonzero only from API
 * level 31 (0 on older levels), and a debug switch.
 */
package unnamed;

import android.os.Build;

public final class BuildFlags {
   public static final int PENDING_INTENT_MUTABLE_FLAG;
   /** A debug build: AppUpdateReceiver tracks nothing then. */
   public static final boolean isDebugBuild = de.melteza.mobilesecurity.BuildConfig.DEBUG;

   static {
      int flag;
      if (Build.VERSION.SDK_INT >= 31) {
         flag = 33554432;
      } else {
         flag = 0;
      }

      PENDING_INTENT_MUTABLE_FLAG = flag;
   }
}
