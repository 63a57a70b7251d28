package de.melteza.mobilesecurity.intents;

import de.melteza.mobilesecurity.util.MyUtil;

/**
 * Waits, while Main is open, until the storage permission asked for is granted, then starts the
 * update on Main's thread.
 */
final class PermissionThread implements Runnable {

    private final Main main;

    PermissionThread(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        while (!main.isFinishing() && !MyUtil.hasStoragePermission(main.getApplicationContext())) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
        if (!main.isFinishing()) {
            main.runOnUiThread(main::OCLgoUpdate);
        }
    }
}
