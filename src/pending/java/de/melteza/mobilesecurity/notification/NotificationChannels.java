/*
 * Registers the app's notification channel groups and channels with the NotificationManager.
 * create first registers one group per ChannelGroup constant and then one channel per Channel
 * constant. Each pass builds the platform objects from resources, leaves out those equal to ones
 * already registered and sends the rest in one batch call. The quality-assurance channel is added
 * only when the debug package reports itself installed.
 */
package de.melteza.mobilesecurity.notification;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import de.melteza.mobile.buildconfig.DefaultBuildVersionAccessor;
import de.melteza.mobile.debug.DebugPackage;
import de.melteza.mobilesecurity.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@TargetApi(26)
class NotificationChannels {
    private final NotificationManager manager;

    NotificationChannels(NotificationManager manager) {
        this.manager = manager;
    }

    void create(Context context, DefaultBuildVersionAccessor buildVersionAccessor) {
        if (buildVersionAccessor.getBuildVersionCode() < 26) {
            return;
        }
        // Groups come before channels so that each channel's setGroup key refers to a group that
        // already exists.
        createChannelGroups(context);
        createChannels(context);
    }

    private void createChannels(Context context) {
        Set<NotificationChannel> channelsToCreate = new HashSet<>();
        Set<NotificationChannel> existingChannels = new HashSet<>(this.manager.getNotificationChannels());
        Channel[] values = Channel.values();
        for (Channel channel : values) {
            if (!shouldNotCreateDebugChannel(context, channel)) {
                NotificationChannel notificationChannel = getChannel(context, channel);
                // A channel equal to one already registered is left out, while one that differs in
                // any setting is still passed on.
                if (!existingChannels.contains(notificationChannel)) {
                    channelsToCreate.add(notificationChannel);
                }
            }
        }
        // The set is copied into a list because the batch call takes a List; an empty list is
        // still passed when nothing is new.
        this.manager.createNotificationChannels(new ArrayList<>(channelsToCreate));
    }

    private boolean shouldNotCreateDebugChannel(Context context, Channel channel) {
        // True only for the quality-assurance channel when the debug package is not installed;
        // every other channel is built.
        return channel.key.equals(Channel.QUALITY_ASSURANCE.key) && !DebugPackage.create(context).isInstalled();
    }

    private NotificationChannel getChannel(Context context, Channel channel) {
        String appName = context.getString(R.string._app_name_placeholder);
        String realAppName = context.getString(R.string._app_name);
        String key = channel.key;
        String title = context.getString(channel.titleResource);
        // Each occurrence of the placeholder app name in the description is replaced with the real
        // app name.
        String description = context.getString(channel.descriptionResource).replace(appName, realAppName);
        int importance = channel.importance;
        NotificationChannel notificationChannel = new NotificationChannel(key, title, importance);
        notificationChannel.setDescription(description);
        notificationChannel.setShowBadge(shouldShowBadge(importance));
        notificationChannel.setGroup(channel.getChannelGroupKey());
        return notificationChannel;
    }

    private boolean shouldShowBadge(int importance) {
        // Example: importance 3 or 4 shows a badge, while 2 does not.
        return importance >= 3;
    }

    private void createChannelGroups(Context context) {
        Set<NotificationChannelGroup> groupsToCreate = new HashSet<>();
        Set<NotificationChannelGroup> existingGroups = new HashSet<>(this.manager.getNotificationChannelGroups());
        ChannelGroup[] values = ChannelGroup.values();
        for (ChannelGroup group : values) {
            NotificationChannelGroup notificationChannelGroup = getChannelGroup(context, group);
            if (!existingGroups.contains(notificationChannelGroup)) {
                groupsToCreate.add(notificationChannelGroup);
            }
        }
        this.manager.createNotificationChannelGroups(new ArrayList<>(groupsToCreate));
    }

    private NotificationChannelGroup getChannelGroup(Context context, ChannelGroup channelGroup) {
        return new NotificationChannelGroup(channelGroup.getKey(), context.getString(channelGroup.getNameResource()));
    }
}
