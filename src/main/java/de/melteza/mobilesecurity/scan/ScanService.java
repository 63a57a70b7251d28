/*
 * Runs malware scans as an Android service on a low-priority background thread and reports their
 * progress to the UI through local broadcasts and a notification. The static helpers send command
 * intents through startService. onStartCommand answers status, cancel and fragment commands at
 * once, and queues scan requests as messages for a worker handler on that thread. onHandleIntent
 * sends each request to one of four paths: a full or app scan through runScan with CloudScan, a
 * side-loaded APK scan, a single installed app scan, or a periodic scan. Results are stored as
 * LogEntry rows through Reports and shown through MalwareToRemoveList, the tray icon or
 * notifications. The static scanRunning and titleResId fields and the cancellation flag kept by
 * FileScan are shared between the command side and the worker side.
 */
package de.melteza.mobilesecurity.scan;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;

import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.intents.MalwareToRemoveList;
import de.melteza.mobilesecurity.intents.PermissionsHelperActivity;
import de.melteza.mobilesecurity.receiver.ScanAlarmReceiver;
import de.melteza.mobilesecurity.receiver.TaskIcon;
import de.melteza.mobilesecurity.scan.cloud.CloudScan;
import de.melteza.mobilesecurity.sigfile.MalwareName;
import de.melteza.mobilesecurity.sigfile.SignatureDb;
import de.melteza.mobilesecurity.updateserver.Update;
import de.melteza.mobilesecurity.util.BaseLibLoader;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyDate;
import de.melteza.mobilesecurity.util.MyFileHandler;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;
import de.melteza.webportal.android.WebPortalSyncService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

public class ScanService extends Service implements AsyncAction, NotifyProgress {
    // string resource id of the notification title for the running scan
    private static int titleResId = 2131165909;

    /**
     * Notification id used only for the alert that runPeriodicScan posts when a background scan
     * finds an infection and the tray icon is hidden.
     */
    public static final int BACKGROUND_SCAN_FINISHED = 416894;
    private NotificationManager notifyManager;
    private NotificationCompat.Builder builder;

    public static final String SCAN_WAKE_LOCK = "ScanWakeLock";
    /**
     * Local broadcast actions sent to listening UI components; the ones built by buildValueIntent
     * carry their payload in the "value" extra.
     */
    public static final String SCAN_FINISHED = "SCAN_FINISHED";
    public static final String SCAN_ADVANCE = "SCAN_ADVANCE";
    public static final String SCAN_SET_ADVANCE_STEP = "SCAN_SET_ADVANCE_STEP";
    public static final String SCAN_SET_LIMIT = "SCAN_SET_LIMIT";
    public static final String SCAN_SET_PROGRESS = "SCAN_SET_PROGRESS";
    public static final String SCAN_RESET = "SCAN_RESET";
    public static final String SCAN_TICK = "SCAN_TICK";
    public static final String SCAN_UPDATE_STATUS = "SCAN_SET_UPDATE_STATUS";
    public static final String SCAN_FLIP_INDETERMINATE = "SCAN_FLIP_INDETERMINATE";
    public static final String SCAN_TYPE_IN_PROGRESS = "SCAN_TYPE_IN_PROGRESS";
    public static final String SCAN_PROGRESS_STEP = "SCAN_PROGRESS_STEP";
    public static final String SCAN_STEP = "SCAN_STEP";

    /**
     * Command actions handled directly in onStartCommand; they answer or change state without
     * queueing any scan work.
     */
    public static final String SERVICE_FRAGMENT_IS_RUNNING = "SERVICE_FRAGMENT_IS_RUNNING";
    public static final String SERVICE_FRAGMENT_IS_NOT_RUNNING = "SERVICE_FRAGMENT_IS_NOT_RUNNING";
    public static final String SERVICE_IS_RUNNING = "SERVICE_IS_RUNNING";

    /**
     * Day threshold passed to MyDate.isOlderThan in updateLastScanOutdatedNotification to decide
     * whether the last scan counts as outdated.
     */
    public static final int SCAN_OUTDATED_DAYS = 8;

    public static final String START_APP_SCAN = "START_APP_SCAN";
    public static final String START_FILE_SCAN = "START_FILE_SCAN";
    public static final String START_SIDELOAD_SCAN = "START_SIDELOAD_SCAN";

    /**
     * Extra keys for a single-app scan request. An intent with no action but with SINGLE_APP set
     * is queued by onStartCommand and later sent to scanInstalledApp.
     */
    public static final String SINGLE_APP = "app_to_scan";
    public static final String SINGLE_APP_LABEL = "app_label_to_scan";

    /**
     * Static, so the running state is kept across service instances; it is set at the start of
     * runScan, cleared by finished(), and reported back for SERVICE_IS_RUNNING.
     */
    private static boolean scanRunning = false;

    private synchronized boolean isScanRunning() {
        return scanRunning;
    }

    private synchronized void setScanRunning(boolean status) {
        scanRunning = status;
    }

    /**
     * Looper of the HandlerThread made in onCreate; onDestroy quits it, which stops the worker
     * thread and drops any scan messages still queued.
     */
    private volatile Looper looper;

    /**
     * Receives scan requests as messages whose obj is the start intent; it holds only a weak
     * reference to this service.
     */
    private volatile ScanWorkerHandler handler;

    private LocalBroadcastManager broadcastManager;

    private MobileSecurityPreferences preferences;

    /**
     * Self reference set in onCreate; used for string lookups in the notification builders and as
     * the Context for infectionList.clear.
     */
    private ScanService service;

    /**
     * The cancel flag lives in FileScan and is consulted only once BaseLibLoader is initialized;
     * before that, scans always read as not cancelled and a cancel request has no effect.
     */
    private boolean isCancelled() {
        if (BaseLibLoader.isInitialized()) {
            return FileScan.isCancelled();
        } else {
            return false;
        }
    }

    /**
     * Current scan phase, 1 to 5, set by onHandleIntent and runScan and repeated on request by the
     * SCAN_PROGRESS_STEP command.
     */
    private int scanStep;

    /**
     * Stores the step and broadcasts it synchronously, so receivers see each phase change in
     * order, before the scan moves on.
     */
    private synchronized void setScanStep(final int value) {
        scanStep = value;
        broadcastScanStep();
    }

    private void broadcastScanStep() {
        Intent scanStep = new Intent(SCAN_PROGRESS_STEP);
        scanStep.putExtra(SCAN_STEP, this.scanStep);
        // sendBroadcastSync delivers to the registered receivers before returning, unlike the
        // asynchronous sendBroadcast used by the other progress callbacks.
        broadcastManager.sendBroadcastSync(scanStep);
    }

    private synchronized void setCancelled(boolean value) {
        if (BaseLibLoader.isInitialized()) {
            FileScan.setCancelled(value);
        }
    }

    /**
     * Three overloads that build an intent for a broadcast action, each putting its single payload
     * under the "value" key that receivers read.
     */
    private Intent buildValueIntent(String action, int value) {
        Intent intent = new Intent(action);
        intent.putExtra("value", value);
        return intent;
    }

    private Intent buildValueIntent(String action, boolean value) {
        Intent intent = new Intent(action);
        intent.putExtra("value", value);
        return intent;
    }

    private Intent buildValueIntent(String action, String value) {
        Intent intent = new Intent(action);
        intent.putExtra("value", value);
        return intent;
    }

    @Override
    public void advance(int value) {
        // NotifyProgress callbacks from the scan engine are forwarded as local broadcasts, so the
        // UI can mirror a progress bar without binding to the service.
        broadcastManager.sendBroadcast(buildValueIntent(
                SCAN_ADVANCE, value));
    }

    @Override
    public void setAdvanceStep(int value) {
        broadcastManager.sendBroadcast(buildValueIntent(
                SCAN_SET_ADVANCE_STEP, value));
    }

    @Override
    public void flipIndeterminate(boolean value) {
        broadcastManager.sendBroadcast(buildValueIntent(
                SCAN_FLIP_INDETERMINATE, value));
    }

    @Override
    public void reset() {
        broadcastManager.sendBroadcast(new Intent(SCAN_RESET));
    }

    @Override
    public void tick() {
        broadcastManager.sendBroadcast(new Intent(SCAN_TICK));
    }

    @Override
    public void setLimit(int value) {
        broadcastManager.sendBroadcast(buildValueIntent(
                SCAN_SET_LIMIT, value));
    }

    /**
     * Time of the last status broadcast, used to throttle updateStatus.
     */
    private long lastUpdateTime = 0;

    @Override
    public void updateStatus(String value) {

        // Throttles broadcasts and notification updates to one per 200 ms. For example, calls at
        // 1000, 1100 and 1250 ms broadcast at 1000 and 1250 only. The first call always passes
        // because lastUpdateTime starts at 0.
        if (System.currentTimeMillis() - lastUpdateTime > 200) {
            broadcastManager.sendBroadcast(buildValueIntent(
                    SCAN_UPDATE_STATUS, value));
            // After cancelProgressNotification the notification is not posted again until
            // showStartNotification resets notificationCancelled.
            if (!notificationCancelled) {
                showProgressNotification();
            }
            lastUpdateTime = System.currentTimeMillis();
        }

        // The latest status is stored even when its broadcast was skipped; it becomes the
        // notification text and is returned for SERVICE_IS_RUNNING.
        status = value;
    }

    /**
     * Last progress value from setProgress, kept so a SERVICE_IS_RUNNING query can report it to a
     * UI that attaches mid-scan.
     */
    int progress = 0;

    @Override
    public void setProgress(int value) {
        broadcastManager.sendBroadcast(buildValueIntent(
                SCAN_SET_PROGRESS, value));
        progress = value;
    }

    /**
     * Called from the finally block of onHandleIntent, so listeners get SCAN_FINISHED and the
     * running flag is cleared even when a scan throws.
     */
    @Override
    public void finished() {
        broadcastManager.sendBroadcast(new Intent(SCAN_FINISHED));
        setScanRunning(false);
        cancelProgressNotification();
    }

    @Override
    public boolean hasCancelled() {
        return isCancelled();
    }

    /**
     * Lazily fetches and caches the system NotificationManager; synchronized so concurrent first
     * calls share one instance.
     */
    public synchronized NotificationManager getNotifyManager() {
        if (notifyManager == null) {
            notifyManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notifyManager;
    }

    /**
     * One builder is cached and reused, so the start settings from showStartNotification (ongoing,
     * content intent, auto-cancel) carry over into every progress update.
     */
    public synchronized NotificationCompat.Builder getBuilder() {
        if (builder == null) {
            builder = new NotificationCompat.Builder(this);
        }
        return builder;
    }

    private String status = "";
    /**
     * Reported as "scantype" for SERVICE_IS_RUNNING; it is not reassigned in this class.
     */
    private int scanType = 2131165909;

    /**
     * Set by SERVICE_FRAGMENT_IS_RUNNING commands; notifyScanResult only opens the result screen
     * for a clean manual scan while this is true.
     */
    private boolean fragmentRunning = false;

    /**
     * Sets titleResId, which showProgressNotification reads for the notification title;
     * startSideLoadScan leaves the previous title in place.
     */
    public static void startFileScan(Context context) {
        sendServiceCommand(context, START_FILE_SCAN);
        titleResId = 2131165921;
    }

    public static void startAppScan(Context context) {
        sendServiceCommand(context, START_APP_SCAN);
        titleResId = 2131165909;
    }

    /**
     * The APK path goes in the "APK_FILE" extra; onHandleIntent returns without scanning when the
     * extra is missing.
     */
    public static void startSideLoadScan(Context context, String apkFile) {
        Bundle b = new Bundle();
        b.putString("APK_FILE", apkFile);
        sendServiceCommand(context, START_SIDELOAD_SCAN, b);
    }

    public static void cancelScan(Context context) {
        sendServiceCommand(context, "SERVICE_CANCEL_SCAN");
    }

    /**
     * Gives no direct return value; the service replies with a synchronous SERVICE_IS_RUNNING
     * broadcast carrying running state, progress, status, scan type and step.
     */
    public static void isRunning(Context context) {
        sendServiceCommand(context, SERVICE_IS_RUNNING);
    }

    public static void setFragmentIsRunning(Context context, boolean value) {
        sendServiceCommand(context, value ? SERVICE_FRAGMENT_IS_RUNNING
                : SERVICE_FRAGMENT_IS_NOT_RUNNING);
    }

    /**
     * Every command is delivered through startService, so this also creates the service when it is
     * not running yet.
     */
    private static synchronized void sendServiceCommand(Context context, String command) {
        Intent startTask = new Intent(context, ScanService.class);
        startTask.setAction(command);
        context.startService(startTask);
    }

    private static synchronized void sendServiceCommand(Context context, String command,
                                                        Bundle b) {
        Intent startTask = new Intent(context, ScanService.class);
        startTask.setAction(command);
        startTask.putExtras(b);
        context.startService(startTask);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Scans run on this dedicated thread instead of the main thread; minimum priority keeps
        // long scans from competing with the UI.
        HandlerThread t = new HandlerThread("ScanService");
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();

        looper = t.getLooper();
        // The weak reference lets the handler drop the service after destruction instead of
        // keeping it alive.
        handler = new ScanWorkerHandler(looper,new WeakReference<>(this));
        broadcastManager = LocalBroadcastManager.getInstance(this);
        preferences = new MobileSecurityPreferences(this);
        service = this;
    }

    /**
     * Only configures the shared builder and does not post it; the notification first appears on
     * the next throttled updateStatus call.
     */
    private void showStartNotification() {

        // Content intent is a broadcast of an empty Intent, so tapping the notification opens no
        // screen.
        PendingIntent pit = PendingIntent
                .getBroadcast(this, 0, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);

        getBuilder().setContentTitle(service.getString(2131165249))
                .setContentText(service.getString(2131165255))
                .setSmallIcon(2130837606);
        getBuilder().setProgress(0, 0, true);
        getBuilder().setContentIntent(pit);
        getBuilder().setAutoCancel(true);
        // Ongoing marks the notification as not dismissable by the user;
        // cancelProgressNotification removes it when the scan finishes.
        getBuilder().setOngoing(true);
        notificationCancelled = false;

    }

    /**
     * Fixed id, so every progress update replaces the same notification and one cancel call
     * removes it.
     */
    private int notificationId = 1;

    private boolean notificationCancelled = false;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void showProgressNotification() {

        // The small icon is set again here on Android M and above; below M it comes only from
        // showStartNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getBuilder().setContentText(status)
                    .setContentTitle(service.getString(titleResId))
                    .setProgress(0, 0, true)
                    .setSmallIcon(2130837606);
        } else {
            getBuilder().setContentText(status)
                    .setContentTitle(service.getString(titleResId))
                    .setProgress(0, 0, true);
        }


        getNotifyManager().notify(notificationId, getBuilder().build());
    }

    /**
     * Setting notificationCancelled stops later updateStatus calls from bringing the notification
     * back.
     */
    private void cancelProgressNotification() {
        if (getNotifyManager() != null) {
            getNotifyManager().cancel(notificationId);
            notificationCancelled = true;
        }
    }

    @Override
    public void onDestroy() {
        // Quitting the looper ends the worker thread; messages still in its queue are discarded.
        looper.quit();
        cancelProgressNotification();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {

        // A null intent reaches this method when the system restarts a sticky service; nothing is
        // queued and the service is not kept sticky for it.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String action = intent.getAction();

        //handles actions directly send by client

        if (action == null && intent.getStringExtra(SINGLE_APP) != null) {

            setCancelled(false);
            Message msg=handler.obtainMessage();
            msg.obj=intent;
            handler.sendMessage(msg);
            return START_STICKY;

        } else if (SERVICE_IS_RUNNING.equals(action)) {

            // Replies synchronously, so a receiver registered by the caller gets the full snapshot
            // before this branch returns.
            Intent o = buildValueIntent(SERVICE_IS_RUNNING, isScanRunning());
            o.putExtra("progress", progress);
            o.putExtra("status", status);
            o.putExtra("scantype", scanType);
            o.putExtra(SCAN_STEP, this.scanStep);
            broadcastManager.sendBroadcastSync(o);
            return START_NOT_STICKY;

        } else if (SERVICE_FRAGMENT_IS_RUNNING.equals(action)) {

            setFragmentRunning(true);
            return START_NOT_STICKY;

        } else if (SERVICE_FRAGMENT_IS_NOT_RUNNING.equals(action)) {

            setFragmentRunning(false);
            return START_NOT_STICKY;

        } else if ("SERVICE_CANCEL_SCAN".equals(action)) {

            // Only raises the shared cancel flag; the running scan reads it between phases through
            // isCancelled.
            setCancelled(true);
            return START_NOT_STICKY;

        } else if (SCAN_PROGRESS_STEP.equals(action)) {

            broadcastScanStep();
            return START_NOT_STICKY;

        } else {

            // Only file and app scans prepare the progress notification; side-load and other
            // queued requests run without it unless an earlier scan left it active.
            if (START_FILE_SCAN.equals(action) || START_APP_SCAN.equals(action)) {
                showStartNotification();
            }
            // The cancel flag is cleared before queueing, so a cancel from an earlier scan does
            // not stop this one.
            setCancelled(false);

            Message msg=handler.obtainMessage();
            // The startId goes with the message so the worker side has it for this request.
            msg.arg1=startId;
            msg.obj=intent;
            handler.sendMessage(msg);
            return START_STICKY;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Maps the action to runScan flags. START_FILE_SCAN gives runScan(true, true), an app scan
     * followed by a storage scan. START_APP_SCAN gives runScan(false, true), the installed-app
     * scan only.
     */
    LogEntry runScanFor(Intent intent) {
        String action = intent.getAction();

        boolean doFileScan = START_FILE_SCAN.equals(action);
        boolean doAppScan = START_APP_SCAN.equals(action);

        return runScan(doFileScan, doFileScan | doAppScan);

    }

    /**
     * Runs the scan phases and returns a LogEntry, or null when both flags are false. Both phases
     * are skipped once the cancel flag is set, and a cancelled run restores the infection list
     * snapshot taken before it.
     */
    private LogEntry runScan(boolean fileAndAppScan, boolean appScan) {

        LogEntry result = null;

        setScanRunning(true);

        long start = System.currentTimeMillis();

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(this);
        CloudScan cloudScan = new CloudScan(this, new ScanProgressListener(this));
        // Do not run outdated check in the near future
        preferences.setShouldScan(false);

        this.setScanStep(2);

        if (appScan || fileAndAppScan) {
            this.updateStatus(this.getString(2131165709));
            flipIndeterminate(true);
            setLimit(0);
            setProgress(0);

            this.setScanStep(3);

            MalwareInfectionList infectionList = new MalwareInfectionList();

            // Snapshot of the stored infections, put back when the scan is cancelled so a partial
            // run does not overwrite earlier results.
            HashSet<String> fileNamesOld = infectionList.getFileNames();
            HashSet<String> packagesNameOld = infectionList.getPackageNames();
            ArrayList<MalwareInfection> listOld = infectionList.getInfectionList();

            if (appScan && !isCancelled()) {
                preferences.setInfectedByAppInfections(0);
                // Clears the stored infections with mode 3 before the app phase; the file phase
                // below uses mode 2 when this phase ran and mode 3 when it did not.
                infectionList.clear(service, 3);
                this.updateStatus(this.getString(2131165909));
                cloudScan.scanInstalledApplication(this);
            }

            this.setScanStep(4);

            if (fileAndAppScan && !isCancelled()) {
                preferences.setInfectedByFileInfections(0);
                if (appScan) {
                    infectionList.clear(service, 2);
                } else {
                    infectionList.clear(service, 3);
                }
                this.updateStatus(this.getString(2131165921));
                // Runs the storage phase after the app phase, on the same CloudScan, so its
                // counters add up for the log entry.
                cloudScan.scanExternalStorage(this);
            }

            if (isCancelled()) {
                infectionList.setFileNames(fileNamesOld);
                infectionList.setPackageNames(packagesNameOld);
                infectionList.setInfectionList(listOld);
            } else {
                // With no infections left but some filtered entries, these are queued to
                // MalwareToRemoveList when the old count plus the filtered count stays below 100.
                // For example, 10 old and 5 filtered gives 15, so all 5 are queued; 98 old and 5
                // filtered gives 103, so none are.
                if (infectionList.size() == 0 && infectionList.noOfFiltered() > 0 && (listOld.size() + infectionList.noOfFiltered()) < 100)
                {
                    for(int i = 0; i < infectionList.noOfFiltered() ; i++)
                    {
                        MalwareToRemoveList.addToQueue(infectionList.getFiltered(i));
                    }

                    MalwareToRemoveList.startBuildStatisticsTask(getApplicationContext());
                }
            }

            this.setScanStep(5);
            flipIndeterminate(true);

            long end = System.currentTimeMillis();

            // Stores the device infected state from the list, whether the scan finished or was
            // restored after a cancel.
            preferences.setDeviceInfected(this, infectionList.getDeviceInfectedState());

            //insert log
            result = createLogEntry(this, cloudScan, isCancelled(), (end - start));
            if (!isCancelled()) {
                try {
                    Reports.insert(this, result);
                } catch (Exception e) {
                    MyLog.d("Inserting log entry for " + result.getMessageId() + " failed: " + e);
                }
            }

            // Only a scan that finished counts as manually triggered here, so a cancelled scan
            // opens the result screen only when the stored infections are suspicious.
            notifyScanResult(result, !isCancelled());
        }

        return result;
    }


    /**
     * Runs one queued request. It returns early, without a wake lock and without calling
     * finished(), when write access to external storage is not granted. Past that check,
     * finished() runs in the finally block on every path.
     */
    protected void onHandleIntent(Intent intent) {
        MyUtil.checkForNeededScanPermissions(getApplicationContext());

        if (!PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            return;
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, SCAN_WAKE_LOCK);
        // A partial wake lock keeps the CPU running during the scan even with the screen off; the
        // finally block releases it.
        wl.acquire();

        try {

            setScanStep(1);
            Trial trial = Trial.getI(this);
            // Sets the LantaVia flag to true only when none of the three trial conditions holds.
            preferences.setLantaViaEnabled(
                    !(trial.isTrialOutOfTrialPeriod() ||
                            trial.isProtectFeaturesUntilRegistration() ||
                            trial.isInvalidTrial()));

            String intentAction = intent.getAction();
            MyUtil.logFreeMemory(this, "scan started");
            boolean isFileOrAppScan = START_FILE_SCAN.equals(intentAction) || START_APP_SCAN.equals(intentAction);

            if (isFileOrAppScan) {
                LogEntry logEntryResult = runScanFor(intent);
                // In debug mode the forensic message extra of the log entry is written to a text
                // file in the external download folder.
                if (MyUtil.isDebugMode(this) && logEntryResult.getMessageExtra() != null && logEntryResult.getMessageExtra().getBytes() != null) {
                    MyFileHandler.writeToExternalStorageDownloadFolder(this, new ByteArrayInputStream(logEntryResult.getMessageExtra().getBytes()), "gdscanlog.txt");
                }

                // Set the last manual scan time, only if scan was not cancelled.
                if (!isCancelled()) {
                    preferences.setTimeOfLastManualScan(System.currentTimeMillis());
                }
            } else {

                if (START_SIDELOAD_SCAN.equals(intentAction)) {

                    Bundle extras = intent.getExtras();
                    // Returning inside the try still runs the finally block, so the wake lock is
                    // released and finished() is broadcast.
                    if (!extras.containsKey("APK_FILE")) {
                        return;
                    }
                    String strApkFile = extras.getString("APK_FILE");
                    scanSideloadedApp(strApkFile);

                } else {
                    handleScanIntent(intent);
                }
            }
        }
        finally {
            MyLog.d("Releasing wakelock");
            wl.release();
            finished();
        }


    }


    /**
     * Scans one APK file before installation. If the file itself is found in the infection list it
     * is logged and MalwareToRemoveList opens; otherwise the system installer is started for it.
     */
    private void scanSideloadedApp(String strApkFile) {

        // Without the phone-state permission no scan runs and no installer starts; the caller
        // still ends with finished().
        if (!PermissionsHelperActivity.isPermissionsGranted(getApplicationContext(), Manifest.permission.READ_PHONE_STATE)){
            return;
        }

        MalwareInfectionList infectionList = new MalwareInfectionList();
        infectionList.clear(getApplicationContext(), 3);

        CloudScan scan = new CloudScan(this, new ScanProgressListener(this));

        scan.scanSingleApp(strApkFile, getApplicationContext(), 2);

        //check and get infections after scan
        MalwareInfectionList infections = new MalwareInfectionList();
        boolean infectionExists = false;
        FileInfection currentFileInfection = null;
        for (int i = 0; i < infections.size(); i++) {
            MalwareInfection infection = infections.get(i);
            if (infection instanceof FileInfection) {
                currentFileInfection = (FileInfection) infection;
                // The search stops at the first file infection whose name equals the APK path.
                // Without a match, infectionExists stays false, so the last FileInfection seen is
                // not used.
                if (currentFileInfection.getFileName().equals(strApkFile)) {
                    infectionExists = true;
                    break;
                }
            }
        }

        long timeNow = System.currentTimeMillis();

        if (!infections.isEmpty() && infectionExists == true) {
            // Label and version are passed as empty, so the log extra uses the APK path in both
            // its label and package fields.
            logInfectedApp(currentFileInfection.getFileName(), "", "", currentFileInfection.getDisplayMalwareName());
            Intent viewJobIntent = new Intent();
            viewJobIntent.putExtra("side_loaded", true);
            viewJobIntent.setClass(this, MalwareToRemoveList.class);
            viewJobIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(viewJobIntent);
        } else {
            //not infected
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(strApkFile)),
                        "application/vnd.android.package-archive");
                intent.setComponent(
                        new ComponentName(
                                "com.android.packageinstaller", "com.android.packageinstaller.PackageInstallerActivity"
                        )
                );
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
                intent.setData(Uri.fromFile(new File(strApkFile)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            // Filtered entries go to the removal queue only when there are between 1 and 99 of
            // them.
            if(infections.noOfFiltered() > 0 && infections.noOfFiltered() < 100) {
                for (int i = 0; i < infections.noOfFiltered(); i++) {
                    MalwareToRemoveList.addToQueue(infections.getFiltered(i));
                }

                MalwareToRemoveList.startBuildStatisticsTask(getApplicationContext());
            }
        }
    }

    /**
     * Handles queued intents that are neither file, app nor side-load scans. A SINGLE_APP extra
     * sends them to the single-app scan; without one they run as a periodic scan.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void handleScanIntent(Intent intent) {


        BasePreferences preferences = new BasePreferences(this);

        String app = intent.getStringExtra(SINGLE_APP);
        String appLabel = intent.getStringExtra(SINGLE_APP_LABEL);

        // check, if outdated, update local notification
        Update.updateSigsOutdatedNotification(this);

        if (app == null) {
            //periodic scan run
            runPeriodicScan(preferences);
        } else {

            scanInstalledApp(app, appLabel, preferences);

        }

        return;
    }

    /**
     * Opens MalwareToRemoveList when the result is infected or a warning, or when the scan
     * finished manually while a UI fragment reports it is running. Otherwise a finished manual
     * scan only updates the tray icon. The web portal status is updated in every case.
     */
    private void notifyScanResult(LogEntry result, boolean manuallyTriggered) {
        boolean hasSomethingSuspicious = false;
        hasSomethingSuspicious |= result.getInfected();
        hasSomethingSuspicious |= result.getWarning();

        StringBuilder msg = new StringBuilder();
        msg.append(result.getMessage(this, true) + "\n");

        // The non-short-circuit | evaluates both sides; the outcome is the same as with ||.
        if ((manuallyTriggered && isFragmentRunning()) |
                hasSomethingSuspicious) {

            Intent intent = new Intent();
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(this, MalwareToRemoveList.class);

            // Pass scan results, only if no malware is detected.
            if (!hasSomethingSuspicious) {
                intent.putExtra("scan_result_log", msg.toString());
            }

            startActivity(intent);

        } else {
            if (manuallyTriggered) {
                updateTrayIcon(this, MyUtil.getStringAppNameReplaced(this, 2131166014));
            }
        }

        WebPortalSyncService.updateStatus(this, hasSomethingSuspicious);

    }


    private synchronized boolean isFragmentRunning() {
        return fragmentRunning;
    }

    private synchronized void setFragmentRunning(boolean running) {
        fragmentRunning = running;
    }

    private void updateTrayIcon(Context context, String text) {
        TaskIcon taskIcon = new TaskIcon(context);
        taskIcon.update(text);
    }

    /**
     * Does nothing unless scan-on-install is enabled. It scans the one package with CloudScan
     * using this service as the progress listener, so progress reaches the UI as broadcasts. It
     * then logs an infection and opens the viewer, or records a clean result.
     */
    private void scanInstalledApp(String app, String appLabel, BasePreferences prefs) {
        if (prefs.isScanAppOnInstall()) {
            MalwareInfectionList infectionList = new MalwareInfectionList();
            infectionList.clear(getApplicationContext(), 3);

            CloudScan scan = new CloudScan(this, this);

            scan.scanSingleApp(app, this, 1);

            //check and get infections after scan
            AppInfection singleAppInfection = infectionList.getAppInfection(app);

            String label = MyPackageManagerUtil.getLabelFor(this, app);
            if (TextUtils.isEmpty(label)) {
                // Label fallback order is the installed label, then the label passed in the
                // intent, then the package name. For example, with no installed label and a null
                // appLabel, the package name is used.
                label = TextUtils.isEmpty(appLabel) ? app : appLabel;
            }

            String currentVersion = "";
            try {
                // Reads the versionName of this application's own package, not of the scanned app;
                // that value goes into the infection log entry.
                currentVersion = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                //we know the package exists
            }

            // Tells the web portal whether this package was found infected, before the result is
            // logged or shown.
            WebPortalSyncService.updateStatus(this, singleAppInfection != null);

            if (singleAppInfection != null && !infectionList.isEmpty()) {
                MalwareName name = singleAppInfection.getDisplayMalwareName();
                logInfectedApp(app, label, currentVersion, name);

                // Sets the device state to the malware or the PUP constant, depending on how the
                // detected name is classified.
                prefs.setDeviceInfected(this, name.isMalware() ? TaskIcon.DEVICE_INFECTED_STATE_MALWARE : TaskIcon.DEVICE_INFECTED_STATE_PUP);

                // call alert popup
                Intent intentViewer = new Intent();
                intentViewer.setClass(this, MalwareToRemoveList.class);
                intentViewer.setAction(MalwareToRemoveList.class.getName());
                intentViewer.addCategory(Intent.CATEGORY_LAUNCHER);
                intentViewer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentViewer);

            } else {

                // Builds a tray message from the formatted current date and time, two string
                // resources and the app label.
                String msg = MyUtil.getDateTime(System.currentTimeMillis(), 2, 1,
                        Locale.getDefault())
                        + ": " + this.getString(2131165985) + " " + label + " " + this.getString(2131165986);
                updateTrayIcon(this, MyUtil.getStringAppNameReplaced(this, msg));

                try {
                    // A clean single-app result is stored with message id 3 and the label as its
                    // extra; a failed insert is only logged.
                    LogEntry cleanScanEntry = new LogEntry(this);
                    cleanScanEntry.setMessageID(3);
                    cleanScanEntry.setMessageExtra(label);
                    Reports.insert(this, cleanScanEntry);
                } catch (Exception e) {
                    MyLog.d("Inserting log entry for 3 failed: "+ e);
                }
            }
        }
    }

    /**
     * Stores an infection as message id 12. Its extra is five fields, each followed by "|". For
     * example, a PUP with an empty label and an empty version gives "P|pkg|name|pkg||", where pkg
     * stands for the package name and name for the detection name.
     */
    private void logInfectedApp(String packageName, String label, String currentVersion, MalwareName malwareName) {
        LogEntry infectionEntry = new LogEntry(this);
        infectionEntry.setMessageID(12);

        String detectionCategory = malwareName.isMalware() ? "M" : "P";
        String detectionStr = malwareName.getName();
        String labelOrPackageName = TextUtils.isEmpty(label) ? packageName : label;

        // Collect the data items into an array and append together
        // separated with "|".
        String[] fields = {detectionCategory, labelOrPackageName, detectionStr, packageName, currentVersion};
        StringBuilder messageExtra = new StringBuilder();
        for (String item : fields) {
            messageExtra.append(item).append("|");
        }
        // Malware marks the entry infected; anything else marks it as a warning only.
        if (malwareName.isMalware()) {
            infectionEntry.setInfected();
        } else {
            infectionEntry.setWarning();
        }
        infectionEntry.setMessageExtra(messageExtra.toString());

        try {
            Reports.insert(this, infectionEntry);
        } catch (Exception e) {
            MyLog.d("Inserting log entry for " + infectionEntry.getMessageId() + " failed: "+ e);
        }
    }

    /**
     * Runs a scheduled scan only after the EULA is accepted. It turns the alarm off when periodic
     * scanning is disabled and marks the scan postponed when the battery or power preconditions
     * fail. Otherwise it scans, records the time and re-enables the alarm.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void runPeriodicScan(BasePreferences preferences) {

        BasePreferences prefs = preferences;

        // Scan only if EULA has been accepted.
        if (!prefs.isEulaAccepted()) {
            return;
        }

        if (!prefs.isPeriodicScan()) {
            new ScanAlarmReceiver(this).disable();

        } else {
            // Postponed runs return without re-enabling the alarm; only a completed scan reaches
            // enable() below.
            if (prefs.skipOnBatteryLow() && prefs.isBatteryLow()) {
                prefs.setScanPostponed(true);
            } else if (prefs.scanOnPowerConnected() && !prefs.isPowerConnected()) {
                prefs.setScanPostponed(true);
            } else {
                long start = System.currentTimeMillis();
                // The app scan always runs; the preference decides whether the storage scan is
                // added. Because appScan is true, runScan returns a non-null entry here.
                LogEntry result = runScan(preferences.getPeriodicScanIsSystemScan(), true);

                BasePreferences basePrefs = new BasePreferences(this);
                basePrefs.setTimeOfLastPeriodicScan(System.currentTimeMillis());

                // Called after the periodic time is recorded, so the outdated check sees a fresh
                // scan time.
                updateLastScanOutdatedNotification(this);

                if (!result.getInfected()) {
                    updateTrayIcon(this, MyUtil.getStringAppNameReplaced(this, 2131166243));
                } else {

                    MalwareInfectionList infectionList = new MalwareInfectionList();
                    preferences.setDeviceInfected(this, infectionList.getDeviceInfectedState());

                    // A separate notification is posted only when the tray icon is hidden, so
                    // infected results are still shown to the user.
                    if (!preferences.isShowTrayIcon()) {
                        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        Intent intentViewer = new Intent(this, MalwareToRemoveList.class);
                        intentViewer.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        String tickerText = getString(2131166242);

                        String contentTitle = MyUtil.getStringAppNameReplaced(this, 2131166007);

                        String contentText = getString(2131166242);
                        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intentViewer,
                                PendingIntent.FLAG_UPDATE_CURRENT);

                        Notification notification = new NotificationCompat.Builder(this).setSmallIcon(2130837744).setTicker(tickerText).setWhen(0).setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent).build();
                        // Auto-cancel removes the notification once the user taps it and opens the
                        // viewer.
                        notification.flags |= Notification.FLAG_AUTO_CANCEL;
                        nm.notify(BACKGROUND_SCAN_FINISHED, notification);

                    }
                }
                new ScanAlarmReceiver(this).enable();
            }
        }
    }

    /**
     * Checks whether the last scan is outdated. If so, notify the user.
     *
     * @param context Application context's reference
     */
    public static void updateLastScanOutdatedNotification(Context context) {

        // display last scan is outdated notification
        TaskIcon taskIcon = new TaskIcon(context);

        // Custom notification 6 marks the last scan as outdated; the check below decides whether
        // to add or remove it.
        boolean isLastScanOutdatedNotificationExists = taskIcon.hasCustomNotification(6);
        MobileSecurityPreferences msPreferences = new MobileSecurityPreferences(context);
        long lastScanTime = new BasePreferences(context).getTimeOfScan();

        // Check if the scan is not needed or if it was recently performed.
        if (!msPreferences.shouldScan() && !MyDate.isOlderThan(new Date(lastScanTime), SCAN_OUTDATED_DAYS)) {
            taskIcon.removeCustomNotification(6);
            taskIcon.show("");

        } else {
            if (!isLastScanOutdatedNotificationExists) {

                // The tray text is shown only when adding the custom notification succeeds.
                if (taskIcon.addCustomNotification(6, 2131166015,
                        2130837743, 2130837743,
                        2131166016)) {
                    taskIcon.show(context.getString(2131166016));
                }
            }
        }
    }

    // Methods used by ScanService to generate a LogEntry after processing intent
    private static LogEntry createLogEntry(Context context, CloudScan cloudScan, boolean cancelled, long runtime) {
        int numberApps = cloudScan.getAppsScanned();
        int numberFiles = cloudScan.getFilesScanned();
        String jobDescription = cloudScan.getScanJob();

        return buildLogEntry(context, numberApps, numberFiles, cancelled, runtime, jobDescription);
    }
    /**
     * Cancelled runs get message id -1 and no extra. Finished runs get id 11 and an extra of eight
     * fields, each followed by "|": job, app count, file count, malware count, PUP count, runtime
     * in ms, infection details and signature file date in ms.
     */
    private static LogEntry buildLogEntry(Context context, int numberApps, int numberFiles, boolean cancelled, long runtime, String jobDescription) {
        LogEntry result = new LogEntry(context);

        if (cancelled) {
            result.setMessageID(-1);
        } else {
            MalwareInfectionList infectionList = new MalwareInfectionList();

            result.setMessageID(11);

            Integer potentiallyUnwantedCount = infectionList.getPotentiallyUnwantedProgramsCount();
            // Malware is everything in the list that is not a PUP; for example 5 infections with 2
            // PUPs gives 3.
            Integer malwareCount = infectionList.size() - potentiallyUnwantedCount;

            /*
             * forensic logging
             */
            String[] fields = {jobDescription,
                    String.valueOf(numberApps),
                    String.valueOf(numberFiles),
                    malwareCount.toString(),
                    potentiallyUnwantedCount.toString(),
                    Long.valueOf(runtime).toString(),
                    infectionList.getDetailsString(),
                    Long.valueOf(new SignatureDb(context).getSignatureFileDate(context).getTime()).toString()};

            StringBuilder messageExtra = new StringBuilder();
            for (String item : fields) {
                messageExtra.append(item).append("|");
            }

            // Empty lists mark the entry neither infected nor as a warning; a list with only PUPs
            // gives a warning, and any malware marks it infected.
            if (!infectionList.isEmpty()) {
                if (infectionList.containsOnlyPotentiallyUnwantedPrograms()) {
                    result.setWarning();
                } else {
                    result.setInfected();
                }
            }

            result.setMessageExtra(messageExtra.toString());
        }

        return result;
    }
}
