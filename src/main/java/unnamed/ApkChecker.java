/*
 * Decides whether a file looks like an APK or a zip archive, for scanning. isApkFile opens the
 * file as a zip and accepts it when it holds a classes.dex or AndroidManifest.xml entry, closing
 * the archive on every return path once it is open and logging any close failure. isZipFile only
 * inspects the first four bytes. Both methods are static and only read the shared message list,
 * never changing it.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import io.sentry.instrumentation.file.SentryFileInputStream;

import kotlin.io.CloseableKt;

public final class ApkChecker {
	public final static ApkChecker instance = new ApkChecker();
	/**
	 * Substrings matched against the IOException message when opening fails; a match rejects the
	 * file as not an APK.
	 */
	public final static ArrayList<String> zipErrorMessages = new ArrayList(java.util.Arrays.asList(new String[]{"error in opening zip file", "Not a zip archive", "zip file is empty"}));

	public static boolean isApkFile(File apkFile) {
		if (!apkFile.exists() || apkFile.isDirectory()) {
			return false;
		}
		AppLog.logDebug(LogCategory.SCAN, ApkChecker.class, "Checking whether  " + apkFile + " is apk file.");
		ZipFile zipFile;
		try {
			// Mode 1 is ZipFile.OPEN_READ, which opens the archive read-only.
			zipFile = new ZipFile(apkFile, 1);
		} catch (IOException e) {
			// A known "not a zip" message means no APK; any other failure to open counts as one.
			if (e.getMessage() != null) {
				Iterator<String> it = zipErrorMessages.iterator();
				while (true) {
					if (!it.hasNext()) {
						return true;
					} else if (e.getMessage().contains(it.next())) {
						return false;
					}
				}
			}
			return false;
		} catch (Exception e2) {
			AppLog.logErrorWithThrowable(LogCategory.SCAN, ApkChecker.class, "Failed to check zip entry 'normal way': " + apkFile, e2);
			return false;
		}
		ZipEntry entry;
		ZipEntry entry2 = null;
		try {
			// classes.dex is checked first, and the manifest is looked up only when it is absent,
			// so either entry alone is enough to return true.
			entry = zipFile.getEntry("classes.dex");
			if (entry == null) {
				entry2 = zipFile.getEntry("AndroidManifest.xml");
			}
		} catch (Exception e2) {
			AppLog.logErrorWithThrowable(LogCategory.SCAN, ApkChecker.class, "Failed to check zip entry 'normal way': " + apkFile, e2);
			try {
				zipFile.close();
			} catch (IOException e3) {
				AppLog.logErrorWithThrowable(LogCategory.SCAN, ApkChecker.class, "Failed to close zipfile: " + apkFile, e3);
			}
			return false;
		} catch (Throwable th) {
			try {
				zipFile.close();
			} catch (IOException e3) {
				AppLog.logErrorWithThrowable(LogCategory.SCAN, ApkChecker.class, "Failed to close zipfile: " + apkFile, e3);
			}
			throw th;
		}
		if (entry != null) {
			try {
				zipFile.close();
			} catch (IOException e4) {
				AppLog.logErrorWithThrowable(LogCategory.SCAN, ApkChecker.class, "Failed to close zipfile: " + apkFile, e4);
			}
			return true;
		}
		if (entry2 != null) {
			try {
				zipFile.close();
			} catch (IOException e5) {
				AppLog.logErrorWithThrowable(LogCategory.SCAN, ApkChecker.class, "Failed to close zipfile: " + apkFile, e5);
			}
			return true;
		}
		try {
			zipFile.close();
			return false;
		} catch (IOException e6) {
			AppLog.logErrorWithThrowable(LogCategory.SCAN, ApkChecker.class, "Failed to close zipfile: " + apkFile, e6);
			return false;
		}
	}

	public static boolean isZipFile(File file) {
		try {
			FileInputStream fis = SentryFileInputStream.Factory.create(new FileInputStream(file), file);
			boolean z;
			try {
				// Big-endian "PK\3\4", "PK\5\6" and "PK\7\8" zip signatures.
				int signature = (fis.read() << 24) | (fis.read() << 16) | (fis.read() << 8) | fis.read();
				z = signature == 1347093252 || signature == 1347093766 || signature == 1347094280;
			} catch (Throwable th) {
				CloseableKt.closeFinally(fis, th);
				throw th;
			}
			fis.close();
			return z;
		} catch (Exception e) {
			AppLog.logDebugWithThrowable(LogCategory.SCAN, ApkChecker.class, e.toString(), e);
			return false;
		}
	}
}
