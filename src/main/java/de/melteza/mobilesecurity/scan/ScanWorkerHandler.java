package de.melteza.mobilesecurity.scan;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Runs the scan commands that ScanService queues, one after another on its worker thread: each
 * message carries the command's intent (obj) and its start id (arg1). When the command is done the
 * service is stopped, unless a later command has started it again. The service is held weakly; a
 * message that arrives after it is gone is dropped.
 */
class ScanWorkerHandler extends Handler {

    private final WeakReference<ScanService> service;

    ScanWorkerHandler(Looper looper, WeakReference<ScanService> service) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        ScanService scanService = service.get();
        if (scanService == null) {
            return;
        }
        scanService.onHandleIntent((Intent) msg.obj);
        scanService.stopSelf(msg.arg1);
    }
}
