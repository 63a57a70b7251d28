/*
 * Static forwarders that each make one call on an Android framework or AndroidX object, some with
 * fixed arguments. They set or clear the notification delegate, remove Wi-Fi network suggestions,
 * fill a window insets builder, create and size a render node, record view pager style attributes
 * and start the watcher service in the foreground. No state is kept, and the insets setters act on
 * a builder obtained from newWindowInsetsBuilder.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.net.wifi.WifiManager;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

import de.melteza.mobilesecurity.WatcherService;

import java.util.List;

public final class PlatformCompat {
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes a delegate set earlier by setNotificationDelegateGms.
        notificationManager.setNotificationDelegate(null);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static void removeNetworkSuggestions(WifiManager wifiManager, List list) {
        wifiManager.removeNetworkSuggestions(list);
    }

    public static void saveViewPagerAttributes(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // The two trailing zeros are the default style attribute and the default style resource,
        // so only the given attribute set and typed array supply values.
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, 0, 0);
    }

    public static void setNotificationDelegateGms(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setRenderNodePosition(RenderNode renderNode, int i, int i2) {
        // Left and top are fixed at 0, so i and i2 become the right and bottom edges and also the
        // width and height; for example (200, 80) gives a 200 by 80 node.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void startServiceForeground(WatcherService watcherService, int i, Notification notification) {
        // The third argument is the foreground service type, passed as a fixed value.
        watcherService.startForeground(i, notification, 1073741824);
    }

    public static RenderNode createRenderNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
