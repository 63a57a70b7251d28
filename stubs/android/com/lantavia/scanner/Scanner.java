/*
 * Stands in for the older scan engine's SDK scanner (com.lantavia.scanner.Scanner, which no
 * registry serves), so that the older version's Main and scans compile. It holds only what is
 * called. It scans with the signature database of the native engine stand-in
 * (stubs/native/t3.c: the app's files/android.vdb, "VERSION <n>" then "<id> <name> <hex> [adware]"
 * lines): a package or file holding a signature's bytes is infected (adware for an "adware"
 * signature). Without a database nothing is found. Each scan runs on a thread of its own and
 * reports to its IScanResponse.
 */
package com.lantavia.scanner;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Environment;

import com.bd.android.shared.BDNotInitializedException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class Scanner {

    private static Scanner instance;

    private final Context context;
    private final Set<IScanResponse> stopped =
            Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<IScanResponse, Boolean>()));

    private Scanner(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized void initialize(Context context) {
        if (instance == null) {
            instance = new Scanner(context);
        }
    }

    public static synchronized Scanner getInstance() throws BDNotInitializedException {
        if (instance == null) {
            throw new BDNotInitializedException("Scanner not initialized");
        }
        return instance;
    }

    public void ScanAllPackages(IScanResponse response) {
        List<ApplicationInfo> apps = context.getPackageManager().getInstalledApplications(0);
        List<String[]> targets = new ArrayList<String[]>();
        for (ApplicationInfo app : apps) {
            targets.add(new String[] {app.packageName, app.sourceDir});
        }
        start(targets, response);
    }

    public void ScanInstalledPackage(String packageName, IScanResponse response) {
        List<String[]> targets = new ArrayList<String[]>();
        try {
            targets.add(new String[] {packageName,
                    context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir});
        } catch (Exception e) {
            // not installed: nothing to scan
        }
        start(targets, response);
    }

    public void ScanExternalStoragePackage(String apkPath, IScanResponse response) {
        List<String[]> targets = new ArrayList<String[]>();
        targets.add(new String[] {null, apkPath});
        start(targets, response);
    }

    public void ScanStorage(IScanResponse response) {
        List<String[]> targets = new ArrayList<String[]>();
        collect(Environment.getExternalStorageDirectory(), targets);
        start(targets, response);
    }

    public void StopScan(IScanResponse response) {
        stopped.add(response);
    }

    private static void collect(File dir, List<String[]> targets) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, targets);
            } else {
                targets.add(new String[] {null, file.getAbsolutePath()});
            }
        }
    }

    private void start(final List<String[]> targets, final IScanResponse response) {
        stopped.remove(response);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Signature> signatures = loadSignatures(new File(context.getFilesDir(), "android.vdb"));
                ArrayList<ResultInfo> results = new ArrayList<ResultInfo>();
                int done = 0;
                for (String[] target : targets) {
                    if (stopped.contains(response)) {
                        results.clear();
                        break;
                    }
                    Signature found = scan(target[1], signatures);
                    if (found != null) {
                        results.add(new ResultInfo(target[0], target[1], found.name,
                                found.adware ? ResultInfo.RESULT_ADWARE : ResultInfo.RESULT_INFECTED));
                    }
                    response.onScanProgress(++done, targets.size());
                }
                response.onScanResponse(results);
            }
        }, "Scanner").start();
    }

    private static final class Signature {
        final String name;
        final byte[] pattern;
        final boolean adware;

        Signature(String name, byte[] pattern, boolean adware) {
            this.name = name;
            this.pattern = pattern;
            this.adware = adware;
        }
    }

    /** Reads the database; a missing or malformed one has no signatures. */
    static List<Signature> loadSignatures(File vdb) {
        List<Signature> signatures = new ArrayList<Signature>();
        List<String> lines;
        try {
            lines = Files.readAllLines(vdb.toPath(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return signatures;
        }
        boolean versionSeen = false;
        for (String raw : lines) {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("[ \t]+");
            if (!versionSeen) {
                if (parts.length != 2 || !"VERSION".equals(parts[0])) {
                    return new ArrayList<Signature>();
                }
                versionSeen = true;
                continue;
            }
            if (parts.length < 3 || parts.length > 4 || parts[2].length() % 2 != 0
                    || (parts.length == 4 && !"adware".equals(parts[3]))) {
                return new ArrayList<Signature>();
            }
            byte[] pattern = new byte[parts[2].length() / 2];
            for (int i = 0; i < pattern.length; i++) {
                pattern[i] = (byte) Integer.parseInt(parts[2].substring(2 * i, 2 * i + 2), 16);
            }
            signatures.add(new Signature(parts[1], pattern, parts.length == 4));
        }
        return signatures;
    }

    private static Signature scan(String path, List<Signature> signatures) {
        if (path == null || signatures.isEmpty()) {
            return null;
        }
        byte[] data;
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            return null;
        }
        for (Signature signature : signatures) {
            if (contains(data, signature.pattern)) {
                return signature;
            }
        }
        return null;
    }

    private static boolean contains(byte[] data, byte[] pattern) {
        outer:
        for (int i = 0; i + pattern.length <= data.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
