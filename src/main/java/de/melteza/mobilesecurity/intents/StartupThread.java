package de.melteza.mobilesecurity.intents;

import de.melteza.mobilesecurity.util.MyUtil;

/** Main's start, in the background: a missing storage permission that the scan needs is reported. */
final class StartupThread extends Thread {

    private final Main main;

    StartupThread(Main main) {
        this.main = main;
    }

    @Override
    public void run() {
        MyUtil.checkForNeededScanPermissions(main.getApplicationContext());
    }
}
