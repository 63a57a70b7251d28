/*
 * Holds the result of an app-update check: availability, install status, version code, priority,
 * and one optional PendingIntent each for immediate and flexible updates. Only these fields are
 * stored from the constructor. hasIntentForType wraps an int type in an UpdateType, and
 * getIntentForType maps it to the matching intent or to null.
 */
package unnamed;

import android.app.PendingIntent;

import java.util.HashMap;

public final class UpdateInfo {

   public boolean flagged = false;
   public final int availability;
   public final int installStatus;
   public final Integer versionCode;
   public final int priority;
   public final PendingIntent immediateIntent;
   public final PendingIntent flexibleIntent;

   public UpdateInfo(int availability, int installStatus, Integer versionCode, int priority, long first, long second, PendingIntent immediateIntent, PendingIntent flexibleIntent, PendingIntent immediateBackupIntent, PendingIntent flexibleBackupIntent, HashMap extras) {
      this.availability = availability;
      this.installStatus = installStatus;
      this.versionCode = versionCode;
      this.priority = priority;
      this.immediateIntent = immediateIntent;
      this.flexibleIntent = flexibleIntent;
   }

   public final boolean hasIntentForType(int type) {
      // The flags are built as 1 | 2 = 3, so the missing-properties branch below is not taken, and
      // the method returns whether an intent exists for the type.
      byte setFlags = (byte) ((byte) (0 | 1) | 2);
      if (setFlags != 3) {
         StringBuilder builder = new StringBuilder();
         if ((setFlags & 1) == 0) {
            builder.append(" appUpdateType");
         }

         if ((setFlags & 2) == 0) {
            builder.append(" allowAssetPackDeletion");
         }

         Failures.illegalState("Missing required properties:".concat(builder.toString()));
         return false;
      }
      return this.getIntentForType(new UpdateType(type)) != null;
   }

   public final PendingIntent getIntentForType(UpdateType updateType) {
      // Type 0 returns the flexible intent and type 1 the immediate intent; any other type, or a
      // missing intent, gives null.
      int type = updateType.type;
      if (type == 0) {
         PendingIntent flexible = this.flexibleIntent;
         if (flexible != null) {
            return flexible;
         }
         return null;
      }
      if (type == 1) {
         PendingIntent immediate = this.immediateIntent;
         if (immediate != null) {
            return immediate;
         }
      }

      return null;
   }
}
