/*
 * Maintains one persistent status-bar notification that reflects a static map of pending custom
 * notifications keyed by the CUSTOM_NOTIFICATION_* ids. insertNotification adds an entry and
 * writes a matching Reports log row, but only after the EULA is accepted and only once per id.
 * show() then lets the lowest-id entry choose the icons and the tap target, and lists every
 * entry's text when more than one is pending. The map, the chosen top id and the sampled colors
 * are static, so they are shared across instances. processCustomNotification turns a tapped id
 * into a dialog or an activity start.
 */
package de.melteza.mobilesecurity.receiver;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.activities.applock.Settings;
import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.fragments.GDDialogFragment;
import de.melteza.mobilesecurity.intents.Main;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.scan.MalwareInfectionList;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * class that encapsulates the persistent notification
 */
public class TaskIcon {

    /**
     * Zero is also what topNotificationId holds when nothing is pending, and an id that reaches
     * insertNotification's default branch logs message id 0, which is never written to Reports.
     */
    public static final int CUSTOM_NOTIFICATION_UNDEFINED = 0;

    /**
     * The ids double as priorities, because show() displays the entry with the smallest id: with
     * malware (1) and news (4) both pending, malware drives the icon and the tap target.
     */
    public static final int CUSTOM_NOTIFICATION_INFECTED_MALWARE = 1;
    public static final int CUSTOM_NOTIFICATION_INFECTED_PUP = 2;
    public static final int CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE = 3;
    public static final int CUSTOM_NOTIFICATION_NEWS = 4;
    public static final int CUSTOM_NOTIFICATION_SIGS_OUTDATED = 5;
    public static final int CUSTOM_NOTIFICATION_SCAN_OUTDATED = 6;
    public static final int CUSTOM_NOTIFICATION_PRIVACY = 7;
    public static final int CUSTOM_NOTIFICATION_SIM_CHANGED = 8;
    public static final int CUSTOM_NOTIFICATION_ARP_POISONING_DETECTED = 9;

    public static final int CUSTOM_NOTIFICATION_SUBSCRIPTION_STARTED = 10;
    public static final int CUSTOM_NOTIFICATION_SUBSCRIPTION_CANCELED = 11;
    public static final int CUSTOM_NOTIFICATION_SUBSCRIPTION_ERROR = 12;

    public static final int CUSTOM_NOTIFICATION_SUBSCRIPTION_NETWORK_ERROR = 13;
    public static final int CUSTOM_NOTIFICATION_APPLOCK_DEACTIVATED = 14;
    /**
     * This is the only id that insertNotification accepts again while already present: the new
     * entry replaces the old one and its log row is rewritten.
     */
    public static final int CUSTOM_NOTIFICATION_MISSING_PERMISSION = 15;

    /**
     * show() puts topNotificationId into the main-activity intent under this key, so the opened
     * activity can tell which entry was on top.
     */
    public static final String EXTRA_PERSISTENT_NOTIFICATION = "NOTIFICATION";
    /**
     * Every notify and cancel in this class uses this fixed id, so each show() replaces the same
     * notification.
     */
    public static final int PERSISTENT_NOTIFICATION_ID = 416891;
    /**
     * Last notification built by show(); it stays null until a show() call gets past its early
     * returns.
     */
    private static Notification persistentNotification;

    /**
     * Cached result of the reflective lookup in getMainActivityClass; it stays null, and the
     * lookup is retried, while lookup fails.
     */
    private static Class<?> mainActivityClass = null;
    /**
     * Static, so entries added through one TaskIcon instance are seen by all others.
     */
    private static Map<Integer, NotificationEntry> customNotifications = new HashMap<Integer, NotificationEntry>();
    /**
     * Id of the entry chosen by the last show(), or 0 when none was pending; it becomes the tap
     * extra and selects the missing-permission target.
     */
    private static int topNotificationId = 0;
    /**
     * Both colors are sampled once from a default notification by loadSampleColors and reused by
     * the pre-Honeycomb custom layout; a null textColor means sampling has not run yet.
     */
    private static Integer textColor = null;
    private static Integer titleColor = null;

    public static int DEVICE_INFECTED_STATE_NONE = 0;
    public static int DEVICE_INFECTED_STATE_MALWARE = 1;
    public static int DEVICE_INFECTED_STATE_PUP = 2;
    /**
     * When an entry's text resource id equals this value, NotificationEntry builds its text from
     * the unread-news count instead of loading a string resource.
     */
    public static int NOTIFICATION_TEXT_NEWS_COUNT = -1;

    final Context context;

    public static Notification getPersistentNotification() {
        return persistentNotification;
    }

    /**
     * The field initializer of preferences (null) runs before this body, so the assignment here is
     * the value that stays.
     */
    public TaskIcon(final Context context) {
        super();
        this.context = context;
        preferences = new BasePreferences(context);
    }

    /**
     * @param notificationId  notification id (only one entry per id, except CUSTOM_NOTIFICATION_MISSING_PERMISSION)
     * @param resIdShort      text resource id of the entry, used as message extra if none is given
     * @param resIdLong       icon resource id of the entry
     * @param resIdLongSuffix ticker icon resource id of the entry
     * @param messageExtra    message extra for the log entry
     */
    public synchronized boolean addCustomNotification(int notificationId, int resIdShort, int resIdLong,
                                                      int resIdLongSuffix, String messageExtra) {
        // Only an empty string is replaced; a null messageExtra passes through unchanged. A
        // negative resIdShort, such as NOTIFICATION_TEXT_NEWS_COUNT, has no string to load, so the
        // extra stays empty.
        if ("".equals(messageExtra)) {
            if (resIdShort >= 0)
                messageExtra = context.getString(resIdShort);
            else
                messageExtra = "";
        }

        return insertNotification(notificationId, new NotificationEntry(this, notificationId, resIdShort, resIdLong, resIdLongSuffix), messageExtra);
    }

    /**
     * The logged extra comes from resIdLongSuffixOverride when it is non-negative, otherwise from
     * resIdShort, otherwise it is empty. The override affects only the log; the entry still
     * displays resIdShort.
     */
    public synchronized boolean addCustomNotification(int notificationId, int resIdShort, int resIdLong,
                                                      int resIdLongSuffix, int resIdLongSuffixOverride) {
        String messageExtra = resIdLongSuffixOverride >= 0 ? context.getString(resIdLongSuffixOverride) : resIdShort >= 0 ? context.getString(resIdShort) : "";
        return insertNotification(notificationId, new NotificationEntry(this, notificationId, resIdShort, resIdLong, resIdLongSuffix), messageExtra);
    }

    /**
     * The entry carries literal text, which getNotificationText returns directly. resIdShort and
     * resIdLong become the entry's large and small icon ids, and the same text is logged as the
     * extra.
     */
    public synchronized boolean addCustomNotification(int notificationId, String notificationText,
                                                      int resIdShort, int resIdLong) {
        return insertNotification(notificationId, new NotificationEntry(this, notificationId, notificationText, resIdShort, resIdLong), notificationText);
    }

    /**
     * Returns false with no side effects when the EULA is not accepted, or when the id is already
     * pending (missing-permission excepted). Otherwise it stores the entry, tries to log it, and
     * returns true even if logging fails. It does not redraw the notification; callers need show()
     * or update() for that.
     */
    private boolean insertNotification(int notificationId, NotificationEntry newEntry, String messageExtra) {
        // check eula and already inserted
        if (!preferences.isEulaAccepted() ||
                (customNotifications.containsKey(notificationId) && notificationId != CUSTOM_NOTIFICATION_MISSING_PERMISSION))
            return false;

        // For the missing-permission id this put replaces any earlier entry; every other id
        // reaches this point only when absent.
        customNotifications.put(notificationId, newEntry);

        // log
        DatabaseHelper dbHelper = null;
        LogEntry le = new LogEntry(context);
        try {
            dbHelper = DatabaseHelper.getInstance(context);

            // Maps each id to a Reports message id and a warning flag. PRIVACY keeps whatever
            // message id a new LogEntry starts with, and unknown ids get 0.
            switch (notificationId) {

                case TaskIcon.CUSTOM_NOTIFICATION_MISSING_PERMISSION:
                    le.setMessageID(50);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_APPLOCK_DEACTIVATED:
                    le.setMessageID(48);
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_INFECTED_MALWARE:
                case TaskIcon.CUSTOM_NOTIFICATION_INFECTED_PUP:
                    le.setMessageID(6);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE:
                case TaskIcon.CUSTOM_NOTIFICATION_NEWS:
                    le.setMessageID(29);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_PRIVACY:
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SIM_CHANGED:
                    le.setMessageID(21);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SCAN_OUTDATED:
                    le.setMessageID(28);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED:
                    le.setMessageID(27);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SUBSCRIPTION_ERROR:
                    le.setMessageID(45);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SUBSCRIPTION_NETWORK_ERROR:
                    le.setMessageID(46);
                    le.setWarning();
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SUBSCRIPTION_STARTED:
                    le.setMessageID(43);
                    break;

                case TaskIcon.CUSTOM_NOTIFICATION_SUBSCRIPTION_CANCELED:
                    le.setMessageID(44);
                    break;

                default:
                    le.setMessageID(0);
                    break;
            }

            le.setMessageExtra(messageExtra);

            // Written as insert-or-replace unless the id is news, the message id is 0, or the
            // message id is 50, which is handled separately below.
            if (notificationId != CUSTOM_NOTIFICATION_NEWS && le.getMessageId() != 0 && le.getMessageId() != 50) {
                Reports.insertOrReplace(context, le);
            } else {
                // For message 50, any earlier row is deleted first so at most one remains. A new
                // row is written only when the extra's length differs from that of the
                // errorGetInstalledMissingPermissions string.
                if (le.getMessageId() == 50) {
                    Reports.deleteLogEntryByMsgId(context, le.getMessageId());

                    if (le.getMessageExtra().length() != context.getString(R.string.errorGetInstalledMissingPermissions).length())
                        Reports.insertOrReplace(context, le);
                }
            }
        } catch (Exception e1) {
            // A failed log write does not undo the map insertion, and the method still returns
            // true.
            MyLog.d("Inserting log entry for " + le.getMessageId() + " failed");
        } finally {
            if (dbHelper != null) {
                DatabaseHelper.close("addCustomNotification");
            }
        }

        return true;
    }

    /**
     * Removing an absent id does nothing. Unlike removeAllCustomNotifications, this does not
     * refresh the visible notification.
     */
    public synchronized void removeCustomNotification(int notificationId) {
        while (customNotifications.containsKey(notificationId)) {
            customNotifications.remove(notificationId);
        }
    }

    public synchronized boolean hasCustomNotification(int notificationId) {
        return customNotifications.containsKey(notificationId);
    }

    public synchronized int getCustomNotificationCount() {
        return customNotifications.size();
    }

    /**
     * Redraws with an empty state only when something was removed. With the ifAction tray type,
     * that empty redraw cancels the notification; otherwise it shows the idle news-ticker text.
     */
    public synchronized void removeAllCustomNotifications() {
        if (customNotifications.size() > 0) {
            customNotifications.clear();
            show("");
        }
    }

    /**
     * Resolves Main by name and caches it. On failure it logs and returns null, which makes show()
     * return false.
     */
    private synchronized Class<?> getMainActivityClass() {
        if (mainActivityClass == null) {
            try {
                mainActivityClass = Class
                        .forName("de.melteza.mobilesecurity.intents.Main"); //$NON-NLS-1$
            } catch (ClassNotFoundException cnfe) {
                MyLog.e(cnfe);
            }
        }
        return mainActivityClass;
    }

    /**
     * Set in the constructor; NotificationEntry also reads it to get the unread-news count.
     */
    BasePreferences preferences = null;

    /**
     * remove notification and show the changed version of notification
     *
     * @return true if show update was successful, false otherwise
     */
    public boolean update(String text) {
        // Cancels through hide() before posting again. hide's result is ignored and show's result
        // is returned.
        hide();
        return show(text);
    }

    /**
     * show the permanent notification and updates the text depending on the
     * state parameter
     *
     * @return true if show was successful, false otherwise
     */
    public synchronized boolean show(String state) {
        // Read from a fresh BasePreferences on each call. The value "ifAction" makes an idle
        // notification auto-cancel or be removed entirely (see isNew below).
        String trayIconType = new BasePreferences(context).getTrayIconType();

        String title;
        String text = null;
        int smallIcon = 0;
        int largeIcon = 0;
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        // common variables
        PendingIntent contentIntent = null;

        // empty context?!
        if (context == null)
            return false;

        // empty activity?!
        if (getMainActivityClass() == null)
            return false;

        // With the tray icon switched off, nothing is posted or cancelled, and any notification
        // already shown stays as it is.
        if (!preferences.isShowTrayIcon())
            return false;

        // pending notifications
        NotificationEntry lastEntry = null;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reset before the scan so that an empty map leaves the top id at 0.
        topNotificationId = 0;

        // the entry with the lowest id is shown
        for (Integer id : customNotifications.keySet()) {
            // The first key seeds the choice, and later keys win only when smaller. For example,
            // keys 6, 1 and 4 in any iteration order end with top id 1.
            if (lastEntry == null || id < topNotificationId) {
                lastEntry = customNotifications.get(id);
                topNotificationId = id;
            }
        }

        title = MyUtil.getStringAppNameReplaced(context, R.string.tray_notification_title);

        if (lastEntry != null) {
            // Non-positive icon ids fall back to the app's default drawables.
            if (lastEntry.getIconResouceId() > 0)
                largeIcon = lastEntry.getIconResouceId();
            else
                largeIcon = R.drawable.notification_default_lowres;

            if (lastEntry.getTickerIconResouceId() > 0)
                smallIcon = lastEntry.getTickerIconResouceId();
            else
                smallIcon = R.drawable.tray_icon_m;

            // With several entries, every entry's text becomes an inbox line, and the collapsed
            // text is the count suffix. For 3 entries that is tray_notification_news_multiple with
            // %d replaced by 3. The lowest-id entry then decides only the icons and the tap
            // target.
            if (customNotifications.size() > 1) {
                for (int i : customNotifications.keySet()) {
                    inboxStyle.addLine(customNotifications.get(i).getNotificationText());
                }

                inboxStyle.setBigContentTitle(getUnreadNewsTickerTextSuffix(getCustomNotificationCount()));
                title = MyUtil.getStringAppNameReplaced(context, R.string.tray_notification_title);
                inboxStyle.setSummaryText(context.getString(R.string.tray_notification_news_ticker) + " ");
                text = getUnreadNewsTickerTextSuffix(getCustomNotificationCount());
            } else {
                // A single entry shows its own text, resolved by getNotificationText.
                text = lastEntry.getNotificationText();
                inboxStyle.addLine(text);
            }
        } else {
            // No pending entries: the idle ticker text with the green icon.
            text = context.getString(R.string.tray_notification_news_ticker);
            inboxStyle.addLine(text);
            largeIcon = R.drawable.tray_icon_m_green;
            smallIcon = R.drawable.tray_icon_m;
        }

        // Something counts as new only when the chosen text is non-blank and differs from the idle
        // news-ticker text, so the no-entry branch always yields false.
        boolean isNew = !text.trim().equals("") && !text.trim().equals(context.getString(R.string.tray_notification_news_ticker));

        // update after delete ?!
        if (!isNew && "".equals(state.trim()) && trayIconType.equals("ifAction")) {
            notificationManager.cancel(PERSISTENT_NOTIFICATION_ID);
            return false;
        }

        if (getMainActivityClass() != null) {
            final Intent activityIntent = new Intent(context, getMainActivityClass());
            activityIntent.putExtra(EXTRA_PERSISTENT_NOTIFICATION, topNotificationId);
            activityIntent.setAction(Intent.ACTION_MAIN);
            activityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_UPDATE_CURRENT with request code 0 reuses one PendingIntent for this target and
            // refreshes its extras, so the top-id extra matches the latest show().
            contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }


        // overwrite intents if custom notification is setted for specific action
        if (topNotificationId == CUSTOM_NOTIFICATION_MISSING_PERMISSION) {
            final Intent activityIntent = new Intent(context, PermissionSystemConfigActivity.class);
            contentIntent = PendingIntent.getActivity(context, 0, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // Before Honeycomb, a hand-built Notification with a RemoteViews layout is used, colored
        // with values sampled from the platform's default notification.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            persistentNotification = new Notification();

            // set top text
            persistentNotification.tickerText = MyUtil.getStringAppNameReplaced(context, state);
            persistentNotification.icon = smallIcon;

            RemoteViews contentView = new RemoteViews("de.melteza.mobilesecurity", R.layout.notification);
            contentView.setImageViewResource(R.id.notification_image, largeIcon);
            contentView.setTextViewText(R.id.notification_title, MyUtil.getStringAppNameReplaced(context, R.string.tray_notification_title));

            // In ifAction mode with nothing new, the state string is displayed; otherwise the
            // computed text is shown.
            if (trayIconType.equals("ifAction") && !isNew)
                contentView.setTextViewText(R.id.notification_text,
                        MyUtil.getStringAppNameReplaced(context, MyUtil.getStringAppNameReplaced(context, state)));
            else
                contentView.setTextViewText(R.id.notification_text,
                        MyUtil.getStringAppNameReplaced(context, text));

            // Must run before the setTextColor calls below, which read the static colors it fills.
            loadSampleColors(context);

            contentView.setTextColor(R.id.notification_title, titleColor);
            contentView.setTextColor(R.id.notification_text, textColor);

            persistentNotification.contentView = contentView;
            persistentNotification.contentIntent = contentIntent;
        } else {

            // From Honeycomb on, the compat builder is used. The content title and text set here
            // are overwritten just below in both branches, while the state string remains the
            // ticker.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setContentTitle(title)
                    .setContentText(MyUtil.getStringAppNameReplaced(context, state))
                    .setGroupSummary(false)
                    .setStyle(inboxStyle)
                    .setTicker(MyUtil.getStringAppNameReplaced(context, state))
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(contentIntent)
                    .setAutoCancel(false)
                    .setGroup("" + PERSISTENT_NOTIFICATION_ID)
                    .setSmallIcon(smallIcon);

            if (trayIconType.equals("ifAction") && !isNew) {
                builder.setContentTitle(MyUtil.getStringAppNameReplaced(context, R.string.tray_notification_title))
                        .setContentText(MyUtil.getStringAppNameReplaced(context, state))
                        .setContentIntent(contentIntent);
            } else {
                builder.setContentTitle(title)
                        .setContentText(text)
                        .setContentIntent(contentIntent);
            }

            // Kept in the static field so getPersistentNotification can return it.
            persistentNotification = builder.build();
        }

        // An idle ifAction notification is cancelled when tapped. Anything else is pinned as
        // ongoing and survives clear-all.
        if (trayIconType.equals("ifAction") && !isNew) {
            persistentNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            persistentNotification.flags |= Notification.FLAG_NO_CLEAR;
            persistentNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        }

        // Posting under the fixed id replaces whatever this class showed before.
        notificationManager.notify(PERSISTENT_NOTIFICATION_ID, persistentNotification);

        return true;
    }

    /**
     * Returns false only without a context. Cancelling an id that is not shown does nothing.
     */
    public boolean hide() {
        if (context == null) {
            return false;
        }

        NotificationManagerCompat
                .from(context).cancel(PERSISTENT_NOTIFICATION_ID);

        return true;
    }

    /**
     * get the unread newsticker text
     *
     * @param unread count of unread news
     * @return newsticker text
     */
    public String getUnreadNewsTickerText(final Integer unread) {
        // The result is the ticker text followed by the suffix; for a count of 1, that is the
        // ticker text, " - " and the single-news text.
        String text = "";
        text = context.getString(R.string.tray_notification_news_ticker);
        text += this.getUnreadNewsTickerTextSuffix(unread);
        return text;
    }

    /**
     * get the unread newsticker text suffix
     *
     * @param unread count of unread news
     * @return newsticker text suffix.
     */
    public String getUnreadNewsTickerTextSuffix(final Integer unread) {
        // Counts of 0 or below give an empty suffix. Only a count of 1 adds the " - " separator;
        // counts above 1 use the multiple-news text with %d replaced by the count.
        String text = "";

        if (unread == 1)
            text += " - " + context.getString(R.string.tray_notification_news_single);

        if (unread > 1)
            text += context.getString(R.string.tray_notification_news_multiple).replace("%d", unread.toString());

        return text;
    }

    /**
     * An inner class that also receives its owning TaskIcon explicitly and reads that instance's
     * context and preferences.
     */
    public class NotificationEntry {
        private int notificationId;
        private int textResouceId;
        private int iconResouceId;
        private int tickerIconResouceId;
        private String notificationText = null;
        final TaskIcon taskIcon;

        public NotificationEntry(TaskIcon taskIcon, int notificationId, int textResouceId, int iconResouceId, int tickerIconResouceId) {
            super();
            this.taskIcon = taskIcon;
            this.notificationText = null;
            this.notificationId = notificationId;
            this.textResouceId = textResouceId;
            this.iconResouceId = iconResouceId;
            this.tickerIconResouceId = tickerIconResouceId;
        }


        /**
         * The literal-text form: textResouceId is left at 0 and is read only when the given text
         * is null.
         */
        public NotificationEntry(TaskIcon taskIcon, int notificationId, String notificationText, int iconResouceId, int tickerIconResouceId) {
            super();
            this.taskIcon = taskIcon;
            this.notificationText = null;
            this.notificationId = notificationId;
            this.notificationText = notificationText;
            this.iconResouceId = iconResouceId;
            this.tickerIconResouceId = tickerIconResouceId;
        }

        public int getNotificationId() {
            return notificationId;
        }

        /**
         * Resolution order: literal text first, then the unread-news count from preferences, then
         * the string resource.
         */
        public String getNotificationText() {
            if (notificationText != null) {
                return notificationText;
            }

            // Sonderfall: Anzahl ungelesener News (textResouceId == TaskIcon.NOTIFICATION_TEXT_NEWS_COUNT)
            if (textResouceId == TaskIcon.NOTIFICATION_TEXT_NEWS_COUNT) {
                return taskIcon.getUnreadNewsTickerText(Integer.valueOf(taskIcon.preferences.getNewsUnread()));
            }

            return taskIcon.context.getString(textResouceId);
        }

        public int getIconResouceId() {
            return iconResouceId;
        }

        public int getTickerIconResouceId() {
            return tickerIconResouceId;
        }
    }

    /**
     * Skipped once textColor is set. It builds a throwaway default notification, inflates its
     * content view into a scratch layout, and searches it for the two sample strings. Any
     * exception sets both colors to black.
     */
    private static void loadSampleColors(Context context) {
        if (textColor == null) {
            try {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                        .setContentTitle("TITLE_SAMPLE")
                        .setContentText("TEXT_SAMPLE");

                Notification notification = builder.build();
                LinearLayout layoutForRemoteView = new LinearLayout(context);
                // apply turns the builder's default layout into real views, so their default text
                // colors can be read.
                ViewGroup remoteView = (ViewGroup) notification.contentView.apply(context, layoutForRemoteView);
                findSampleColors(remoteView);

                // remove the sample views again
                layoutForRemoteView.removeAllViews();
            } catch (Exception e) {
                titleColor = Color.BLACK;
                textColor = Color.BLACK;
            }
        }
    }

    /**
     * Depth-first walk over the inflated views. A TextView whose text equals a sample string
     * supplies that color, and nested groups are searched recursively.
     */
    private static void findSampleColors(ViewGroup viewGroup) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (viewGroup.getChildAt(i) instanceof TextView) {
                TextView textView = (TextView) viewGroup.getChildAt(i);
                String text = textView.getText().toString();

                if ("TITLE_SAMPLE".equals(text)) {
                    titleColor = new Integer(textView.getTextColors().getDefaultColor());
                }

                if ("TEXT_SAMPLE".equals(text)) {
                    textColor = new Integer(textView.getTextColors().getDefaultColor());
                }
            } else if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                findSampleColors((ViewGroup) viewGroup.getChildAt(i));
            }
        }
    }


    /**
     * Returns null without acting when more than one entry is pending. Otherwise it returns the
     * dialog shown, or null for news, app lock (which start an activity instead) and any other id.
     */
    public DialogFragment processCustomNotification(final FragmentActivity activity, final ServerStatusListener serverStatusListener, final int customNotification) {

        DialogFragment detailBaseDialog = null;

        if (getCustomNotificationCount() > 1) {
            return null;
        }

        switch (customNotification) {
            default:
                break;
            case CUSTOM_NOTIFICATION_SCAN_OUTDATED:
            case CUSTOM_NOTIFICATION_INFECTED_PUP:
            case CUSTOM_NOTIFICATION_INFECTED_MALWARE:
                // Scan-outdated and both infection ids share one dialog; only its texts differ by
                // id.
                detailBaseDialog = showScanOutdatedDialog(activity, customNotification);
                break;

            case CUSTOM_NOTIFICATION_SIGS_OUTDATED:
            case CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE:

                // May return null, showing nothing, when stored credentials are missing.
                detailBaseDialog = showSigsOutdatedDialog(activity, customNotification, activity.getSupportFragmentManager());
                break;

            case CUSTOM_NOTIFICATION_NEWS: {
                Intent newsIntent = new Intent();
                newsIntent.setClass(activity, Main.class);
                newsIntent.putExtra("selectItem", 1);
                activity.startActivity(newsIntent);
                break;
            }

            case CUSTOM_NOTIFICATION_APPLOCK_DEACTIVATED: {
                Intent newsIntent = new Intent();
                newsIntent.setClass(activity, Settings.class);
                activity.startActivity(newsIntent);
                break;
            }
        }

        return detailBaseDialog;
    }

    /**
     * Shown non-cancelable, so it closes only through its OK or cancel listener. The notification
     * id serves as the fragment tag.
     */
    public DialogFragment showScanOutdatedDialog(final FragmentActivity activity, final int customNotification) {

        final String texts[] = getCustomNotificationQueryTexts(activity, customNotification);
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final Context context = activity.getApplicationContext();


        DialogFragment details = GDDialogFragment.newInstance(activity, context.getString(R.string.app_name), texts[0], texts[1], texts[2],
                new ScanOutdatedDialogOkListener(this, customNotification, context), new ScanOutdatedDialogCancelListener(this));
        details.show(fragmentManager, "" + customNotification);
        details.setCancelable(false);

        return details;
    }

    /**
     * Both decrypted credentials must be non-empty; otherwise no dialog is created and null is
     * returned. The OK listener receives the credentials.
     */
    public DialogFragment showSigsOutdatedDialog(final Activity activity, final int customNotification, FragmentManager fragmentManager) {

        final String texts[] = getCustomNotificationQueryTexts(activity, customNotification);
        DialogFragment details = null;
        String username = null;
        String password = null;
        username = preferences.getDecryptedUsername();
        password = preferences.getDecryptedPassword();

        if (!MyUtil.oneIsNullOrEmpty(username, password)) {
            details = GDDialogFragment.newInstance(activity, activity.getString(R.string.app_name), texts[0], texts[1], texts[2], new SigsOutdatedDialogOkListener(this, activity, username, password), new SigsOutdatedDialogCancelListener(this));
            details.show(fragmentManager, "" + customNotification);
            details.setCancelable(false);
        }

        return details;
    }

    /**
     * Looks up startUpdateService(String, String) by reflection on the runtime class of the given
     * object. getDeclaredMethod ignores inherited methods, so that exact class must declare it.
     * Any failure is logged and swallowed.
     */
    public void startUpdateService(Context activity, String username, String password) {
        Class<?> clazz = activity.getClass();

        try {
            Method startUpdateServiceMethod = clazz.getDeclaredMethod("startUpdateService", String.class, String.class);
            startUpdateServiceMethod.invoke(activity, username, password);
        } catch (Exception e) {
            MyLog.d("TaskIcon: couldn't execute startUpdateService() for activity " + activity.getClass().getName() + " " + e);
        }

    }


    /**
     * Returns {title, question, cancel label}. The question and cancel label default to shared
     * strings, and ids outside the switch leave the title null.
     */
    public static String[] getCustomNotificationQueryTexts(Context context, int customNotificationId) {
        String[] texts = new String[3];
        texts[1] = context.getString(R.string.dialogQueryContinueQuestion);
        texts[2] = context.getString(R.string.imce_cancel);

        switch (customNotificationId) {
            case TaskIcon.CUSTOM_NOTIFICATION_SCAN_OUTDATED:
                texts[0] = context.getString(R.string.dialogQueryTaskIconCustomNotificationScanOutdatedTitle);
                texts[1] = context.getString(R.string.dialogQueryTaskIconCustomNotificationScanOutdatedText);
                break;

            case TaskIcon.CUSTOM_NOTIFICATION_INFECTED_MALWARE:
                texts[0] = context.getString(R.string.dialogQueryTaskIconCustomNotificationMalwareInfectionTitle);
                // An empty MalwareInfectionList switches the question to the scan-outdated
                // wording.
                texts[1] = context.getString((new MalwareInfectionList().isEmpty() ? R.string.dialogQueryTaskIconCustomNotificationScanOutdatedText : R.string.dialogQueryTaskIconCustomNotificationInfectedText));
                break;

            case TaskIcon.CUSTOM_NOTIFICATION_INFECTED_PUP:
                texts[0] = context.getString(R.string.dialogQueryTaskIconCustomNotificationPupInfectionTitle);
                texts[1] = context.getString((new MalwareInfectionList().isEmpty() ? R.string.dialogQueryTaskIconCustomNotificationScanOutdatedText : R.string.dialogQueryTaskIconCustomNotificationInfectedText));
                break;

            case TaskIcon.CUSTOM_NOTIFICATION_SOFTWARE_UPDATE_AVAILABLE:
                texts[0] = context.getString(R.string.dialogQueryTaskIconCustomNotificationSoftwareUpdateTitle);
                texts[1] = context.getString(R.string.dialogQueryTaskIconCustomNotificationSoftwareUpdateText);
                break;

            case TaskIcon.CUSTOM_NOTIFICATION_SIGS_OUTDATED:
                texts[0] = context.getString(R.string.dialogQueryTaskIconCustomNotificationSigsOutdatedTitle);
                texts[1] = context.getString(R.string.dialogQueryTaskIconCustomNotificationSigsOutdatedText);
                break;

            case TaskIcon.CUSTOM_NOTIFICATION_NEWS:
                texts[0] = context.getString(R.string.dialogQueryTaskIconCustomNotificationNewsTitle);
                texts[1] = context.getString(R.string.dialogQueryTaskIconCustomNotificationNewsText);
                break;
        }

        return texts;
    }
}
