/*
 * Posts and withdraws ongoing notifications for infected apps and files.
 * showInfectionNotifications is the entry point: it collects a tag per infection (package name for
 * apps, path for files), cancels active notifications whose tag is no longer listed, then posts
 * one notification per infection. Every post shares the DEVICE_INFECTED id and differs only by
 * tag, so the tag is what keeps the notifications apart and what the sweep matches on.
 * createLaunchPendingIntent supplies the tap target for each notification, and
 * showAppInfectionNotification builds the app variant with an uninstall action.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.navigation.NavDeepLinkBuilder;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.business.FileInfectionDialogActivity;
import de.melteza.mobilesecurity.scan.results.infection.AppInfection;
import de.melteza.mobilesecurity.scan.results.infection.FileInfection;
import de.melteza.mobilesecurity.scan.results.infection.Infection;

import java.util.ArrayList;
import java.util.List;

/** Device infection notifier.  Formats and publishes alerts for app and file infections. */
public final class InfectionNotifier {

    public final Context context;

    public InfectionNotifier(Context context) {
        this.context = context;
    }

    /**
     * Looks the service up by its string key on every call and casts it; nothing is cached between
     * calls.
     */
    public final NotificationManager getNotificationManager() {
        Object systemService = context.getSystemService("notification");
        return (NotificationManager) systemService;
    }

    public final PendingIntent createLaunchPendingIntent() {
        int flags;
        // Only the launcher branch below uses these flags; the deep-link branch lets
        // NavDeepLinkBuilder create its own PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
            flags = 201326592;
        } else {
            flags = 134217728;
        }
        PendingIntent pendingIntent;
        // EntryPoint picks the tap target: when true the notification opens the app's launcher
        // activity, otherwise it deep-links to a fixed destination inside nav_graph.
        if (EntryPoint.useEntryActivity(context)) {
            // The app's entry activity: its launcher activity.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // A package with no launcher entry yields null here, so a bare ACTION_MAIN intent
            // limited to this package is used instead.
            if (intent == null) {
                intent = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
            }
            intent.addFlags(268435456);
            pendingIntent = PendingIntent.getActivity(context, 0, intent, flags);
        } else {
            NavDeepLinkBuilder builder = new NavDeepLinkBuilder(context);
            builder.setGraph(R.navigation.nav_graph);
            builder.setDestination(2131362237);
            pendingIntent = builder.createPendingIntent();
        }
        return pendingIntent;
    }

    public final void showAppInfectionNotification(String packageName, String infectionText, NotificationCategory category) {
        PendingIntent pendingIntent = createLaunchPendingIntent();
        Intent intent = new Intent("android.intent.action.DELETE");
        Uri uri = Uri.parse("package:" + packageName);
        intent.setData(uri);
        // The request code is the package name's hash, so uninstall actions for different packages
        // are registered as separate PendingIntents.
        PendingIntent uninstallIntent = PendingIntent.getActivity(this.context, packageName.hashCode(), intent, 67108864);
        NotificationCompat.Action.Builder actionBuilder = new NotificationCompat.Action.Builder(0, this.context.getString(R.string.notification_infected_app_uninstall), uninstallIntent);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, category.getKey());
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_scan);
        notificationBuilder.setContentTitle(this.context.getString(R.string.notification_infected_app_title));
        notificationBuilder.setContentText(infectionText);
        NotificationCompat.BigTextStyle notificationAction = new NotificationCompat.BigTextStyle();
        notificationAction.bigText(infectionText);
        notificationBuilder.setStyle(notificationAction);
        notificationBuilder.setPriority(2);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.addAction(actionBuilder.build());
        // Ongoing notifications can't be swiped away by the user, so they stay until the sweep in
        // showInfectionNotifications cancels them by tag.
        notificationBuilder.setOngoing(true);
        AppLog.logVerbose(LogCategory.MDM, InfectionNotifier.class, "Adding app infection notification with tag '" + packageName + "'");
        // Tagged with the package name under the shared DEVICE_INFECTED id; posting again for the
        // same package replaces the earlier notification instead of adding a second one.
        getNotificationManager().notify(packageName, NotificationId.DEVICE_INFECTED.getId(), notificationBuilder.build());
        AppLog.logEvent(LogLevel.VERBOSE, LogCategory.MDM, InfectionNotifier.class, "Removing default scan infected notification.");
        // cancel without a tag only matches a notification posted with a null tag under this id,
        // so the tagged per-app notification just posted is left in place.
        getNotificationManager().cancel(NotificationId.DEVICE_INFECTED.getId());
    }

    public final void showInfectionNotifications(List<? extends Infection> infections) {
        // Tags that must stay visible after the sweep: a package name for each app infection, a
        // path for each file infection.
        ArrayList tags = new ArrayList();
        for (Infection infection : infections) {
            try {
                String tag;
                if (infection instanceof AppInfection) {
                    tag = ((AppInfection) infection).getPackageName(context);
                } else if (infection instanceof FileInfection) {
                    tag = infection.path;
                } else {
                    // Thrown only to reach the catch below, so an infection of any other type is
                    // logged and contributes no tag.
                    throw new ClassCastException("Unsupported infection class");
                }
                tags.add(tag);
            } catch (ClassCastException e) {
                AppLog.logErrorWithThrowable(LogCategory.MDM, InfectionNotifier.class, "Error reading infection tags", e);
            }
        }
        StatusBarNotification[] notifications = getNotificationManager().getActiveNotifications();
        for (StatusBarNotification notification : notifications) {
            // Three tests: the notification came from the package named by the literal, its tag is
            // not among the current infections, and it has a tag at all, which keeps untagged
            // notifications out of this sweep.
            if (java.util.Objects.equals(notification.getPackageName(), "com.example.guardapp") && !tags.contains(notification.getTag()) && notification.getTag() != null) {
                String tag = notification.getTag();
                AppLog.logVerbose(LogCategory.MDM, InfectionNotifier.class, "Removing infection notification with tag '" + tag + "'");
                // Cancels by tag under DEVICE_INFECTED, whatever id the found notification was
                // actually posted with.
                getNotificationManager().cancel(tag, NotificationId.DEVICE_INFECTED.getId());
            }
        }
        // Posting runs as a second pass after the sweep; infections that are neither app nor file
        // infections are skipped here without logging.
        for (Infection infection : infections) {
            if (infection instanceof AppInfection) {
                AppInfection appInfection = (AppInfection) infection;
                String packageName = appInfection.getPackageName(context);
                String text = context.getString(R.string.notification_infected_app_text, appInfection.getName(context));
                // App infections go through showAppInfectionNotification, which also clears the
                // untagged default notification on each call.
                showAppInfectionNotification(packageName, text, NotificationCategory.SCAN_RESULT);
            } else if (infection instanceof FileInfection) {
                FileInfection fileInfection = (FileInfection) infection;
                PendingIntent pendingIntent = createLaunchPendingIntent();
                // The action opens FileInfectionDialogActivity, passing the file's display name
                // and path as extras.
                Intent intent = new Intent(this.context, FileInfectionDialogActivity.class);
                intent.putExtra("INFECTION_FILE_NAME", fileInfection.getName(this.context));
                intent.putExtra("INFECTION_FILE_PATH", fileInfection.path);
                // Extras are ignored when the system matches PendingIntents, so the path hash as
                // request code keeps one file's dialog action from resolving to another file's
                // intent.
                PendingIntent dialogIntent = PendingIntent.getActivity(this.context, fileInfection.path.hashCode(), intent, 67108864);
                NotificationCompat.Action.Builder actionBuilder = new NotificationCompat.Action.Builder(0, this.context.getString(R.string.notification_infected_file_action), dialogIntent);
                String text = this.context.getString(R.string.notification_infected_file_text, fileInfection.getName(this.context));
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, NotificationCategory.SCAN_RESULT.getKey());
                notificationBuilder.setSmallIcon(R.drawable.ic_notification_scan);
                notificationBuilder.setContentTitle(this.context.getString(R.string.notification_infected_file_title));
                notificationBuilder.setContentText(text);
                NotificationCompat.BigTextStyle notificationAction = new NotificationCompat.BigTextStyle();
                notificationAction.bigText(text);
                notificationBuilder.setStyle(notificationAction);
                notificationBuilder.setPriority(2);
                notificationBuilder.setContentIntent(pendingIntent);
                notificationBuilder.addAction(actionBuilder.build());
                notificationBuilder.setOngoing(true);
                AppLog.logVerbose(LogCategory.MDM, InfectionNotifier.class, "Adding file infection notification with tag '" + fileInfection.path + "'");
                // Tagged with the same path collected for the sweep, so a later call whose list
                // lacks this file cancels it; unlike the app branch, no untagged notification is
                // cleared here.
                getNotificationManager().notify(fileInfection.path, NotificationId.DEVICE_INFECTED.getId(), notificationBuilder.build());
            }
        }
    }
}
