/*
 * Runs an update as an Android started service and reports the outcome through a sticky broadcast
 * that stays inside the app's package. onStartCommand copies the caller, username, password and
 * option extras into fields. startUpdate then starts a ContactClickListener thread built with this
 * service and shows an indeterminate progress notification. finish or finishWithStatus ends the
 * run: it sends the status, any RequestExtensionData and the caller, runs the app update for
 * status 1, removes the notification and stops the service. UpdateStatusReceiver consumes that
 * broadcast and passes the status to its listener only when the caller matches.
 */
package de.melteza.mobilesecurity.updateserver;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import androidx.core.app.NotificationCompat;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Login;
import de.melteza.mobilesecurity.updateserver.connection.ServerConnection.Response;
import de.melteza.um.protobuf.UpLogin.Customer;
import de.melteza.um.protobuf.UpLogin.RenewInfoResult;
import de.melteza.mobilesecurity.updateserver.requests.login.RenewInfo;
import de.melteza.mobilesecurity.updateserver.response.ServerStatusListener;
import de.melteza.mobilesecurity.updateserver.util.Component;
import de.melteza.mobilesecurity.updateserver.util.LanguageCode;
import de.melteza.mobilesecurity.updateserver.util.RequestExtensionData;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * The update service. Runs the update in a background thread, shows a progress notification and
 * broadcasts the resulting status.
 */
public class TaskUpdateService extends Service {

    public static final String INTENT_EXTRA_STATUS = "status";
    public static final String INTENT_EXTRA_CALLER = "caller";

    public static final String RECEIVE_UPDATE_STATUS = "de.melteza.RECEIVE_UPDATE_STATUS";

    /**
     * Set in onCreate and cleared in finishWithStatus and onDestroy; volatile so isRunning sees
     * writes made on other threads.
     */
    private static volatile boolean running = false;
    /**
     * Static, so getCaller and the broadcast report the caller of the most recent start command,
     * even though onStartCommand assigns it through this.
     */
    private static volatile String caller = "";
    /**
     * Reset to false whenever a new service instance is created.
     */
    static volatile boolean updateAborted = false;

    NotificationManager notificationManager;
    NotificationCompat.Builder notificationBuilder;
    /**
     * Stays null unless assigned; only a non-null value is wrapped into the status broadcast under
     * the key RED.
     */
    RequestExtensionData extensionData = null;
    Context context = null;
    String username = "";
    String password = "";
    String option = "";

    /**
     * Shared by showProgressNotification and cancelNotification, so the cancel removes exactly the
     * posted progress notification.
     */
    private int notificationId = 2;

    public static final String IN_PROGRESS = "IN_PROGRESS";

    public static final String INTENT_EXTRA_USERNAME = "username";
    public static final String INTENT_EXTRA_PASSWORD = "password";
    public static final String INTENT_EXTRA_OPTION = "option";


    /**
     * Also the default the receiver uses when a broadcast carries no status extra.
     */
    public static final int STATUS_UPDATE_SERVICE_ABORTED = 0;

    public static boolean isRunning() {
        return running;
    }

    public static String getCaller() {
        return caller;
    }

    public static ProgressDialog showProgressDialog(Context context, int resourceStringID) {
        return showProgressDialog(context, resourceStringID, true);
    }

    public static ProgressDialog showProgressDialog(Context context, int resourceStringID,
                                                    Boolean cancelable) {
        // Any non-positive id, such as 0, falls back to the checking message.
        if (resourceStringID <= 0) {
            resourceStringID = R.string.wait_checking;
        }

        // Shown at once with an empty title and an indeterminate spinner.
        ProgressDialog dialog = ProgressDialog.show(context, "", context.getString(resourceStringID),
                true);

        // A cancel listener is attached only when cancelable is true; the two-argument overload
        // always passes true.
        if (cancelable) {
            dialog.setOnCancelListener(new ConfirmClickListener());
        }

        return dialog;
    }

    public static IntentFilter createIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVE_UPDATE_STATUS);
        return filter;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        this.context = this.getApplicationContext();

        // With a null intent or no extras the fields keep their current values: empty strings on a
        // fresh instance, while the static caller keeps its last value.
        if (intent != null && intent.getExtras() != null) {
            final Bundle bextras = intent.getExtras();

            // Each missing key maps to an empty string rather than null.
            this.caller = (bextras.containsKey(INTENT_EXTRA_CALLER)) ? intent.getStringExtra
                    (INTENT_EXTRA_CALLER) : "";
            this.username = (bextras.containsKey(INTENT_EXTRA_USERNAME)) ? intent.getStringExtra
                    (INTENT_EXTRA_USERNAME)
                    : "";
            this.password = (bextras.containsKey(INTENT_EXTRA_PASSWORD)) ? intent.getStringExtra
                    (INTENT_EXTRA_PASSWORD)
                    : "";
            this.option = (bextras.containsKey(INTENT_EXTRA_OPTION)) ? intent.getStringExtra
                    (INTENT_EXTRA_OPTION) : "";
        }
        startUpdate();
        // START_STICKY lets the system recreate the service after it is killed and call
        // onStartCommand with a possibly null intent, which the check above handles.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MyLog.d("TaskUpdateService starting ...");
        initNotification();
        running = true;
        updateAborted = false;
    }

    @SuppressWarnings("deprecation")
    private void initNotification() {
        // The content intent is an immutable broadcast of an empty intent with no action or
        // component.
        PendingIntent contentIntent = PendingIntent.getBroadcast(
                this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        notificationBuilder.setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.statusbar_icon)
                .setContentText(MyUtil.getStringAppNameReplaced(this, getString(R.string.updateservice_title)));


        // A max and progress of 0 with indeterminate true show a moving bar instead of a
        // percentage.
        notificationBuilder.setProgress(0, 0, true);

        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setAutoCancel(true);
        // Ongoing stops the user from swiping it away; it goes through cancelNotification or
        // auto-cancel on tap.
        notificationBuilder.setOngoing(true);
    }

    private void showProgressNotification() {
        // Replaces the app-name title set in initNotification with the checking message before
        // posting.
        notificationBuilder
                .setContentTitle(getString(R.string.wait_checking)).setProgress(0, 0, true);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    private void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        MyLog.d("TaskUpdateService stopping ...");
    }

    private void startUpdate() {
            try {
                Thread t = new ContactClickListener(this);
                t.start();

                // Posted only after the thread has started, so a failed start skips the
                // notification.
                showProgressNotification();

            } catch (Exception ex) {
                // Start failures are only logged; no status broadcast is sent and the service is
                // not stopped here.
                MyLog.d("TaskUpdateService: start failed ..." + ex.getStackTrace());
            }
    }

    final void finish(int status) {
        finishWithStatus(status, null);
    }

    void finishWithStatus(int status, Update update) {
        MyLog.d("Update terminated: " + status);

        // Without extension data a null bundle is put under RED, and the receiver then gets null.
        Bundle bRED = null;
        if (extensionData != null) {
            bRED = new Bundle();
            bRED.putParcelable("RED", extensionData);
        }

        // Cleared before broadcasting, so a receiver reacting to the status already sees isRunning
        // return false.
        running = false;

        Intent broadCastIntent = new Intent(RECEIVE_UPDATE_STATUS);
        // setPackage limits delivery to receivers in this app.
        broadCastIntent.setPackage(getPackageName());
        broadCastIntent.putExtra(INTENT_EXTRA_STATUS, status);
        broadCastIntent.putExtra("RED", bRED);
        broadCastIntent.putExtra(INTENT_EXTRA_CALLER, caller);
        // Sticky, so a receiver registered later still gets this status until UpdateStatusReceiver
        // removes it.
        sendStickyBroadcast(broadCastIntent);

        // The app update runs only when an Update is given and the status is 1; finish never
        // passes one.
        if (update != null && status == 1) {
            update.updateApp(false);
        }
        cancelNotification();
        // stopSelf comes last, so onDestroy runs after the broadcast and the notification removal.
        TaskUpdateService.this.stopSelf();
    }

    /**
     * Runs on the calling thread: builds a login and connection, sends RenewInfo for the APP
     * component with the device language code, and maps the reply.
     */
    RequestExtensionData requestExtensionData(String user, String pass) {

        Login login = new Login(user, pass);
        ServerConnection connection = new ServerConnection(this.getApplicationContext(), login);
        Response response = RenewInfo.execute(connection, user, pass, Component.APP, LanguageCode.get
                (getApplicationContext()));
        RequestExtensionData result;
        // Any non-zero combined code, for example 5, yields a result with code -2 and every other
        // field null, so the real code is not kept.
        if (response.getCombinedCode() != 0) {
            result = new RequestExtensionData(-2, null, null, null, null,
                    null, null, null, null, null, null, null);
        } else {
            Customer customer = ((RenewInfoResult) response.getResult()).getCustomer();
            // On success the code is 0, followed by query, success, message and options from the
            // RenewInfoResult, then the customer's first name, name, street, post code, city, mail
            // and phone.
            result = new RequestExtensionData(response.getCombinedCode(),
                    ((RenewInfoResult) response.getResult()).getQuery(), ((RenewInfoResult) response
                    .getResult()).getSuccess(), ((RenewInfoResult) response.getResult()).getMessage(),
                    ((RenewInfoResult) response.getResult()).getOptions(), customer.getFirstName
                    (), customer.getName(), customer.getStreet(), customer.getPostCode(), customer
                    .getCity(), customer.getMail(), customer.getPhone());
        }
        return result;
    }

    /**
     * Receives the sticky update status broadcasts, removes them and passes the status of the given
     * caller on to the listener.
     */
    public static class UpdateStatusReceiver extends BroadcastReceiver {

        ServerStatusListener listener;
        /**
         * Only broadcasts whose caller extra equals this value reach the listener.
         */
        String caller = "";

        public UpdateStatusReceiver(String caller, ServerStatusListener listener) {
            this.listener = listener;
            this.caller = caller;
        }

        @Override
        public void onReceive(final Context context, Intent intent) {

            // Intents with any other action are ignored.
            if (intent.getAction().equals(TaskUpdateService.RECEIVE_UPDATE_STATUS)) {
                int status = intent.getIntExtra(TaskUpdateService.INTENT_EXTRA_STATUS,
                        TaskUpdateService.STATUS_UPDATE_SERVICE_ABORTED);
                String caller_service = intent.getStringExtra(TaskUpdateService.INTENT_EXTRA_CALLER);
                Bundle bRED = intent.getBundleExtra("RED");

                // The sticky status is removed before the caller check, so a status meant for
                // another caller is also consumed and not sent again to later registrations.
                context.removeStickyBroadcast(intent);
                // The service sends an empty caller when none was given, so a receiver built with
                // an empty caller matches those broadcasts.
                if (caller_service.equals(caller)) {
                    listener.onServerStatus(status, bRED);
                }
            }

        }
    }

}
