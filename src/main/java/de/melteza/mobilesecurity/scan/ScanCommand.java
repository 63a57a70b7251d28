package de.melteza.mobilesecurity.scan;

import android.content.Context;

/**
 * One step of the older scan (the file scan, the app blacklist scan): runs on the given context
 * and tells whether it went through.
 */
public interface ScanCommand {

    boolean scan(Context context);
}
