/*
 * Static one-call wrappers over platform APIs: app-op checks for a uid and package, RenderNode
 * position, pivot, elevation, shadow and reset setters, and raw screen coordinates of pointer 0 or
 * 1 of a MotionEvent. Each method passes its arguments through unchanged and returns the platform
 * result, if there is one.
 */
package unnamed;

import android.app.AppOpsManager;
import android.graphics.RenderNode;
import android.view.MotionEvent;

public final class PlatformCompat2 {
   public static int checkReadMediaImagesOp(AppOpsManager manager, int uid, String packageName) {
      // unsafeCheckOpNoThrow returns an AppOpsManager mode such as MODE_ALLOWED or MODE_ERRORED
      // instead of throwing a SecurityException; the same call backs all six check methods here.
      return manager.unsafeCheckOpNoThrow("android:read_media_images", uid, packageName);
   }

   public static int checkReadMediaVideoOp(AppOpsManager manager, int uid, String packageName) {
      return manager.unsafeCheckOpNoThrow("android:read_media_video", uid, packageName);
   }

   public static void setNodeElevation(RenderNode node, float elevation) {
      node.setElevation(elevation);
   }

   public static float getRawXFirst(MotionEvent event) {
      return event.getRawX(0);
   }

   public static void resetTranslationX(RenderNode node) {
      // Resets write 0, the untranslated or unrotated value, rather than restoring any earlier
      // value.
      node.setTranslationX(0.0F);
   }

   public static void setNodeAmbientShadowColor(RenderNode node, int color) {
      node.setAmbientShadowColor(color);
   }

   public static int checkReadMediaAudioOp(AppOpsManager manager, int uid, String packageName) {
      return manager.unsafeCheckOpNoThrow("android:read_media_audio", uid, packageName);
   }

   public static float getRawYFirst(MotionEvent event) {
      return event.getRawY(0);
   }

   public static int checkSystemAlertWindowOp(AppOpsManager manager, int uid, String packageName) {
      return manager.unsafeCheckOpNoThrow("android:system_alert_window", uid, packageName);
   }

   public static void resetRotationZ(RenderNode node) {
      node.setRotationZ(0.0F);
   }

   public static float getRawYSecond(MotionEvent event) {
      // The pointer index must be below getPointerCount, so the second-pointer readers fit only
      // events with two or more pointers down.
      return event.getRawY(1);
   }

   public static void setNodePosition(RenderNode node, int left, int top, int right, int bottom) {
      // setPosition takes edges, not a size: left 10, top 20, right 110, bottom 70 gives a 100 ×
      // 50 node.
      node.setPosition(left, top, right, bottom);
   }

   public static int checkManageExternalStorageOp(AppOpsManager manager, int uid, String packageName) {
      return manager.unsafeCheckOpNoThrow("android:manage_external_storage", uid, packageName);
   }

   public static void setNodePivotX(RenderNode node, float pivotX) {
      node.setPivotX(pivotX);
   }

   public static void resetRotationY(RenderNode node) {
      node.setRotationY(0.0F);
   }

   public static float getRawXSecond(MotionEvent event) {
      return event.getRawX(1);
   }

   public static int checkPostNotificationOp(AppOpsManager manager, int uid, String packageName) {
      return manager.unsafeCheckOpNoThrow("android:post_notification", uid, packageName);
   }

   public static void setNodePivotY(RenderNode node, float pivotY) {
      node.setPivotY(pivotY);
   }

   public static void setNodePositionOrigin(RenderNode node, int width, int height) {
      // Same as setNodePosition with left and top 0, so width and height become the right and
      // bottom edges.
      node.setPosition(0, 0, width, height);
   }
}
