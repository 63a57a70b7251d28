package de.melteza.mobilesecurity.scan;

import android.content.Context;

import com.lantavia.scanner.Scanner;

/**
 * Base of the older scans that the native engine calls back into (NativeFileScan,
 * NativeBlacklistScan). Before a run, prepare readies the external Lantavia scanner for the
 * context (it is initialized once; later calls keep the first instance). While the Lantavia scan
 * runs, its ResponseScan reports its progress to setBdProgress.
 */
public abstract class ScanCallbacks {

    protected void prepare(Context context) {
        Scanner.initialize(context);
    }

    /**
     * The Lantavia scan's progress in percent; 0 means it is not running.
     */
    public abstract void setBdProgress(int progress);
}
