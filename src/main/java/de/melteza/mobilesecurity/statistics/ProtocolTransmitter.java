/*
 * Decides in onCreate, from the stored telemetry preference, whether to prompt for consent, start
 * a background transmission thread, or stop at once; onStartCommand only returns START_NOT_STICKY,
 * so the work begins when the service is created. An empty preference with pending report files
 * opens the consent activity at most once per eight hours per process, tracked in a static
 * timestamp. "yes" starts TransmitThread unless the Wi-Fi-only setting is on and Wi-Fi is absent.
 * The static sending and debug flags are read and written through synchronized accessors, and
 * isServerReachable delegates certificate checking to ThumbPrint.
 */
package de.melteza.mobilesecurity.statistics;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import de.melteza.mobilesecurity.intents.TelemetryEula;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * Service that transmits the collected reports when telemetry has been accepted.
 * If the user has not yet decided on telemetry and there are reports, the telemetry EULA is shown.
 */
public class ProtocolTransmitter extends Service {


    /**
     * Assigned only on the "yes" path when the network condition passes; otherwise it stays null.
     */
    private TransmitThread transmitThread;
    /**
     * Being static, it survives service restarts within the same process but starts at 0, so the
     * first check after the process starts always passes the interval test.
     */
    private static long lastEulaStart = 0;
    private static volatile boolean sending = false; // shared with the transmit thread

    final synchronized boolean isSending() {
        return sending;
    }

    /**
     * The flag is static, so every instance and the transmit thread see the value written here.
     */
    synchronized void setSending(boolean sending) {
        this.sending = sending;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Static debug switch; volatile reads plus class-level synchronized accessors keep the value
     * visible across threads.
     */
    static volatile boolean miiReportInDebugMode  =false;
    public static synchronized boolean getMiiReportInDebugMode()    {return miiReportInDebugMode;}
    public static synchronized void setMiiReportInDebugMode(
            final boolean miiTransmissionMode)            {
        MyLog.d("Sending MII reports: " + miiTransmissionMode);
        ProtocolTransmitter.miiReportInDebugMode = miiTransmissionMode;
    }

    /**
     * With START_NOT_STICKY the system does not recreate the service after killing it; since the
     * work is launched from onCreate, a second start while the service still runs launches nothing
     * new.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       super.onStartCommand(intent, flags, startId);
        return START_NOT_STICKY;

    }

    @Override
    public void onCreate() {
        super.onCreate();

        MyLog.d("ProtocolTransmitter starting ...");

        Context context;
        // Falls back to the base context if getApplicationContext throws.
        try
        {
            context = getApplicationContext();
        }
        catch(Exception e){
            context = this.getBaseContext();
        }
        BasePreferences prefs = new BasePreferences(context);
        // appears when there are reports but the user has not yet decided on telemetry.
        if ("".equals(prefs.getAllowTelemetry())) {

            File filesDir = context.getFilesDir();

            String[] list = null;

            if (filesDir != null) {
                // ReportFileFilter decides which files count as pending reports; only whether any
                // exist matters here.
                list = filesDir.list(new ReportFileFilter(this));
            }
            // 8 * 60 * 60 * 1000 = 28,800,000 ms, so a prompt at time T blocks further prompts
            // until T + 28,800,000 ms.
            if(list != null && list.length > 0 && System.currentTimeMillis() - lastEulaStart > 8 * 60 * 60 * 1000)
            {
                lastEulaStart = System.currentTimeMillis();
                Intent intent = new Intent();
                // NEW_TASK is required because the activity is started from a service context
                // rather than from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context,TelemetryEula.class);
                context.startActivity(intent);
            }
            // Stops whether or not the prompt was shown; nothing is sent while consent is pending.
            stopSelf();
        } else if("yes".equals(prefs.getAllowTelemetry())) {


            // With the Wi-Fi-only setting on, a mobile-data connection stops the service without
            // sending anything.
            if (prefs.isPeriodicUpdateWifiOnly() && !MyUtil.isConnectedViaWiFi(context)) {

                // not on WiFi -> no connection
                stopSelf();
            } else {

                // Transmission runs on its own thread because onCreate executes on the main
                // thread; the thread is given this service.
                transmitThread = new TransmitThread(this);
                transmitThread.start();

            }
        } else if("no".equals(prefs.getAllowTelemetry())) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.d("ProtocolTransmitter stoppping ...");
    }

    /**
     * Copies the stream line by line into the debug log until end of stream; returns true only if
     * reading finished without an IOException, and closes the reader in every case, ignoring close
     * failures.
     */
    boolean logStream(final InputStream streamToLog) {

        BufferedReader   in         =   null;
        String           message    =   null;
        boolean          result     =   false;
        try {
            in  =       new BufferedReader(
                             new InputStreamReader(streamToLog));

            for(message = in.readLine();
                        message != null;
                        message = in.readLine()) {
                MyLog.d(message);

            }
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
            result = false;
        }
        finally {
            try {
                if(in != null) {

                    in.close ();

                }
            }
            catch(final IOException e) {
                /**
                 * Ignore it
                 */
            }
        }
        return result;
    }

    /**
     * The method retrieves an HTTP response code from the specified URL and calculates
     * the SHA-1 thumbprint of the first server certificate. If the response code is 200 and the
     * thumbprint is one of the predefined ones, the method returns true.
     */
    boolean isServerReachable(final String certRootKeyUrl) {
        // Any exception yields false, including a malformed URL, a plain http URL failing the
        // HttpsURLConnection cast, or a connection failure.
        boolean          result     =   false;


        try {
            final URL url = new URL(certRootKeyUrl);
            HttpsURLConnection urlc =
                    (HttpsURLConnection) url.openConnection();
            urlc.connect();

            // Short-circuit evaluation means the certificates are checked only after a 200
            // response.
            result =
                    (urlc.getResponseCode() == 200) &&
                    ThumbPrint.validateCertificates (urlc);
        } catch (final Exception e) {

            /**
             * Ignore it
             */
            result  =  false;
        }
        return result;
    }

    public static boolean isTelemetryDenied(Context context) {
        BasePreferences prefs =   new BasePreferences(context);
        // True only for the exact value "no"; an empty value counts as undecided, not denied.
        return "no".equals(prefs.getAllowTelemetry());
    }
    public static boolean isTelemetryUndefined(Context context) {
        BasePreferences prefs =   new BasePreferences(context);
        // Matches only the empty string, the same value onCreate treats as not yet decided.
        return "".equals(prefs.getAllowTelemetry());
    }
}
