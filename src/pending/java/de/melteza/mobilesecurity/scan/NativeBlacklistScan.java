/*
 * scan() starts the Lantavia engine, runs the native scan in the calling thread, then polls until
 * Lantavia finishes. It merges both engines' results by key in the infections map and builds the
 * infection list. The native engine receives this object as its notifier, so its progress is
 * combined with Lantavia's before being forwarded. The static isApplicationOnBlacklist and
 * isAPKOnBlacklist check a single package or APK with both engines and block while waiting.
 */
package de.melteza.mobilesecurity.scan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bd.android.shared.BDNotInitializedException;
import com.lantavia.scanner.ResultInfo;
import com.lantavia.scanner.Scanner;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.sigfile.MalwareName;
import de.melteza.mobilesecurity.sigfile.MalwareSignature;
import de.melteza.mobilesecurity.sigfile.MalwareType;
import de.melteza.mobilesecurity.sigfile.SignatureDb;
import de.melteza.mobilesecurity.util.BaseLibLoader;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Runs the native signature scan and the Lantavia scanner and merges their hits per key into
 * one infection list. It wraps the caller's notifier so progress from both engines can be
 * combined.
 */
public class NativeBlacklistScan extends ScanCallbacks implements IBlacklistScan, NotifyProgress {

	/**
	 * Keys are file paths or package names. One entry can hold a native hit (AppInfection), a
	 * Lantavia result (ResultInfo), or both.
	 */
	private Map<String, InfectionEntry> infections = new HashMap<String, InfectionEntry>();

	private int sleepTime = 0;
	Context context;
	AsyncAction action;
	NotifyProgress progressNotifier;
	int scannedApps;

	/**
	 * progress is the native engine's value and bdProgress is Lantavia's. bdProgress is set to 1
	 * when Lantavia starts, so updateProgress knows both engines are involved.
	 */
	private int progress;
	private int bdProgress;

	public NativeBlacklistScan(AsyncAction action, NotifyProgress progressNotifier) {
		this.action = action;
		this.progressNotifier = progressNotifier;
	}

	@Override
	public int getScannedApps() {

		return scannedApps;
	}

	public void setScannedApps(int scannedApps) {

		this.scannedApps = scannedApps;
	}

    // report the lower of both engines' progress once both are running
    private void updateProgress() {

        // Example: native 40 with Lantavia 70 reports 40. Native 40 with Lantavia 0 reports 40,
        // and native 0 with Lantavia 25 reports 25.
        if (bdProgress == 0)
            progressNotifier.setProgress(progress);
        else if (progress == 0)
            progressNotifier.setProgress(bdProgress);
        else
            progressNotifier.setProgress(Math.min(progress, bdProgress));
    }

    private native boolean scanNative(AsyncAction action, NotifyProgress progressNotifier, PackageManager packageManager, String workingDir);

	@Override
	public boolean scan(Context c) {

		boolean success = true;
		// If the libraries are not loaded, nothing is scanned and progressNotifier.finished is
		// never called; the caller only gets false.
		if (!BaseLibLoader.isInitialized()) {
			MyLog.e("Failed to load libs");
			success = false;
		}else{

			context = c;
			MobileSecurityPreferences preferences = new MobileSecurityPreferences(context);
			prepare(context);
			ResponseScan response = null;
			Scanner scanner = null;

			// Lantavia starts before the native scan, and its result is polled afterwards. A
			// BDNotInitializedException drops it and resets bdProgress, so progress follows the
			// native engine alone.
			if (preferences.isLantaViaEnabled()) {
				response = new ResponseScan(this);
				bdProgress = 1;
				try {
					scanner = Scanner.getInstance();
					scanner.ScanAllPackages(response);
				} catch (BDNotInitializedException e) {
					bdProgress = 0;
					response = null;
					MyLog.e(e);
				}
			} else {
				bdProgress = 0;
			}

			if (preferences.isScanEnabled())
			{
				// The native scan gets this object rather than the caller's notifier, so its
				// setProgress calls pass through the merge in updateProgress.
				success = scanNative(action, this, context.getPackageManager(), context.getFilesDir().getAbsolutePath().toString());
			}

			if (preferences.isLantaViaEnabled() && response != null)
			{
				// 600 attempts of 500 ms each give 300 seconds, the five-minute limit the comment
				// below refers to.
				int attempts = 600;
				while (attempts-- > 0 && response != null && !response.isFinished()) {
					try {
						// every 500 milliseconds query the status of scan
						Thread.sleep(500, 0);
						// check periodically if the user has cancelled the scan.
						if (action != null && action.hasCancelled() && scanner != null) {
							// Once the user cancels, StopScan is called on every poll; the loop
							// still runs until the response reports finished or the attempts run
							// out.
							scanner.StopScan(response);
						}
					} catch (InterruptedException e) {
					}
				}
				// wait 5 minutes and stop scanning if still no result present
				if (!response.isFinished()) {
					// On timeout, Lantavia's hits are discarded and success stays at the native
					// scan's result.
					scanner.StopScan(response);
					MyLog.d("BD timed out");
				} else {
					Map<String, ResultInfo> current = response.getInfectionMap();

					for (Entry<String, ResultInfo> resultInfo : current.entrySet()) {

						// An entry the native scan already created gains the Lantavia result.
						// Otherwise a Lantavia-only entry is added with a null AppInfection.
						if (infections.containsKey(resultInfo.getKey())) {
							InfectionEntry entry = infections.get(resultInfo.getKey());
							entry.setResultInfo(resultInfo.getValue());
						} else {
							infections.put(resultInfo.getKey(), new InfectionEntry(null, resultInfo.getValue()));
						}
					}
					// Overall success needs both the native scan and Lantavia to report success.
					success &= response.getResult();
				}
			}

			// The list is built only after the native scan has returned and Lantavia has finished,
			// timed out, or was not used.
			buildInfectionList();
			progressNotifier.finished();
		}
		return success;
	}

	/**
	 * For Lantavia-only entries, the key is first tried as an APK path on disk and then as an
	 * installed package name. If neither resolves, the raw key is used as both package and app
	 * name. Entries with both results get Lantavia's name as the second malware name.
	 */
	private void buildInfectionList() {

		MalwareInfectionList mil = new MalwareInfectionList();

		for (Entry<String, InfectionEntry> infection : infections.entrySet()) {

			InfectionEntry entry = infection.getValue();
			AppInfection ai = entry.getAppInfection();
			ResultInfo rsi = entry.getResultInfo();

			if (ai == null) { // GD found nothing => just BD reported threat. construct it manually

				String infectionName = infection.getKey();
				PackageManager pm = context.getPackageManager();
				PackageInfo pi = null;
				File infectedFile = new File(infectionName);

				if (infectedFile.exists())
					pi = pm.getPackageArchiveInfo(infectionName, 0);
				else
					pi = MyPackageManagerUtil.getPackageInfoFor(pm, infectionName);

				// BD result code 4 is categorized as adware
				AppInfection newAi = new AppInfection(null, new MalwareName(rsi.sThreatName,
						rsi.result == 4 ? MalwareType.CATEGORY_ADWARE : MalwareType.CATEGORY_MALWARE), "",
						pi == null ? infectionName : pi.packageName,
						pi == null ? infectionName : pm.getApplicationLabel(pi.applicationInfo).toString());
				ai = newAi;
			} else {
				if (rsi != null) {
					ai.setMalwareNameB(new MalwareName(rsi.sThreatName, rsi.result == 4 ? MalwareType.CATEGORY_ADWARE : MalwareType.CATEGORY_MALWARE));
				}
			}

			mil.add(ai);
		}
	}

	/**
	 * A later call for the same file replaces the earlier entry. The entry starts with only the
	 * native hit, and the Lantavia merge in scan() may complete it later.
	 */
	public void addInfection(String malwareName, int malwareClass, String cmd, String file, String appName) {
		MalwareName malware = new MalwareName(malwareName, malwareClass);
		AppInfection ai = new AppInfection(malware, null, cmd, file, appName);
		infections.put(file, new InfectionEntry(ai, null));
	}

	/**
	 * Starts Lantavia's check of one installed package when it is enabled, then leaves the
	 * signature lookup and the wait to checkInfection.
	 */
	public static AppInfection isApplicationOnBlacklist(Context ctx, String packageName) {

        MobileSecurityPreferences preferences = new MobileSecurityPreferences(ctx);

		ResponseScan res = null;
		if (preferences.isLantaViaEnabled()) {
			res = new ResponseScan();
			try {
				Scanner.getInstance().ScanInstalledPackage(packageName, res);
			} catch (BDNotInitializedException e) {
				res = null;
				MyLog.e(e);
			}
		}

		return checkInfection(ctx, packageName, preferences, res);
	}

	/**
	 * Works like isApplicationOnBlacklist but takes an APK path and uses Lantavia's
	 * external-storage package scan.
	 */
	public static AppInfection isAPKOnBlacklist(Context ctx, String apkPath) {

		MobileSecurityPreferences preferences = new MobileSecurityPreferences(ctx);

		ResponseScan res = null;
		if (preferences.isLantaViaEnabled()) {
			res = new ResponseScan();
			try {
				Scanner.getInstance().ScanExternalStoragePackage(apkPath, res);
			} catch (BDNotInitializedException e) {
				res = null;
				MyLog.e(e);
			}
		}

		return checkInfection(ctx, apkPath, preferences, res);
	}

    /**
     * Blocks the calling thread for up to 600 × 500 ms = 300 seconds while waiting for Lantavia.
     */
    private static AppInfection checkInfection(Context ctx, String appPath, MobileSecurityPreferences preferences, ResponseScan res) {

        PackageManager pm = ctx.getPackageManager();
		PackageInfo pi = null;
		MalwareSignature gdinfection = null;

		// appPath is treated as an APK file if such a file exists, otherwise as an installed
		// package name.
		if (preferences.isScanEnabled()) {
			File app = new File(appPath);
			if (app.exists())
				pi = pm.getPackageArchiveInfo(appPath, 0);
			else
				pi = MyPackageManagerUtil.getPackageInfoFor(pm, appPath);

			gdinfection = findSignature(ctx, pm, pi);
		}

		ResultInfo ri = null;
		if (preferences.isLantaViaEnabled() && res != null) {
			int attempts = 600;
			while (attempts-- > 0 && !res.isFinished()) {
				try {

					// every 500 milliseconds query the status of scan
					Thread.sleep(500, 0);

				} catch (InterruptedException e) {
				}
			}

			// Keys are compared with appPath ignoring case; if several match, the last one
			// iterated wins.
			for (Entry<String, ResultInfo> resultInfo : res.getInfectionMap().entrySet()) {

				if (resultInfo.getKey().equalsIgnoreCase(appPath))
					ri = resultInfo.getValue();
			}
		}

		AppInfection infection = null;
		// A signature hit comes first and carries Lantavia's name as the second name if one was
		// found. A Lantavia-only hit has a null first name. With neither, null is returned.
		if (gdinfection != null) {

			// pi can still be null when the lookup above failed, so the package lookup is tried
			// once more before the label is read.
			if (pi == null)
				pi = MyPackageManagerUtil.getPackageInfoFor(pm, appPath);

			infection = new AppInfection(gdinfection.getMalwareName(ctx), (ri == null ? null
					: new MalwareName(ri.sThreatName, ri.result == 4 ? MalwareType.CATEGORY_ADWARE
							: MalwareType.CATEGORY_MALWARE)), "", appPath, pi == null ? appPath : pm.getApplicationLabel(pi.applicationInfo)
					.toString());
		} else if (ri != null) {

            if (pi == null)
                pi = MyPackageManagerUtil.getPackageInfoFor(pm, appPath);

			infection = new AppInfection(null, new MalwareName(ri.sThreatName, ri.result == 4 ? MalwareType.CATEGORY_ADWARE
					: MalwareType.CATEGORY_MALWARE), "", appPath, pi == null ? appPath : pm.getApplicationLabel(pi.applicationInfo).toString());

		}

		if (infection != null) {
			MalwareInfectionList mil = new MalwareInfectionList();
			mil.add(infection);
		}

		return infection;
	}

	/**
	 * A new SignatureDb is created on every call.
	 */
	private static MalwareSignature findSignature(Context ctx, PackageManager pm, PackageInfo pi) {
		SignatureDb db = new SignatureDb(ctx);

		return db.getAppSignature(ctx, pm, pi);
	}

	public void setProgressStartScan() {

		progressNotifier.updateStatus(context.getString(R.string.scanning_mobiledevice));
	}

	public void setProgressEndScan() {

		progressNotifier.updateStatus(context.getString(R.string.scan_finished));
	}

	public void setProgressDeepScan() {

		progressNotifier.updateStatus(context.getString(R.string.deep_scan_info));
	}

	@Override
	public void setSleepTime(int ms) {
		sleepTime = ms;
	}

	public int getSleepTime() {
		return sleepTime;
	}

	// Delegating NotifyProgress functions

	@Override
	public void reset() {

		progressNotifier.reset();
	}

	@Override
	public void tick() {

		progressNotifier.tick();
	}

	/**
	 * This does nothing, so a finish signal from an engine does not end the caller's progress
	 * early; scan() calls the caller's finished itself after merging.
	 */
	@Override
	public void finished() {
	}

	@Override
	public void advance(int number) {

		progressNotifier.advance(number);
	}

	@Override
	public void setLimit(int number) {

		progressNotifier.setLimit(number);
	}

	@Override
	public void setAdvanceStep(int step) {

		progressNotifier.setAdvanceStep(step);
	}

	@Override
	public void updateStatus(String message) {

		progressNotifier.updateStatus(message);
	}

	@Override
	public void flipIndeterminate(boolean flip) {

		progressNotifier.flipIndeterminate(flip);
	}

	/**
	 * Native progress is stored and merged with Lantavia's by updateProgress instead of being
	 * forwarded directly.
	 */
	@Override
	public void setProgress(int progress) {

		this.progress = progress;
        updateProgress();
    }

	/**
	 * Stores Lantavia's progress and reports the merged value again. A value of 0 makes
	 * updateProgress follow the native engine alone.
	 */
	@Override
	public void setBdProgress(int progress) {

		bdProgress = progress;
        updateProgress();
    }

	public int getBdProgress() {
		return bdProgress;
	}
}
