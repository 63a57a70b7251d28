package de.melteza.mobilesecurity.scan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.bd.android.shared.BDNotInitializedException;
import com.lantavia.scanner.ResultInfo;
import com.lantavia.scanner.Scanner;

import de.melteza.mobilesecurity.R;
import de.melteza.mobilesecurity.sigfile.MalwareName;
import de.melteza.mobilesecurity.sigfile.MalwareType;
import de.melteza.mobilesecurity.util.BaseLibLoader;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.HashResult;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the native engine and, when enabled, the Lantavia storage scan. Results are merged per
 * file path in collectedInfos and then turned into FileInfection entries. Progress calls from the
 * native side are forwarded to progressListener.
 */
public class NativeFileScan extends ScanCallbacks implements
		NotifyProgress, ScanCommand {

	private int filesScanned = 0;
	/**
	 * Keyed by file path. A holder carries a native FileInfection, a Lantavia ResultInfo, or
	 * both.
	 */
	private Map<String, ScanResultHolder> collectedInfos = new HashMap<String, ScanResultHolder>();

	/**
	 * Keyed by container path. addInfection fills it for hits reported as "parent:$:child".
	 */
	private Map<String, FileInfection> fileInfections = new HashMap<>();

	AsyncAction asyncAction;

	NotifyProgress progressListener;

	Context context;

	/* Progress variables */

	private int progress;
	private int bdProgress;

	int getFilesScanned() {
		return filesScanned;
	}

	public NativeFileScan(AsyncAction asyncAction, NotifyProgress progressListener){
		this.asyncAction = asyncAction;
		this.progressListener = progressListener;
	}
	
	public PackageManager getPackageManager() {
		return context.getPackageManager();
	}

	/**
	 * Returns null if the archive cannot be parsed or any exception is thrown. The source dirs are
	 * pointed at the archive file itself.
	 */
	public PackageInfo getPackageArchiveInfo(String path) {
		PackageInfo p = null;
		try {
			p = context.getPackageManager().getPackageArchiveInfo(
					path, 0);
			if (Build.VERSION.SDK_INT >= 8 && p != null 
					&& p.applicationInfo != null) {
				p.applicationInfo.sourceDir = path;
				p.applicationInfo.publicSourceDir = path;
			}
		} catch (Exception e) {
			MyLog.e(e);
			p = null;
		}
		return p;
	}
	
	@Override
	public boolean scan(Context context) {
		// context must be set first, because getPackageManager and the status helpers read it.
		this.context = context;
		this.prepare(context);

		if (!BaseLibLoader.isInitialized()) {
			return false;
		}

		if (!isInitialized()) {
			List<String> mountPoints = new ArrayList<String>();
			// Above API 15, emulated external storage also hands the engine its legacy path. For
			// example, /storage/emulated/0 gives /storage/emulated/legacy.
			if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
				String sdState = Environment.getExternalStorageState();
				if (Environment.MEDIA_MOUNTED.equals(sdState)
						|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(sdState)) {
					File sdDir = Environment.getExternalStorageDirectory();
					if (sdDir.getAbsolutePath().contains("emulated")) {
						mountPoints.add(String.format("%s/legacy", sdDir.getParent()));
					}
				}
			}
			// The native engine is initialized once. If that fails, the scan returns false before
			// anything runs.
			if (!initialize(mountPoints)) {
				return false;
			}
		}
		boolean ret = false;
		
		MobileSecurityPreferences config = new MobileSecurityPreferences(
				context);
		ResponseScan resp = null;		
		Scanner bdScan = null;
		
		// ScanStorage is only started here; completion is polled further down, so the native scan
		// runs while Lantavia works. A non-zero bdProgress makes pushProgress blend both
		// engines, and 0 shows native progress only.
		if (config.isLantaViaEnabled()) {
			resp = new ResponseScan(this);
			bdProgress = 1;
			try {
				bdScan = Scanner.getInstance();
				bdScan.ScanStorage(resp);
			} catch (BDNotInitializedException e) {
				MyLog.e(e);
				bdProgress = 0;
				resp = null;
			}
		} else {			
			bdProgress = 0;
		}
		progress = 0;
		if (config.isScanEnabled()) {
			ret = scanNative(this, asyncAction, this, context.getFilesDir().getAbsolutePath().toString());
        	// Hits inside containers arrive through fileInfections. Direct hits already went into
        	// collectedInfos via addInfection. put replaces any holder already stored under the
        	// same path.
        	for(FileInfection infection : fileInfections.values()){
        		ScanResultHolder sResultHolder = new ScanResultHolder(this, infection, null);
        		collectedInfos.put(infection.getFileName(), sResultHolder);
        	}
		}
		else {
			// A disabled native scan counts as success.
			ret = true;
		}
				
		if (config.isLantaViaEnabled()) {
			// 40 * 30 = 1200 polls of 500 ms each, which is 600 s.
			int timeoutCounter = 40 * 30; // allow ten minutes
			while (timeoutCounter-- > 0 && resp != null
					&& !resp.isFinished()) {
				try {
					Thread.sleep(500, 0);
					// A cancel request is passed to Lantavia on every poll. The loop keeps
					// waiting until resp reports finished or the polls run out.
					if (asyncAction != null && asyncAction.hasCancelled() && bdScan != null){
						bdScan.StopScan(resp);
					}
				} catch (InterruptedException ex) {
					// do nothing
				}
			}
			if (timeoutCounter < 0) {
				bdScan.StopScan(resp);
				MyLog.d("BD timed out");
			} else if (resp != null) {
				// Attaches each Lantavia hit to the native holder for the same path, or adds a
				// Lantavia-only holder.
				for(Map.Entry<String, ResultInfo> e : resp
						.getInfectionMap().entrySet()){
					String fileName = e.getKey();
					ResultInfo infection = e.getValue();
					if (collectedInfos.containsKey(fileName))
					{
						ScanResultHolder scanInfos = collectedInfos.get(fileName);
						scanInfos.setResultInfo(infection);
					}
					else{
						ScanResultHolder sResultHolder = new ScanResultHolder(this, null, infection);
						collectedInfos.put(fileName, sResultHolder);
					}
			    }
			}
		}

		collectInfections();
		
		if (progressListener!= null)
			progressListener.finished();
		
		return ret;
	}


	/**
	 * Every holder must carry at least one result. A holder without a native infection is built
	 * from its ResultInfo plus the file's full MD5. A ResultInfo result of 4 maps to the adware
	 * category and any other value to malware.
	 */
	private void collectInfections() {
		MalwareInfectionList mList = new MalwareInfectionList();
		for(Map.Entry<String, ScanResultHolder> e : collectedInfos.entrySet()){
			ScanResultHolder sResultHolder = e.getValue();
			String fileName = e.getKey();
			FileInfection infection = sResultHolder.getInfection();
			ResultInfo resultInfo = sResultHolder.getResultInfo();
			
			if (infection == null)
			{
				infection = new FileInfection((MalwareName)null, new MalwareName(resultInfo.sThreatName, resultInfo.result == 4 ? MalwareType.CATEGORY_ADWARE : MalwareType.CATEGORY_MALWARE), "", fileName , new HashResult(FileScan.calcFullMD5Native(fileName)).toString(), false );
			}
			else if(resultInfo != null)
			{
				MalwareName mName = new MalwareName(resultInfo.sThreatName, resultInfo.result == 4 ? MalwareType.CATEGORY_ADWARE : MalwareType.CATEGORY_MALWARE);
				infection.setMalwareNameB(mName);
			}
			
			mList.add(infection);
		}
	}

	/**
	 * Single-file variant: native engine only, no Lantavia. It reuses the same collection path.
	 */
	public void scanSingleFile(Context context, String singleScanPath) {
		this.context = context;
		this.prepare(context);
		if (!scanSingleFile(context.getFilesDir().getAbsolutePath(), singleScanPath))
		{
			MyLog.d("Failed to scan native");
		}
    	for(Map.Entry<String, FileInfection> entry : fileInfections.entrySet()){
    		FileInfection infection = entry.getValue();
    		String key = entry.getKey();
    		ScanResultHolder sResultHolder = new ScanResultHolder(this, infection, null);
    		collectedInfos.put(key, sResultHolder);
    	}
    	
		// reuse general code for antivirus scans
		collectInfections();
	}

	public long getEstimatedFileCount() {
		BasePreferences bPrefs = new BasePreferences(context);
		long estimate = bPrefs.getSystemScanEstimateFiles();
		// A stored estimate of 0 means none has been recorded, so 5000 is assumed.
		return estimate != 0 ? estimate : 5000;
	}

	public void setFilesScanned(int filesScanned) {
		this.filesScanned = filesScanned;
	}

	public void setProgressStartScan() {
		if (progressListener != null) {
			progressListener.updateStatus(context
					.getString(R.string.need_send_err_system));
		}
	}

	public void setProgressEndScan() {
		if (progressListener != null) {
			progressListener.updateStatus(context
					.getString(R.string.progress_statusbar_scanning));
		}
	}

	public void setProgressDeepScan() {
		if (progressListener != null) {
			progressListener.updateStatus(context
					.getString(R.string.progress_statusbar_deepscanning));
		}
	}

	@Override
	public void setBdProgress(int progress) {
		bdProgress = progress;
		pushProgress();
	}

	public void setProgressStartDeepScan() {
		if (progressListener != null) {
			progressListener.updateStatus(context
					.getString(R.string.progress_statusbar_start_deep_scan));
		}
	}

	private native boolean initialize(List<String> mountPoints);

	private native boolean isInitialized();

	/**
	 * Runs the native scan engine.
	 * 
	 * @param workingDirectory
	 *            is a String containing the path to the scan engine working
	 *            directory.
	 * @return true if all goes fine, false otherwise
	 */
	private native boolean scanNative(NativeFileScan scanCmd, AsyncAction asyncAction,
			NotifyProgress progress, String workingDirectory);

	private native boolean scanSingleFile(String workingDirectory,
			String singleScanPath);

	public void addInfection(String engine, int category, String packageName, String path,
			String information, boolean isApk) {
		// The separator is the regex-escaped ":$:". For example, "/sdcard/a.zip:$:classes.dex"
		// gives parent "/sdcard/a.zip" and child "classes.dex". Only the first two tokens are
		// used.
		String[] tokens = path.split(":\\$:");
		if (tokens.length == 1) {
			FileInfection malwareInfection = new FileInfection(
					new MalwareName(engine, category), null,
					packageName, path, information, isApk);
			// An existing holder for this path keeps its other result. Only the native infection
			// is set.
			if (collectedInfos.containsKey(path)){
				collectedInfos.get(path).setInfection(malwareInfection);
			}
			else
			{
				ScanResultHolder sResultHolder = new ScanResultHolder(this , malwareInfection, null);
				collectedInfos.put(path, sResultHolder);
			}
		} else {
			String parent = tokens[0];
			File parentFile = new File(parent);
			// Container hits are dropped when the parent file no longer exists on disk.
			if (parentFile.exists()) {
				FileInfection parentInfection;
				// The first hit in a container creates the parent record with that hit's engine
				// and category and an MD5 of the parent file. Later hits only add children.
				if (!fileInfections.containsKey(parent)) {
					String information2 = new HashResult(FileScan.calcFullMD5Native(parent)).toString();					
					parentInfection = new FileInfection(
							new MalwareName(engine, category), null,
							packageName, parent, information2,
							isApk);
					fileInfections.put(parent, parentInfection);
				} else
					parentInfection = fileInfections.get(parent);
				
				FileInfection threat = new FileInfection(new MalwareName(engine, category), null,
						packageName, tokens[1], information, isApk);
				parentInfection.addChildren(threat);
			}
		}
	}

	/*
	 * Methods of "NotifyProgress" interface.
	 */
	@Override
	public void reset() {
		// These NotifyProgress methods dereference progressListener without a null check, unlike
		// the status helpers above.
		progressListener.reset();
	}

	@Override
	public void tick() {
		progressListener.tick();
	}

	/**
	 * Left empty on purpose. scan() calls finished on progressListener itself, only after
	 * Lantavia results are merged.
	 */
	@Override
	public void finished() {
	}

	@Override
	public void advance(int amount) {
		progressListener.advance(amount);
	}

	@Override
	public void setLimit(int limit) {
		progressListener.setLimit(limit);
	}

	@Override
	public void setAdvanceStep(int step) {
		progressListener.setAdvanceStep(step);
	}

	@Override
	public void updateStatus(String status) {
		progressListener.updateStatus(status);
	}

	@Override
	public void flipIndeterminate(boolean isIndeterminate) {
		progressListener.flipIndeterminate(isIndeterminate);
	}

	@Override
	public void setProgress(int value) {
		progress = value;
		pushProgress();
	}

	/**
	 * While Lantavia is active, the lower of the two values is shown. As long as native
	 * progress is still 0, the Lantavia value is shown instead. For example, progress 40 with
	 * bdProgress 25 shows 25.
	 */
	private void pushProgress() {
		if (bdProgress == 0) {
			progressListener.setProgress(progress);
		} else {
			if (progress == 0) {
				progressListener.setProgress(bdProgress);
			} else {
				progressListener.setProgress(Math.min(progress, bdProgress));
			}
		}
	}

}
