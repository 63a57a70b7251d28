package de.melteza.mobilesecurity.statistics;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

/**
 * ProtocolTransmitter's transfer: when the protocol server (the app's setting
 * R.string.old_telemetry_url) is reachable and shows one of the known certificates, each stored
 * report is posted to it and deleted once the server has taken it (200); the server's answer goes
 * to the debug log. In debug mode nothing is sent unless the debug options switch MII reports on.
 * The service stops when the thread ends.
 */
class TransmitThread extends Thread {

    private final ProtocolTransmitter transmitter;

    TransmitThread(ProtocolTransmitter transmitter) {
        this.transmitter = transmitter;
    }

    @Override
    public void run() {
        if (transmitter.isSending()) {
            return;
        }
        transmitter.setSending(true);
        try {
            if (MyUtil.isDebugMode(transmitter) && !ProtocolTransmitter.getMiiReportInDebugMode()) {
                return;
            }
            File filesDir = transmitter.getFilesDir();
            String[] reports = filesDir == null ? null : filesDir.list(new ReportFileFilter(transmitter));
            String url = transmitter.getString(R.string.old_telemetry_url);
            if (reports == null || reports.length == 0 || !transmitter.isServerReachable(url)) {
                return;
            }
            for (String name : reports) {
                File report = new File(filesDir, name);
                if (send(url, report)) {
                    report.delete();
                }
            }
        } finally {
            transmitter.setSending(false);
            transmitter.stopSelf();
        }
    }

    private boolean send(String url, File report) {
        HttpsURLConnection connection = null;
        try {
            connection = (HttpsURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            InputStream in = new FileInputStream(report);
            try {
                OutputStream out = connection.getOutputStream();
                byte[] buffer = new byte[4096];
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
                out.close();
            } finally {
                in.close();
            }
            boolean taken = connection.getResponseCode() == 200;
            InputStream answer = taken ? connection.getInputStream() : connection.getErrorStream();
            if (answer != null) {
                transmitter.logStream(answer);
            }
            return taken;
        } catch (Exception e) {
            MyLog.d("Sending protocol " + report.getName() + " failed: " + e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
