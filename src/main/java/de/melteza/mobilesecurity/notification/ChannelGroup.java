/*
 * Lists the notification channel groups, each pairing a fixed string key with a string resource
 * for its display name. NotificationChannels builds one NotificationChannelGroup per constant from
 * these.
 */
package de.melteza.mobilesecurity.notification;

import androidx.annotation.StringRes;

import de.melteza.mobilesecurity.R;

public enum ChannelGroup {
    STATUS("channel_group_status", R.string.notification_channel_group_status),
    PERMISSION("channel_group_permission", R.string.notification_channel_group_permission),
    UPDATE("channel_group_update", R.string.notification_channel_group_update),
    SCAN("channel_group_scan", R.string.notification_channel_group_scan);

    /**
     * NotificationChannels passes this value as the group ID.
     */
    private final String key;
    private final int nameResource;

    ChannelGroup(String key, @StringRes int nameResource) {
        this.key = key;
        this.nameResource = nameResource;
    }

    public String getKey() {
        return this.key;
    }

    public int getNameResource() {
        return this.nameResource;
    }
}
