/*
 * Keeps an app log as a file of JSON reports in the app's private files directory, with a copy to
 * logcat in debug builds. getInstance(Context) builds the single instance once. The constructor
 * records the context, reads the debug flag and settings, points the log at bdlog.txt and starts
 * an upload task. The static Log_* methods then route each message through writeLog, which
 * assembles the report and appends it via writeToFile. Until the instance exists, or if it was
 * built with a null context, logging does nothing.
 */
package com.bd.android.shared;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;

import org.json.JSONObject;

public class BDLogging {

	private static BDLogging instance = null;

	private String fileName = null;
	private String tag = null;
	Context context = null;
	private static AppSettings settings = null;

	/**
	 * Static and only ever set to true, so once a debug build is seen it stays on for the process.
	 */
	private static boolean debugBuild = false;

	protected BDLogging(Context context) {
		super();

		if (context != null) {
			try {
				setContext(context);
				if (BDUtils.isDebugBuild(context))
					debugBuild = true;
				settings = AppSettings.getInstance();
				setTag("BDMAIN");
				// The file is kept rather than deleted, so entries from earlier runs remain for
				// the upload task started next.
				resetFile("bdlog.txt", 0, false);
				uploadLogs();
			} catch (Exception e) {
			}
		}
	}

	public synchronized String GetFileName(int type) {
		switch (type) {
		case 0:
		default:
			return "bdlog.txt";
		}
	}

	/**
	 * For type 0 the result is the files directory plus the current file name; any other type
	 * yields just the directory with a trailing slash.
	 */
	public synchronized String GetFilePath(int type) {
		String filestr = null;
		File fpath = context.getFilesDir();
		if (fpath != null) {
			filestr = fpath.getAbsolutePath() + "/";
			switch (type) {
			case 0:
				filestr += fileName;
				break;
			}
		}
		return filestr;
	}

	private void uploadLogs() {
		new LogUploadTask(this).execute();
	}

	/**
	 * Records the name for type 0 and then opens the file only as a probe; a missing file is not
	 * an error here because writeToFile creates it in append mode.
	 */
	private synchronized void ensureFile(String filename, int type)
			throws Exception {
		switch (type) {
		case 0: {
			fileName = filename;
			break;
		}
		}

		if (context != null) {
			try {
				FileInputStream fi = context.openFileInput(filename);
				fi.close();
			} catch (Exception e) {
			}
		} else
			throw new Exception("no context set!");
	}

	final synchronized void resetFile(String filename, int type, boolean delete)
			throws Exception {
		if (context != null) {
			if (true == delete) {
				context.deleteFile(filename);
			}
			ensureFile(filename, type);
		} else
			throw new Exception("no context set!");
	}

	/**
	 * Returns 0 when the file does not exist, since File.length reports 0 then, or when any step
	 * throws.
	 */
	public long GetFileSize(int type) {
		long result = 0;
		try {
			File fpath = context.getFilesDir();
			if (fpath != null) {
				String dirpath = fpath.getAbsolutePath() + "/";
				String path = dirpath;
				switch (type) {
				case 0: {
					path += fileName;
				}
				}
				File f = new File(path);
				if (f != null)
					result = f.length();
			}
		} catch (Exception e) {
		}
		return result;
	}

	private void setContext(Context context) {
		this.context = context;
	}

	private synchronized void setTag(String type) {
		tag = type;
	}

	public static synchronized BDLogging getInstance(Context context) {
		if (instance == null)
			instance = new BDLogging(context);
		return instance;
	}
	
	public static synchronized BDLogging getInstance() {
		return instance;
	}

	private void writeLog(LogLevel level, String message) {
		if (fileName != null) {
			try {
				JSONObject jsonReport = new JSONObject();
				JSONObject json = new JSONObject();
				StackTraceElement[] stacktrace = null;
				String bdlogData = "";
				String stacktracedata = "";
				String complexLogData = "";

				// Two forms are built side by side: a bracketed text line for logcat and a JSON
				// object for the file.
				json.putOpt("date", BDUtils.getTimestamp());

				switch (level) {
				case ERROR:
				case ERROR_NO_STACKTRACE:
					json.putOpt("type", "ERROR");
					bdlogData += "[ERROR]";
					break;
				case WARNING:
					json.putOpt("type", "WARNING");
					bdlogData += "[WARNING]";
					break;
				default:
					break;
				}
				String threadname = Thread.currentThread().getName();
				complexLogData += "[Thread: " + threadname + "]";
				json.putOpt("thread", threadname);

				bdlogData += complexLogData;
				complexLogData = "";

				// index 5 is the caller of the public Log_* method
				stacktrace = Thread.currentThread().getStackTrace();
				complexLogData += " [File: " + stacktrace[5].getFileName()
						+ "]";
				json.putOpt("file", stacktrace[5].getFileName());

				bdlogData += complexLogData;
				complexLogData = "";

				complexLogData += " [Method: " + stacktrace[5].getMethodName()
						+ "]";
				json.putOpt("method", stacktrace[5].getMethodName());

				bdlogData += complexLogData;
				complexLogData = "";

				complexLogData += " [Data: " + message + "]";
				json.putOpt("message", message);

				bdlogData += complexLogData;
				complexLogData = "";

				// Only ERROR gets the full stack trace; ERROR_NO_STACKTRACE carries the same ERROR
				// type but skips it.
				if (level == LogLevel.ERROR) {
					complexLogData += " [StackTrace:\n";
					for (StackTraceElement element : Thread.currentThread()
							.getStackTrace()) {
						stacktracedata += element.toString() + "\n";
						complexLogData += element.toString() + "\n";
					}

					json.putOpt("stacktrace", stacktracedata);

					complexLogData += " ]";
				}

				bdlogData += complexLogData;

				String version = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0).versionName;

				json.putOpt("app_version", version);
				json.putOpt("os_version", Build.VERSION.RELEASE);
				json.putOpt("packagename", context.getPackageName());

				jsonReport.putOpt("report", json);

				if (debugBuild)
					logToLogcat(level, bdlogData);
				// Each report ends with a comma and a newline, so the file is a run of
				// comma-separated objects rather than one JSON document. Any exception here, such
				// as missing package info, drops the entry silently.
				writeToFile(jsonReport.toString() + ",", 0);
			} catch (Exception e) {
			}
		}
	}

	private synchronized void writeToFile(String data, int type) {
		String fname = null;
		if (context != null) {
			try {
				FileOutputStream ffos = null;
				switch (type) {
				case 0: {
					fname = fileName;
					break;
				}
				}
				if (fname != null) {
					// MODE_APPEND creates the file when it is absent and adds to its end; the text
					// is written as UTF-8.
					ffos = context.openFileOutput(fname, Context.MODE_APPEND);
					if (ffos != null) {
						OutputStreamWriter ffbw = new OutputStreamWriter(ffos,
								"UTF-8");
						ffbw.write(data);
						ffbw.write("\n");
						ffbw.flush();
						ffbw.close();
					}
				}
			} catch (Exception e) {
			}
		}
	}

	private void logToLogcat(LogLevel level, String message) {
		String logTag = (tag != null ? tag : "Tallowmark");
		// Levels other than the three listed produce no logcat output.
		switch (level) {
		case ERROR:
			Log.e(logTag, message);
			break;
		case ERROR_NO_STACKTRACE:
			Log.e(logTag, message);
			break;
		case WARNING:
			Log.w(logTag, message);
			break;
		}
	}

	/**
	 * Static and synchronized on the class, so writes from different threads go through writeLog
	 * one at a time.
	 */
	public static synchronized void Log_ERROR(String message) {
		if (instance != null)
			instance.writeLog(LogLevel.ERROR, message);
	}

	public static synchronized void Log_ERROR_NO_STACKTRACE(String message) {
		if (instance != null)
			instance.writeLog(LogLevel.ERROR_NO_STACKTRACE, message);
	}

	public static synchronized void Log_WARNING(String message) {
		if (instance != null)
			instance.writeLog(LogLevel.WARNING, message);
	}

	/**
	 * Delegates to the settings object assigned in the constructor.
	 */
	public static synchronized void SetStatusSendErrorReport(boolean status) {
		settings.setStatusSendErrorReport(status);
	}

	public static synchronized boolean GetStatusSendErrorReport() {
		return settings.getStatusSendErrorReport();

	}
}
