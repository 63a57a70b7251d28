/*
 * Runs malware scans of one app or APK, of all installed apps, or of external storage with two
 * engines: the Scanner library, started asynchronously when enabled in preferences, and native
 * scan methods that report hits through addInfection. Before each native scan, checkRegistration
 * makes sure a cloud ident exists, obtained by a three-step HTTPS exchange whose replies feed the
 * next request. Hits from both engines are merged into mInfections by path, then turned into
 * infection entries, tested against whitelist hashes and added to MalwareInfectionList. Each
 * public scan method must first set the context, guid and preferences fields that every later step
 * reads.
 */
package de.melteza.mobilesecurity.scan.cloud;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.AssetFileDescriptor;
import android.os.Build;
import android.os.Environment;

import com.bd.android.shared.BDNotInitializedException;
import com.lantavia.scanner.ResultInfo;
import com.lantavia.scanner.Scanner;

import de.melteza.mobilesecurity.intents.MalwareToRemoveList;
import de.melteza.mobilesecurity.scan.AppInfection;
import de.melteza.mobilesecurity.scan.AsyncAction;
import de.melteza.mobilesecurity.scan.FileInfection;
import de.melteza.mobilesecurity.scan.FileScan;
import de.melteza.mobilesecurity.scan.MalwareInfection;
import de.melteza.mobilesecurity.scan.MalwareInfectionList;
import de.melteza.mobilesecurity.scan.NotifyProgress;
import de.melteza.mobilesecurity.scan.ResponseScan;
import de.melteza.mobilesecurity.scan.cloud.json.CloudRequest;
import de.melteza.mobilesecurity.scan.cloud.json.registration.ChallengeRequest;
import de.melteza.mobilesecurity.scan.cloud.json.registration.ChallengeResponse;
import de.melteza.mobilesecurity.scan.cloud.json.registration.IdentRequest;
import de.melteza.mobilesecurity.scan.cloud.json.registration.IdentResponse;
import de.melteza.mobilesecurity.scan.cloud.json.registration.RegistrationRequest;
import de.melteza.mobilesecurity.scan.cloud.json.registration.RegistrationResponse;
import de.melteza.mobilesecurity.scan.whitelist.Whitelist;
import de.melteza.mobilesecurity.sigfile.MalwareName;
import de.melteza.mobilesecurity.sigfile.MalwareType;
import de.melteza.mobilesecurity.util.BaseLibLoader;
import de.melteza.mobilesecurity.util.HashResult;
import de.melteza.mobilesecurity.util.KnownSSLSocketFactory;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MultiPartEntity;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

public class CloudScan {

	/**
	 * Registration endpoint: register resolves sRegServer to an IP, and sendAndReceive posts to
	 * that IP on sRegPort at this path while sending the host name in the Host header.
	 */
	private static final String sRegPath = "/enrollment/submit";
	private static final String sRegServer = "enrollment-server.example";
	private static final int sRegPort = 8443;
	/**
	 * Thumbprint handed to KnownSSLSocketFactory.getHttpsClient for every registration connection.
	 */
	private static final String REG_THUMB_PRINT = "5dfaeb1de81e26db7e75269c910950a689e64e82";
	/**
	 * Cancellation source polled by waitForLantaVia; it and mProgress are also passed into each
	 * native scan.
	 */
	private AsyncAction mAsyncStatusUpdate;
	private NotifyProgress mProgress;

	/**
	 * IP address picked at random by register from the resolved server addresses; sendAndReceive
	 * connects to it.
	 */
	private String mAddress;
	private String mGuid;
	private Context mContext;
	private MobileSecurityPreferences mPreferences;
	private int mFilesScanned;
	private int mAppsScanned;
	/**
	 * Scan kind reported by getScanJob: "A" for the installed-apps scan, "S" for single-app and
	 * storage scans.
	 */
	private String mScanJob = "A";

	/**
	 * Hits keyed by file path or package name; native callbacks and Scanner results for the same
	 * key share one record. Emptied at the end of updateGlobalInfecionList so each scan starts
	 * fresh.
	 */
	private Map<String, InfectionRecord> mInfections = new HashMap<String, InfectionRecord>();
	static final String CONTENT_TYPE = "Content-Type: application/octet-stream";

	/**
	 * API level 23; at or above it scanExternalStorage scans /mnt/sdcard/ instead of /.
	 */
	private int BUILD_VERSION_ANDROID_M = 23;

	public CloudScan(AsyncAction asyncStatusUpdate, NotifyProgress progress) {
		mAsyncStatusUpdate = asyncStatusUpdate;
		mProgress = progress;
	}

	/**
	 * First registration step: sends the device guid and returns the reply only when
	 * isValidResponse accepts it against the request sent; otherwise null, which the next steps
	 * pass along.
	 */
	private RegistrationResponse getRegistrationRequest(String guid) {
		RegistrationRequest request = new RegistrationRequest(guid);
		String receivedData = sendAndReceive(request);
		RegistrationResponse resp = RegistrationResponse.fromJson(receivedData);
		boolean answerValid = (resp != null && resp.isValidResponse(request));
		if (!answerValid) {
			MyLog.d("Did not receive a valid registration answer: \n" + receivedData);
			resp = null;
		}
		return resp;
	}

	/**
	 * Second step: a challenge type of -1 means no challenge, so an empty solution is sent;
	 * otherwise solveChallenge computes it from the registration reply. The guid comes from the
	 * server's endpoint info, not mGuid. Null in gives null out.
	 */
	private ChallengeResponse getChallengeResponse(RegistrationResponse responseResponse) {

		ChallengeResponse resp;

		if (responseResponse == null) {
			resp = null;
		} else {
			String solution = "";
			if (responseResponse.getChallengeType() != -1) {
				solution = responseResponse.solveChallenge();
			}
			ChallengeRequest request = new ChallengeRequest(responseResponse.getEpInfo().getGuid(), solution);
			String receivedData = sendAndReceive(request);
			resp = ChallengeResponse.fromJson(receivedData);
			boolean answerValid = (resp != null && resp.isValidResponse(request));
			if (!answerValid) {
				MyLog.d("Did not receive a valid challenge response for solution " + solution + " with params "
						+ responseResponse.getChallengeParam() + ":\n");
				MyLog.d(receivedData);
				resp = null;
			}
		}
		return resp;
	}

	/**
	 * Last step: builds the ident request from the challenge reply and the device context.
	 * register counts any non-null result as success.
	 */
	private IdentResponse getIdentResponse(ChallengeResponse challengeResponse) {
		IdentResponse resp;

		if (challengeResponse == null) {
			resp = null;
		} else {
			IdentRequest request = new IdentRequest(challengeResponse, mContext);
			String receivedData = sendAndReceive(request);

			resp = IdentResponse.fromJson(receivedData);
		}
		return resp;
	}

	private boolean register() {
		boolean success = false;
		try {
			// An unknown host throws here and is caught below, so register returns false.
			InetAddress[] addresses = InetAddress.getAllByName(sRegServer);

			if (addresses == null || addresses.length == 0) {
				MyLog.e("no cloudregistration servers listed");
			} else {
				// Picks one address uniformly; e.g. three addresses give index 0, 1 or 2.
				Random r = new Random(System.currentTimeMillis());
				mAddress = addresses[r.nextInt(addresses.length)].getHostAddress();

				// Each step maps null to null, so one check after the chain covers a failure at
				// any step.
				IdentResponse responseReg = getIdentResponse(getChallengeResponse(getRegistrationRequest(mGuid)));
				if (responseReg != null) {
					// The ident stored here is what checkRegistration tests and what the scans
					// pass to native code.
					String ident = responseReg.getCert().getPriv();
					mPreferences.setCloudIdent(ident);
					success = true;
				}
			}
		} catch (Exception e) {
			MyLog.e("Failed to register:");
			MyLog.e(e);
		}
		return success;
	}

	/**
	 * Posts the request JSON as a multipart part named json and returns the reply body as a
	 * string. Every failure, from client creation to reading, is logged and yields an empty
	 * string, never null.
	 */
	private String sendAndReceive(CloudRequest cloudRequest) {
		String dataToReturn = "";
		HttpClient httpClient;
		try {

			httpClient = KnownSSLSocketFactory.getHttpsClient(REG_THUMB_PRINT);
		} catch (Exception e) {
			MyLog.e("Failed to create KnownSSLSocketFactory");
			MyLog.e(e);
			return dataToReturn;
		}

		String json = cloudRequest.toJson();
		MyLog.d(json);
		MultiPartEntity reqEntity;
		try {
			reqEntity = new MultiPartEntity();
			reqEntity.addEntity("json", new StringEntity(json), "data.json");

		} catch (UnsupportedEncodingException e) {
			MyLog.i("Failed to create Entity");
			MyLog.i(e.toString());
			return dataToReturn;
		}

		URI uri;
		HttpPost postRequest;
		try {
			// Connects by IP from mAddress, so the Host header below carries the server name.
			uri = new URI("https", null, mAddress, sRegPort, sRegPath, null, null);
			postRequest = new HttpPost(uri);
			postRequest.setHeader("Host", sRegServer);

		} catch (URISyntaxException e) {
			MyLog.e("Failed to create HttpPost");
			MyLog.e(e);
			return dataToReturn;
		}

		postRequest.setEntity(reqEntity);

		HttpResponse response;
		try {
			response = httpClient.execute(postRequest);
		} catch (IOException e1) {
			MyLog.e("Failed to execute http post");
			MyLog.e(e1);
			return dataToReturn;
		}

		try {
			// Copies the body 4096 bytes at a time; the bytes become a String in the platform
			// default charset.
			InputStream is = response.getEntity().getContent();
			ByteArrayOutputStream baos = new ByteArrayOutputStream(4096);
			DataInputStream stream = new DataInputStream(is);
			try {
				byte[] buffer = new byte[4096];
				int readCount;
				while ((readCount = stream.read(buffer, 0, buffer.length)) != -1) {
					baos.write(buffer, 0, readCount);
				}
				dataToReturn = new String(baos.toByteArray());
			} finally {
				stream.close();
			}
		} catch (IOException e) {
			MyLog.e("Failed to read response:");
			MyLog.e(e);
		}

		return dataToReturn;
	}

	/**
	 * Scans one target: if path names an existing file it is scanned as an APK on storage,
	 * otherwise it is treated as an installed package name. Returns true when the native scan
	 * returns OK, and writes that result to the registered flag whether true or false.
	 */
	public boolean scanSingleApp(String path, Context context, int moduleInitiator) {
		mScanJob = "S";
		mContext = context.getApplicationContext();
		mGuid = Trial.getMMSId(mContext);
		mPreferences = new MobileSecurityPreferences(mContext);

		boolean success = false;
		if (initializeNative()) {
			Scanner scanner = null;
			ResponseScan rs = null;

			if (mPreferences.isLantaViaEnabled()) {
				rs = new ResponseScan();
				try {
					scanner = Scanner.getInstance();
					File f = new File(path);
					if (f.exists()) {
						scanner.ScanExternalStoragePackage(path, rs);
					} else {
						scanner.ScanInstalledPackage(path, rs);
					}
				} catch (BDNotInitializedException e) {
					MyLog.e(e);
					// Nulling both makes waitForLantaVia return true at once and
					// handleLantaViaResults do nothing.
					scanner = null;
					rs = null;
				}
			}

			// Here native init runs before the Scanner wait; the other scan methods wait first.
			boolean isBDWaited = waitForLantaVia(rs, scanner);

			checkRegistration();

			String ident = mPreferences.getCloudIdent();
			success = (scanFileOrApk(mContext.getFilesDir().getAbsolutePath(), mContext, mGuid, ident, path, mAsyncStatusUpdate, mProgress) == CloudScanStatus.OK);
			mPreferences.setCloudRegistered(success);
			// Scanner results are merged after the native scan so they attach, as name B, to
			// records addInfection already made for the same path.
			if (isBDWaited) {
				handleLantaViaResults(rs);
			}

			updateGlobalInfecionList(mContext, moduleInitiator);

			// Filtered entries are queued on MalwareToRemoveList only when there are 1 to 99 of
			// them; e.g. 0 or 150 queue none.
			MalwareInfectionList infections = new MalwareInfectionList();
			int countFiltered = infections.noOfFiltered();
			if (countFiltered > 0 && countFiltered < 100) {
				for (int i = 0; i < infections.noOfFiltered(); i++) {
					MalwareToRemoveList.addToQueue(infections.getFiltered(i));
				}
				MalwareToRemoveList.startBuildStatisticsTask(context);
			}
		}

		return success;
	}

	/**
	 * Scans all installed packages; the Scanner scan runs and is waited for before native
	 * initialization. Any exception in the native part makes the result false. Only a failure
	 * changes the registered flag, clearing it.
	 */
	public boolean scanInstalledApplication(Context context) {
		mScanJob = "A";
		mContext = context.getApplicationContext();
		mGuid = Trial.getMMSId(mContext);
		mPreferences = new MobileSecurityPreferences(mContext);

		boolean success = false;

		Scanner scanner = null;
        ResponseScan rs = null;
		if (mPreferences.isLantaViaEnabled()) {
            rs = new ResponseScan();
            try {
                scanner = Scanner.getInstance();
                scanner.ScanAllPackages(rs);
            } catch (BDNotInitializedException e) {
                MyLog.e(e);
                scanner = null;
                rs = null;
            }
        }

		boolean isBDWaited = waitForLantaVia(rs, scanner);

		if (initializeNative()) {
			try {
				checkRegistration();
				String ident = mPreferences.getCloudIdent();
				success = (scanPackages(mContext.getFilesDir().getAbsolutePath(), mContext, mGuid, ident, mAsyncStatusUpdate, mProgress) == CloudScanStatus.OK);
				if (!success) {
					mPreferences.setCloudRegistered(false);
				}
				if (isBDWaited) {
					handleLantaViaResults(rs);
				}

				// 8 is the initiator set on each infection from this scan type.
				updateGlobalInfecionList(mContext, 8);
			} catch (Exception e) {
				MyLog.e("Catched unknown exception in scan:");
				MyLog.e(e);
				success = false;
			}
		}
		return success;
	}

	/**
	 * Storage scan with the same flow as scanInstalledApplication, using initiator 4 and no
	 * exception guard around the native part.
	 */
	public boolean scanExternalStorage(Context context) {
		mScanJob = "S";
		mContext = context.getApplicationContext();
		mGuid = Trial.getMMSId(mContext);
		mPreferences = new MobileSecurityPreferences(mContext);

		boolean success = false;

		Scanner scanner = null;
		ResponseScan rs = null;
        if (mPreferences.isLantaViaEnabled()) {
            rs = new ResponseScan();
            try {
                scanner = Scanner.getInstance();
                scanner.ScanStorage(rs);
            } catch (BDNotInitializedException e) {
                MyLog.e(e);
                scanner = null;
                rs = null;
            }
        }

		boolean isBDWaited = waitForLantaVia(rs, scanner);

		if (initializeNative()) {

			checkRegistration();
			String ident = mPreferences.getCloudIdent();
			// E.g. SDK_INT 23 or higher scans /mnt/sdcard/, SDK_INT 22 scans from /.
			if (Build.VERSION.SDK_INT >= BUILD_VERSION_ANDROID_M) {
				success = (scanDir("/mnt/sdcard/", mGuid, ident, mAsyncStatusUpdate, mProgress, mContext.getFilesDir().getAbsolutePath(), mContext) == CloudScanStatus.OK);
			} else {
				success = (scanDir("/", mGuid, ident, mAsyncStatusUpdate, mProgress, mContext.getFilesDir().getAbsolutePath(), mContext) == CloudScanStatus.OK);
			}
			if (!success) {
				mPreferences.setCloudRegistered(false);
			}

			if (isBDWaited) {
				handleLantaViaResults(rs);
			}

			updateGlobalInfecionList(mContext, 4);
		}
		return success;
	}

	/**
	 * Turns each merged record into a FileInfection or AppInfection, tags it with moduleInitiator,
	 * and adds it to the global list, as filtered when isWhitelisted matches.
	 */
	private void updateGlobalInfecionList(Context context, int moduleInitiator) {
		MalwareInfectionList infectionList = new MalwareInfectionList();
		final PackageManager packageManager = context.getPackageManager();

		Whitelist whitelist = readWhitelist();

		for (Map.Entry<String, InfectionRecord> entry : mInfections.entrySet()) {
			InfectionRecord ir = entry.getValue();
			String path = entry.getKey();

			FileInfection fi = ir.getFileInfection();
			AppInfection ai = ir.getAppInfection();
			ResultInfo info = ir.getResultInfo();

			MalwareName mn = null;
			if (info != null) {
				// result 4 marks adware
				byte malType = (info.result == 4) ? MalwareType.CATEGORY_ADWARE
						: MalwareType.CATEGORY_MALWARE;
				mn = new MalwareName(info.sThreatName, malType);
			}

			// Neither set means the record came only from Scanner results. An existing file
			// becomes a FileInfection with its full uppercase MD5; otherwise the key is a package
			// name and the MD5 is taken from its sourceDir, or left empty.
			if (fi == null && ai == null) {
				File f = new File(path);
				if (f.exists()) {
					String md5 = new HashResult(FileScan.calcFullMD5Native(path)).toString().toUpperCase();
					fi = new FileInfection(null, mn, null, "", path, md5);
				} else {
					PackageInfo packageInfo = MyPackageManagerUtil.getPackageInfoFor(packageManager, path);
					String packageName = packageInfo.packageName;

					String md5 = "";
					if ((packageInfo.applicationInfo != null) && (packageInfo.applicationInfo.sourceDir != null)) {
						md5 = new HashResult(FileScan.calcFullMD5Native(packageInfo.applicationInfo.sourceDir))
								.toString().toUpperCase();
					}

					ai = new AppInfection(null, mn, null, "", packageName, md5);
				}
			} else {
				// Native records keep names A and C from addInfection; the Scanner name goes into
				// slot B.
				if (info != null) {
					if (fi != null) {
						fi.setMalwareNameB(mn);
					} else {
						ai.setMalwareNameB(mn);
					}
				}
			}
			if (fi != null) {
				String apkPath = fi.getFileName();

				// Archive info with signatures lets isWhitelisted hash the signing certificates of
				// a file on storage.
				PackageInfo packageInfo = packageManager.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
				fi.setInitiator(moduleInitiator);

				if (isWhitelisted(whitelist, packageInfo, apkPath, fi)) {
					MyLog.d("Skipping-WoD: [" + apkPath + "]");
					infectionList.addFiltered(fi);
				} else {
					infectionList.add(fi);
				}
			}
			if (ai != null) {
				PackageInfo packageInfo = null;
				ai.setInitiator(moduleInitiator);
				try {
					// A missing package leaves packageInfo null, which isWhitelisted treats as not
					// whitelisted.
					packageInfo = packageManager.getPackageInfo(ai.getPackageName(), PackageManager.GET_SIGNATURES);
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}

				if (isWhitelisted(whitelist, packageInfo, null, ai)) {
					MyLog.d("Skipping-WoD: [" + ai.getPackageName() + "]");
					infectionList.addFiltered(ai);
				} else {
					infectionList.add(ai);
				}
			}
		}
		mInfections.clear();
	}

	/**
	 * Checks three hashes in order and stops at the first match: the APK's SHA-256 as type 1, the
	 * hash of the path with ":$:classes.dex" appended as type 2, and each signature's SHA-256 as
	 * type 3. A match marks mi filtered and stores the type and hex hash.
	 */
	private boolean isWhitelisted(Whitelist whitelist, PackageInfo packageInfo, String apkPath, MalwareInfection mi) {
		boolean retVal = false;
		String path = packageInfo == null ? null : packageInfo.applicationInfo.sourceDir;

		// An installed package's sourceDir wins over the passed apkPath.
		if (path != null) {
			apkPath = path;
		}
		if (apkPath == null || packageInfo == null) {
			retVal = false;
		} else {
			byte[] buffer = FileScan.calcSha256Native(apkPath);

			path = apkPath + ":$:classes.dex";

			byte[] dexBuffer = FileScan.calcSha256Native(path);

			if (buffer != null) {
				// Signum 1 keeps the hash positive; toString(16) drops leading zeros, e.g. bytes
				// 00 1f give 1f.
				BigInteger hash_apk = new BigInteger(1, buffer);

				if (whitelist.isWhitelisted(1, hash_apk)) {
					mi.setFiltered(true);
					mi.setType(1);
					String hashString = hash_apk.toString(16);
					mi.setWodHash(hashString);
					return true;
				}
			}

			if (dexBuffer != null) {
				BigInteger hash_dex = new BigInteger(1, dexBuffer);

				if (whitelist.isWhitelisted(2, hash_dex)) {
					mi.setFiltered(true);
					mi.setType(2);
					String hashString = hash_dex.toString(16);
					mi.setWodHash(hashString);
					return true;
				}
			}
			if (packageInfo == null || packageInfo.signatures == null) {
				retVal = false;
			} else {
				for (Signature signature : packageInfo.signatures) {
					buffer = FileScan.calcSha256BufferNative(signature.toByteArray());

					BigInteger hash_signature = new BigInteger(1, buffer);

					if (whitelist.isWhitelisted(3, hash_signature)) {
						mi.setFiltered(true);
						mi.setType(3);
						String hashString = hash_signature.toString(16);
						mi.setWodHash(hashString);
						return true;
					}
				}
			}
		}

		return retVal;
	}

	/**
	 * Prefers whl.sig from the app files dir, falling back to the bundled resource. A read error
	 * in Whitelist yields an empty Whitelist; null is returned only if the resource stream cannot
	 * be opened.
	 */
	private Whitelist readWhitelist() {

		Whitelist whitelist = null;
		FileInputStream fis = null;
		{
			File f = new File(mContext.getFilesDir(), "whl.sig");
			if (f.exists()) {
				try {
					fis = mContext.openFileInput("whl.sig");
				} catch (FileNotFoundException e) {
					fis = null;
				}
			}
		}
		if (fis == null) {
			// fall back to the whitelist bundled as a raw resource
			AssetFileDescriptor rs = mContext.getResources().openRawResourceFd(
					2131099662);
			try {
				fis = rs.createInputStream();
			} catch (IOException e) {
				return whitelist;
			}
		}

		try {
			whitelist = new Whitelist(mContext, fis);
		} catch (IOException e) {
			whitelist = new Whitelist();
		}
		return whitelist;
	}

	private native boolean enableLog();

	private native boolean isInitialized();

	/**
	 * Takes the extra library paths from initializeNative and the scan-enabled preference.
	 */
	private native boolean initialize(List<String> libsPath, boolean cloudEnabled);

	/**
	 * Native scans return CloudScanStatus codes; callers compare against OK.
	 */
	private native int scanPackages(String libsPath, Context context, String guid, String ident, AsyncAction asyncAction, NotifyProgress progress);

	private native int scanFileOrApk(String libsPath, Context context, String guid, String ident, String path, AsyncAction asyncAction, NotifyProgress progress);

	/**
	 * Unlike the other scans, the target path comes first and the files-dir path sixth.
	 */
	private native int scanDir(String fileName, String guid, String ident, AsyncAction asyncStatusUpdate, NotifyProgress progress, String libsPath, Context context);


	/**
	 * Attaches each Scanner result to the record for its path, or adds a record holding only that
	 * result. A null rs does nothing.
	 */
	void handleLantaViaResults(ResponseScan rs) {
		if (rs != null) {
			for (Map.Entry<String, ResultInfo> entry : rs.getInfectionMap().entrySet()) {
				String path = entry.getKey();
				ResultInfo info = entry.getValue();
				if (mInfections.containsKey(path)) {
					InfectionRecord ir = mInfections.get(path);
					ir.setResultInfo(info);
				} else {
					mInfections.put(path, new InfectionRecord(this, null,
							null, info));
				}
			}
		}
	}

	/**
	 * Polls every 500 ms up to 1200 times, about 10 minutes. After a cancel, StopScan is requested
	 * on every poll until the scan reports finished. Returns false only when the time runs out; a
	 * null rs returns true at once, which handleLantaViaResults accepts.
	 */
	private boolean waitForLantaVia(ResponseScan rs, Scanner scanner) {
		int timeout = 1200;
		while (timeout-- > 0 && rs != null && !rs.isFinished()) {
			try {
				Thread.sleep(500, 0);
				if (mAsyncStatusUpdate != null
						&& mAsyncStatusUpdate.hasCancelled()) {
					if (scanner != null) {
						scanner.StopScan(rs);
					}
				}
			} catch (InterruptedException e) {
			}
		}
		return timeout > 0 ? true : false;
	}

	/**
	 * Returns false if BaseLibLoader is not ready. The native side is initialized once; later
	 * calls return true without calling initialize again.
	 */
	private boolean initializeNative() {
		boolean success = false;

		if (BaseLibLoader.isInitialized()) {
			success = true;

			if (!isInitialized()) {
				List<String> libraryPaths = new ArrayList<String>();
				// emulated external storages
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
					String state = Environment.getExternalStorageState();
					if(Environment.MEDIA_MOUNTED.equals(state)
							|| Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
						File external = Environment.getExternalStorageDirectory();

						// E.g. /storage/emulated/0 adds /storage/emulated/legacy.
						if(external.getAbsolutePath().contains("emulated")) {
							String legacy = external.getParent() + "/legacy";
							libraryPaths.add(String.format("%s", legacy));
						}
					}
				}
				// Devices from one manufacturer also get /debug added.
				if (Build.MANUFACTURER.equalsIgnoreCase("samsung")) {
					File f = new File("/debug");
					libraryPaths.add(f.getAbsolutePath());
				}

				success = initialize(libraryPaths, mPreferences.isScanEnabled());
			}
		}
		return success;
	}

	/**
	 * Registers when the flag is unset, and again when it is set but the stored ident is empty.
	 * Returns true only with the flag set and a non-empty ident; the scan methods do not read this
	 * result and pass whatever ident is stored.
	 */
	private boolean checkRegistration() {
		boolean success = false;
		if (MyUtil.isDebugMode(mContext) && BaseLibLoader.isInitialized()) {
			enableLog();
		}
		if (!mPreferences.isCloudRegistered()) {
			mPreferences.setCloudRegistered(register());
		}

		if (!mPreferences.isCloudRegistered()) {
			MyLog.e("Failed to register with cloud check logs!");
		} else {
			if (MyUtil.isNullOrEmpty(mPreferences.getCloudIdent())) {
				mPreferences.setCloudRegistered(register());
			}
			if (MyUtil.isNullOrEmpty(mPreferences.getCloudIdent())) {
				MyLog.e("Failed to register with cloud check logs!");
			} else {
				success = true;
			}
		}
		return success;
	}

	/**
	 * Native callback for one hit, keyed by threatFile. isDetection true fills name A, false fills
	 * name C; name B is left for Scanner results. A repeat key updates the names on the existing
	 * record, so the later call wins.
	 */
	@SuppressWarnings("unused")
	/* called by native code */
	void addInfection(String path, String allocFilePath, String threatFile, String getThreatName,
			boolean isDetection) {
		File f = new File(threatFile);

		// Hits reported here always get the malware category.
		MalwareName mn = new MalwareName(getThreatName,
				MalwareType.CATEGORY_MALWARE);

		if (mInfections.containsKey(threatFile)) {
			InfectionRecord ir = mInfections.get(threatFile);

			FileInfection fi = ir.getFileInfection();
			AppInfection ai = ir.getAppInfection();

			if (fi != null) {
				if (!isDetection) {
					fi.setMalwareNameC(mn);
				} else {
					fi.setMalwareNameA(mn);
				}
			}
			if (ai != null) {
				if (!isDetection) {
					ai.setMalwareNameC(mn);
				} else {
					ai.setMalwareNameA(mn);
				}
			}
		} else {
			AppInfection ai = null;
			FileInfection fi = null;

			MalwareName mnA = isDetection ? mn : null;
			MalwareName mnC = isDetection ? null : mn;

			// An existing file makes a FileInfection; otherwise threatFile is taken as a package
			// name for an AppInfection.
			if (f.exists()) {
				fi = new FileInfection(mnA, null, mnC, path, threatFile, allocFilePath);
			} else {
				ai = new AppInfection(mnA, null, mnC, path, threatFile, allocFilePath);
			}

			InfectionRecord ir = new InfectionRecord(this, fi, ai, null);
			mInfections.put(threatFile, ir);
		}
	}


	public int getFilesScanned() {
		return mFilesScanned;
	}

	public void setFilesScanned(int filesScanned) {
		this.mFilesScanned = filesScanned;
	}

	public int getAppsScanned() {
		return mAppsScanned;
	}

	public void setAppsScanned(int appsScanned) {
		this.mAppsScanned = appsScanned;
	}

	public String getScanJob() {
		return mScanJob;
	}
}
