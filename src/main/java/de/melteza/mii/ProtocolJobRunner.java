package de.melteza.mii;

import android.app.job.JobParameters;
import android.content.Context;

import de.melteza.mii.storage.InternalMiiStorageAccessor;
import de.melteza.mii.storage.MiiStorageAccessor;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.net.ssl.HttpsURLConnection;

import unnamed.AppLog;
import unnamed.LogCategory;

/**
 * The work of ProtocolTransmitterJob: off the main thread it sends each stored MII protocol file,
 * deletes the ones the server took, writes a send report of the run (the earlier reports are
 * deleted first), and then tells the job that it has finished.
 */
public class ProtocolJobRunner {

    /** The sources name no MII server: a stand-in address (see the README). */
    static final String PROTOCOL_URL = "https://mii.vendor.example/protocol";

    public void run(final Context context, final JobCallback callback, final JobParameters jobParameters) {
        new Thread(() -> {
            try {
                transmit(new InternalMiiStorageAccessor(context));
            } finally {
                callback.finishJob(jobParameters);
            }
        }, "ProtocolJobRunner").start();
    }

    private void transmit(final MiiStorageAccessor storage) {
        storage.deleteMiiSendReports();
        StringBuilder report = new StringBuilder("<sendReport>\n");
        for (File protocol : storage.getMiiProtocolFiles()) {
            boolean sent = send(protocol);
            report.append("  <protocol name=\"").append(protocol.getName()).append("\" sent=\"").append(sent).append("\"/>\n");
            if (sent) {
                storage.deleteFile(protocol);
            }
        }
        report.append("</sendReport>\n");
        File reportFile = storage.createMiiSendReport();
        if (reportFile != null) {
            storage.writeContentToFile(reportFile, report.toString());
        }
    }

    /**
     * Posts the file's XML and gives true when the server answered 200.
     */
    private boolean send(final File protocol) {
        HttpsURLConnection connection = null;
        try {
            connection = (HttpsURLConnection) new URL(PROTOCOL_URL).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(Files.readAllBytes(protocol.toPath()));
            }
            return connection.getResponseCode() == HttpsURLConnection.HTTP_OK;
        } catch (Exception e) {
            AppLog.logErrorWithThrowable(LogCategory.MII, ProtocolJobRunner.class, "Could not send mii protocol " + protocol.getName(), e);
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
