/*
 * Registers the app's notification channel groups and channels with the system, then builds a
 * notification from a NotificationSpec, hands it to the poster and returns it. Each call first
 * deletes a fixed set of older channel ids. It then creates only those groups and channels that
 * are not equal to ones the manager already holds. Which categories get a channel depends on
 * whether the debug mode package is installed, and this is checked once per category. The
 * environment supplies the application context used for channel strings and the
 * NotificationManager. The caller's context is used only for the builder and the notification's
 * own texts.
 */
package unnamed;

import de.melteza.mobilesecurity.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import de.melteza.mobilesecurity.notification.ChannelGroup;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;

public final class NotificationChannelSetup {
   public final NotificationPoster poster;
   public final NotificationEnvironment environment;

   public NotificationChannelSetup(NotificationPoster poster, NotificationEnvironment environment) {
      this.poster = poster;
      this.environment = environment;
   }

   /**
    * Channel setup runs on every call and finishes before the notification is built and posted.
    * Throws NullPointerException when context is null.
    */
   public final Notification createNotification(NotificationSpec spec, Context context) {
      context.getClass();
      NotificationEnvironment environment = this.environment;
      Context appContext = (Context) environment.context;
      NotificationManager notificationManager = (NotificationManager) environment.notificationManager;
      // Channels of older versions used their localized titles as ids
      notificationManager.deleteNotificationChannel("App Control");
      notificationManager.deleteNotificationChannel("App Kontrolle");
      notificationManager.deleteNotificationChannel("Control de aplicaciones");
      notificationManager.deleteNotificationChannel("Contrôle des applications");
      notificationManager.deleteNotificationChannel("Controllo delle app");
      notificationManager.deleteNotificationChannel("アプリ保護");
      notificationManager.deleteNotificationChannel("App-controle");
      notificationManager.deleteNotificationChannel("Kontrola aplikacji");
      notificationManager.deleteNotificationChannel("Controlo de aplicações");
      // Groups are compared with equals against a snapshot taken before any are created; equal
      // groups built from the enum collapse into one entry in the HashSet.
      HashSet<NotificationChannelGroup> newGroups = new HashSet<>();
      HashSet<NotificationChannelGroup> existingGroups = new HashSet<>(notificationManager.getNotificationChannelGroups());

      groups:
      for (ChannelGroup groupType : ChannelGroup.values()) {
         NotificationChannelGroup group = new NotificationChannelGroup(groupType.getKey(), appContext.getString(groupType.getNameResource()));
         // The isEmpty check only skips the inner loop; with no existing groups every enum entry
         // is added.
         if (!existingGroups.isEmpty()) {
            for (NotificationChannelGroup existingGroup : existingGroups) {
               if (group.equals(existingGroup)) {
                  continue groups;
               }
            }
         }

         newGroups.add(group);
      }

      // An empty list is passed when every group already exists.
      notificationManager.createNotificationChannelGroups(new ArrayList<>(newGroups));
      HashSet<NotificationChannel> newChannels = new HashSet<>();
      HashSet<NotificationChannel> existingChannels = new HashSet<>(notificationManager.getNotificationChannels());
      // Collects, in enum order, the categories that get a channel.
      ArrayList<NotificationCategory> categories = new ArrayList<>();

      for (NotificationCategory category : NotificationCategory.getEntries()) {
         PackageManager packageManager = appContext.getPackageManager();
         boolean debugMode = false;

         // The debug package is checked again for each category. Any exception during the lookup
         // counts as not installed. On API 33 and later the lookup takes
         // PackageInfoFlags.
         try {
            if ((Build.VERSION.SDK_INT >= 33 ? packageManager.getPackageInfo("de.melteza.setdebugmode", PackageManager.PackageInfoFlags.of(0))
                  : packageManager.getPackageInfo("de.melteza.setdebugmode", 0)) != null) {
               debugMode = true;
            }
         } catch (Exception e) {
         }

         // The quality assurance channel only exists while the debug mode package is installed
         if (!debugMode && Objects.equals(category.getKey(), NotificationCategory.QUALITY_ASSURANCE.getKey())) {
            continue;
         }

         categories.add(category);
      }

      channels:
      for (NotificationCategory category : categories) {
         // The category key is the channel id, so a channel whose id matches an existing one but
         // differs in any field compared by equals is submitted again.
         NotificationChannel channel = new NotificationChannel(category.getKey(), appContext.getString(category.getTitleResource()), category.getImportance());
         Integer descriptionResource = category.getDescriptionResource();
         if (descriptionResource != null) {
            String description = appContext.getString(descriptionResource.intValue());
            description.getClass();
            String placeholder = appContext.getString(R.string.product_name_placeholder);
            placeholder.getClass();
            String replacement = appContext.getString(R.string.product_name_display);
            replacement.getClass();
            // Every occurrence of the placeholder string in the description is replaced by the
            // display product name.
            description = description.replace(placeholder, replacement);
            channel.setDescription(description);
         }

         // Badges are shown only above importance 3: importance 4 gives true, importance 3 gives
         // false.
         channel.setShowBadge(category.getImportance() > 3);
         channel.setGroup(category.getChannelGroupKey());
         // A channel equal to one already registered is skipped, so unchanged channels are not
         // submitted again.
         if (!existingChannels.isEmpty()) {
            for (NotificationChannel existingChannel : existingChannels) {
               if (channel.equals(existingChannel)) {
                  continue channels;
               }
            }
         }

         newChannels.add(channel);
      }

      notificationManager.createNotificationChannels(new ArrayList<>(newChannels));
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, spec.getChannelInfo().getChannel());
      // Only summary notifications get the fixed group key, and the same flag drives
      // setGroupSummary below.
      if (spec.isGroupSummary()) {
         builder.setGroup("GDATA");
      }

      // The builder's setters cut each text to the length a notification shows.
      builder.setTicker(context.getString(spec.getTickerResource()));
      builder.setContentTitle(context.getString(spec.getTitleResource()));
      builder.setContentIntent(spec.getContentIntent());
      builder.setContentText(spec.getText());
      builder.setSmallIcon(spec.getIconResource());
      builder.setAutoCancel(spec.isAutoCancel());
      builder.setOngoing(spec.isOngoing());
      builder.setGroupSummary(spec.isGroupSummary());
      NotificationCompat.Style style = spec.getStyle();
      if (style != null) {
         builder.setStyle(style);
      }

      // Null entries in the action list are skipped rather than added.
      for (NotificationCompat.Action action : spec.getActions()) {
         if (action != null) {
            builder.addAction(action);
         }
      }

      Notification notification = builder.build();
      notification.getClass();
      // The channel info's id is the id used to post, and the returned notification is the same
      // object that was posted.
      Pair<Integer, Notification> pair = new Pair<>(spec.getChannelInfo().getId(), notification);
      int id = ((Number) pair.getFirst()).intValue();
      notification = (Notification) pair.getSecond();
      this.poster.post(id, notification);
      return (Notification) pair.getSecond();
   }
}
