package de.melteza.mobilesecurity.activities.debug;

import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Feeds the debug web server's log: reads the app's logcat while the server runs and puts each
 * line in front of WebServer.logs, which getLogCat shows and filters.
 */
class ServerThread extends Thread {
    private final WebServer server;

    ServerThread(WebServer server) {
        super("WebServerLog");
        this.server = server;
    }

    @Override
    public void run() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"logcat", "-v", "time"});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while (WebServer.running && (line = reader.readLine()) != null)
                WebServer.logs.insert(0, TextUtils.htmlEncode(line) + "<br>");
        } catch (Exception ignored) {
        } finally {
            if (process != null)
                process.destroy();
        }
    }
}
