/*
 * Loads the native library once, when the class is first used, and records whether that worked; on
 * failure the link error text is written to a log file under external storage.
 */
package de.melteza.mobilesecurity.util;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Will load the native library libGData.so.
 */
public class BaseLibLoader {
	protected static boolean initialized = false;
	
	static {
		try {
			System.loadLibrary("GData");
			initialized = true;
		} catch (UnsatisfiedLinkError ule) {
			try {
				// The log file is overwritten on each failed load.
				File logFile = new File(Environment.getExternalStorageDirectory() + "/GData/libloader.log");
				logFile.getParentFile().mkdirs();
				FileOutputStream os = new FileOutputStream(logFile);
				os.write(ule.toString().getBytes());
				os.flush();
				os.close();
			} catch (Exception ex) {
				MyLog.e(ex);
			}

			initialized = false;
		}
	}

	public static synchronized boolean isInitialized() {
		return initialized;
	}
}
