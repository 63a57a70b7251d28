/*
 * Keeps one process-wide license activator that decides whether the product may start and keeps
 * its license in step with a license server. initLicense creates or updates the singleton, then
 * either forces a remote check or lets RefreshLicense answer from stored data, and remote checks
 * hand the hashed serials to a ValidateSerialsTask. performRequest builds the POST body with
 * buildRequestJson, sends it, and gives the reply to parseResponse, which calls one apply*Result
 * method per event type. Those methods write LicenseData into AppSettings, which keeps one record
 * for the linked state and one for the unlinked state, chosen by isLinked(). CanStart,
 * GetDaysLeft, GetTimeLeft and the other getters read the record for the current state, and
 * CanStart also starts one remote check when it finds no valid license.
 */
package com.bd.android.shared;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class to activate the license for a product.
 * 
 * Requires
 * +	AsyncTask
 * +	BDUtils
 * +	HTTPManager2
 *
 */
public class LicenseProdActivator {

	/** number of remaining days that triggers a first warning */
	public static final int LICENSE_DAYS_FIRST_WARNING = 14;
	/** number of remaining days that triggers a second warning */
	public static final int LICENSE_DAYS_SECOND_WARNING = 3;
	/** number of remaining days that triggers a third warning */
	public static final int LICENSE_DAYS_THIRD_WARNING = 1;

	/**
	 * Created by initLicense; until then getInstance returns null and GetDaysLeft/GetTimeLeft
	 * return their sentinel values.
	 */
	private static LicenseProdActivator instance = null;

	
	/**
	 * Output of hashSerials: inputs shorter than 32 characters become MD5 hashes of the
	 * upper-cased text, and longer ones are kept as given; null when no serial was supplied.
	 */
	private String[] serials = null;
	String login = null;
	String token = null;
	String licenseKey = null;
	private String appVersion = null;
	/**
	 * When true, every request sends fetch_new 0, a missing login or token no longer wipes data,
	 * clearLicenseData does nothing and account broadcasts are skipped.
	 */
	private boolean fetchDisabled = false;
	/**
	 * Only the first ID is sent as partner_id, but evaluateLicense accepts a license whose partner
	 * matches any entry.
	 */
	private int[] partnerIds = null;
	/**
	 * Module ID listed in used_modules for LINK, UNLINK and LOGOUT requests; all other events send
	 * moduleId instead. setTSMDModule replaces it.
	 */
	private int tsmdModule = 143;
	private int moduleId;
	private int productId = -1;
	Context context = null;
	/**
	 * Long-lived listeners for notifyListeners; the listener given to initLicense is used only as
	 * a one-shot callback and is never added here.
	 */
	private Vector<LicenseProdActivator$IOnProductLicenseChanged> listeners = null;
	AppSettings licenseStore = null;

	/** Whether CanStart() already requested a serial check. */
	volatile boolean serialRequested = false;
	volatile boolean busy = false;
	Object stateLock = new Object();
	
	/**
	 * Read and set only under fetchLock in startFetch, so at most one FetchLicenseTask is started
	 * while it stays true.
	 */
	boolean fetchRunning = false;
	Object fetchLock = new Object();

	/**
	 * Private constructor
	 */
	private LicenseProdActivator(Context context, Object serial, String login, String token, int productId,
			int exeModuleID, int[] partnerIDs, String licenseKey, LicenseProdActivator$IOnProductLicenseChanged listener, boolean fetchDisabled, LicenseProdActivator$EVENT_TYPE eventType, boolean forceCheck)
	{
		this.context = context;
		this.login = login;
		this.token = token;
		this.fetchDisabled = fetchDisabled;
		this.moduleId = exeModuleID;
		// copyIntArray reads partnerIDs.length, so a null array fails construction; afterwards
		// partnerIds is non-null, which containsPartner depends on.
		this.partnerIds = copyIntArray(this.partnerIds, partnerIDs); 
		this.serials = hashSerials(this.serials, serial);	
		this.productId = productId;
		this.licenseKey = licenseKey;
		this.listeners = new Vector<LicenseProdActivator$IOnProductLicenseChanged>();


		try
		{
			// Sent as prodver in every request; if the lookup fails appVersion stays null and
			// construction continues.
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (Exception e)
		{
			BDLogging.Log_ERROR("Cannot get application versionName for LicenseProdActivator");
		}

		// Must be set before the check below, because RefreshLicense and checkLicenseRemote both
		// read the store through getLicenseData and isLinked().
		this.licenseStore = AppSettings.getInstance();
		
		// forceCheck bypasses the once-a-day limit of isRefreshDue and contacts the server at
		// once; otherwise RefreshLicense may answer from the stored record.
		if(forceCheck)
		{
			this.checkLicenseRemote(serials, listener, eventType, true);
		}
		else
		{
			this.RefreshLicense(listener, eventType);
		}
	}
	
	/**
	 * Registers the listener that receives notification for finished check
	 * @param listener
	 */
	public void registerOnLicenseStatusChanged(LicenseProdActivator$IOnProductLicenseChanged listener)
	{
		this.listeners.add(listener);
	}
	
	/**
	 * Un-registers the listener that receives notification for finished check
	 * @param listener
	 */
	public void unregisterOnLicenseStatusChanged(LicenseProdActivator$IOnProductLicenseChanged listener)
	{
		this.listeners.remove(listener);
	}
	
	/**
	 * Initialization
	 * creates the instance, or updates the login data and serials of the existing one
	 */
	public static synchronized LicenseProdActivator initLicense(Context context, Object serial, String login, String token,
			int productId, int exeModuleID, int[] partnerIDs, String licenseKey, LicenseProdActivator$IOnProductLicenseChanged listener, boolean fetchDisabled,
			LicenseProdActivator$EVENT_TYPE eventType, boolean forceCheck)
	{
		// Only the first call sets productId, module, partner IDs, licenseKey and fetchDisabled;
		// later calls update just the credentials and serials.
		if(instance == null)
		{
			instance = new LicenseProdActivator(context, serial, login, token, productId, exeModuleID, partnerIDs, licenseKey, listener, fetchDisabled, eventType, forceCheck);
		}
		else
		{
			// A different non-null login wipes stored license data (unless fetching is disabled)
			// before the new credentials are stored; a null login on either side keeps the data.
			if(login != null && instance.login != null && !instance.login.equals(login))
			{
				instance.clearLicenseData();
			}
			instance.login = login;
			instance.token = token;
			// Serials are re-hashed on every call, so passing null here sets them to null and
			// later checks fall back to nothing.
			instance.serials = hashSerials(instance.serials, serial);
			if(forceCheck)
			{
				instance.checkLicenseRemote(instance.serials, listener, eventType, true);
			}
			else
			{
				instance.RefreshLicense(listener, eventType);
			}
		}
		return instance;
	}
	
	/** Returns the shared instance, or null before initLicense() was called. */
	public static synchronized LicenseProdActivator getInstance()
	{
		return instance;
	}
		
	private int[] copyIntArray(int[] target, int[] source)
	{
		// The target argument is ignored; the result is always a new copy of source.
		target = new int[source.length];
		for (int i = 0; i < source.length; i++)
		{
			target[i] = source[i];
		}
		return target;
	}
	
	/**
	 * Accepts a String or a String[]; any other type, null, or an empty array yields null.
	 * Example: "abc-12" (6 chars) becomes the MD5 of "ABC-12", while a 32-character value is kept
	 * unchanged. For an array {"x", ""} the result is {hash of "X", null}: empty or null entries
	 * leave null at their index, so the result keeps the input's length.
	 */
	private static String[] hashSerials(String[] target, Object serialIn)
	{
		int count = 0;
		String[] res = null;
		
		if ( null == serialIn )
		{
			return res; // == null;
		}
		if (serialIn instanceof String)
			count = 1;
		else if (serialIn instanceof String[])
			count = ((String[])serialIn).length;

		if (0 == count)
		{
			return res; // == null;
		}

		res = new String[count];
		
		String s = null;
		
		if (1 == count && serialIn instanceof String)
		{
			s = (String)serialIn;
			
			// An empty single string gives null rather than a one-element array.
			if (null == s || 0 == s.length())
			{
				return null;
			}
			if (s.length() < 32)
			{
				res[0] = BDHashing.make_hash(BDHashing.ALGORITHMS.MD5, s.toUpperCase(Locale.ENGLISH), true);
			}
			else
			{
				res[0] = s;
			}	
		}
		else
		{
			for (int i = 0; i < count; i++)
			{
				s = ((String[])serialIn)[i];
				if (null == s || 0 == s.length())
				{
					continue;
				}

				if (s.length() < 32)
				{
					res[i] = BDHashing.make_hash(BDHashing.ALGORITHMS.MD5, s.toUpperCase(Locale.ENGLISH), true);
				}
				else
				{
					res[i] = s;
				}
			}
		}
		
		return res;
	}
	
	/**
	 * Checks if the user can start the product.
	 * @return
	 * 		200 if the license is valid and has time left,
	 * 		202 if the license is valid but has no time left,
	 * 		-203 if there is no valid license
	 * If there is no valid license a new serial check is also started (once).
	 * */
	public synchronized int CanStart()
	{
		int result;
		// isLinked() picks which stored record decides the answer.
		LicenseData ld = licenseStore.getLicenseData(isLinked());

		if(ld.isValid())
		{
			// GetTimeLeft returns Long.MIN_VALUE when the status is missing or "invalid", so such
			// records also give 202.
			if(GetTimeLeft() <= 0L)
			{
				result = 202;
			}
			else
				result = 200;
		}
		else
		{
			// Only the first call that finds no valid license starts a forced NEW_SERIAL check,
			// with the result going to a LicenseChangeForwarder built on this instance; later
			// calls just return -203.
			if(!serialRequested)
			{
				this.checkLicenseRemote(this.serials, new LicenseChangeForwarder(this), LicenseProdActivator$EVENT_TYPE.NEW_SERIAL, true);
				serialRequested = true;
			}
			result = -203;
		}

		return result;
	}
	
	/**
	 * Checks the license remote using the serial numbers supplied.
	 * @param oCallback interface as callback.
	 */
	private void checkLicenseRemote(String[] serialsIn, LicenseProdActivator$IOnProductLicenseChanged oCallback, LicenseProdActivator$EVENT_TYPE eventType, boolean forceCheck)
	{
		// Check network status
		if(!BDUtils.isInternetOn(this.context))
		{
			// Being offline is reported as -109 before any other test, even for forced checks.
			if(oCallback != null)
			{
				oCallback.onProductLicenseChanged(-109);
			}

			return;
		}
		// A non-forced call stops without calling back when the last successful check is under a
		// day old.
		if(!forceCheck && !isRefreshDue()) return;

		// With fetching enabled, a missing or empty login or token wipes the stored license data
		// and returns without calling the callback.
		if(!fetchDisabled
			&& (login == null || token == null || login.length() == 0 || token.length() == 0))
		{
			clearLicenseData();
			return;
		}
		
		if(serialsIn != null)
		{
			// The event type is passed to the task's execute; nothing is returned here, so callers
			// learn the outcome only through the callback they passed.
			new ValidateSerialsTask(this, serialsIn, oCallback).execute(eventType);
		}
		else if(this.serials != null)
		{
			new ValidateSerialsTask(this, this.serials, oCallback).execute(eventType);
		}
		else
		{
			// With no serials anywhere the flag is cleared, so CanStart may request a check again.
			serialRequested = false;
		}
	}
	
	//true if license needs to be refreshed
	private boolean isRefreshDue()
	{
		// A refresh counts as due when there is no store, the current record is not valid, or no
		// check time was recorded.
		if(licenseStore != null)
		{
			LicenseData ld = licenseStore.getLicenseData(isLinked());

			if(ld.isValid() && ld.lastCheckTime > 0L)
			{
				// 24 * 3600 * 1000 = 86,400,000 ms. A check 25 hours ago (90,000,000 ms) is due;
				// one 2 hours ago is not. Math.abs also makes a check time more than a day in the
				// future count as due.
				if(Math.abs(System.currentTimeMillis() - ld.lastCheckTime) > 24 * 3600 * 1000) return true;
				else return false;
			}
		}
		
		return true;
	}
	

	// Rounds the remaining time to whole days; at least 1 while any time is left.
	public int GetDaysLeft()
	{
		// Integer.MIN_VALUE signals that there is no usable license, under the same conditions
		// that GetTimeLeft uses.
		int result = Integer.MIN_VALUE;

		if(instance == null || context == null) return result;
		
		LicenseData loginInfo = licenseStore.getLicenseData(isLinked());

		if(!loginInfo.isValid()
		|| null == loginInfo.status
		|| loginInfo.status.equals("invalid"))
		{
			return result;
		}

		// Milliseconds to days, rounded: 36 h = 129,600,000 ms gives 1.5, which rounds to 2. 10 h
		// gives 0.42, which rounds to 0, and the next line raises it to 1 because some time is
		// left.
		float f = loginInfo.timeLeft / 1000f / 60 / 60 / 24;
		result = Math.round(f);
		if(result==0 && loginInfo.timeLeft>0)result=1;
		return result;
	}

	/** Method to get the time left in milliseconds */
	public long GetTimeLeft()
	{
		// Long.MIN_VALUE is returned before initLicense, or when the record is invalid, has no
		// status, or has status "invalid"; otherwise the stored timeLeft is returned as it is.
		long result = Long.MIN_VALUE;
		
		if(instance == null || context == null) return result;
				
		LicenseData loginInfo = licenseStore.getLicenseData(isLinked());

		if(!loginInfo.isValid()
		|| null == loginInfo.status
		|| loginInfo.status.equals("invalid"))
		{
			return result;
		}

		result = loginInfo.timeLeft;

		return result;
	}
	
	public String GetLicenseType()
	{
		// Like the other getters, reads the record that the current linked state selects.
		return licenseStore.getLicenseData(isLinked()).licenseType;
	}
	
	public int GetLicenseIntervalDays()
	{
		return licenseStore.getLicenseData(isLinked()).intervalDays;
	}
	
	/**
	 * With a valid record and known serials it starts a non-forced remote check once a refresh is
	 * due, or else reports 200 at once; without serials or without a valid record it reports 201.
	 * A null callback is allowed.
	 */
	public void RefreshLicense(LicenseProdActivator$IOnProductLicenseChanged oCallback, LicenseProdActivator$EVENT_TYPE event_type)
	{
		LicenseData ld = licenseStore.getLicenseData(isLinked());

		if(ld.isValid())
		{	
			if(this.serials != null)
			{
				if(this.isRefreshDue())
				{
					this.checkLicenseRemote(this.serials, oCallback, event_type, false);
				}
				else if(oCallback != null)
				{
					oCallback.onProductLicenseChanged(200);
				}
			}
			else if(oCallback != null)
			{
				oCallback.onProductLicenseChanged(201);
			}	
		}
		else if(oCallback != null)
		{
			oCallback.onProductLicenseChanged(201);
		}
	}
	
	public void clearLicenseData()
	{
		// Does nothing when fetching is disabled; otherwise drops the credentials, writes an empty
		// LicenseData to both the linked (true) and the unlinked (false) record, and marks the
		// device unlinked.
		if(fetchDisabled) return;
		
		this.login = null;
		this.token = null;
		LicenseData ld = new LicenseData();
		licenseStore.saveLicenseData(ld, true);
		licenseStore.saveLicenseData(ld, false);
		this.setLinked(false);
	}
	
	/** Sends a validation request to the license server. Parses the response and relays it to the callback. */
	private int performRequest(HTTPManager2 m2, LicenseProdActivator$EVENT_TYPE eventType, String[] serials, boolean isValidation)
	{
		// A missing manager or a missing response both give -111, a body that cannot be built
		// gives -201, and a non-200 ErrorType is returned unchanged.
		if(m2 == null) return -111;

		JSONObject eventData = buildRequestJson(eventType, serials, isValidation);
		if(eventData == null)
		{
			return -201;
		}
		
		// Request data is ready, do API request now

		HTTPManager2.ResponseInfo resp = null;
		resp = m2.PerformPOST(eventData.toString());

		if(resp == null) return -111;
		if(resp.ErrorType != 200) return resp.ErrorType;

		// Only a successful HTTP exchange reaches parsing, which stores any license data and
		// returns the final code.
		return parseResponse(resp.sDataResponse, serials, eventType);
	}

	private void notifyListeners(int result)
	{
		if(listeners != null)
		{
			// Calls every non-null registered listener with the same result, in registration
			// order.
			for(int i = 0; i < listeners.size(); i++)
			{
				LicenseProdActivator$IOnProductLicenseChanged listener = listeners.get(i);
				if(listener!=null) listener.onProductLicenseChanged(result);
			}
		}
	}

	final void saveHash(String newHash)
	{
		// The first save blanks the unlinked record; the second stores it again with only
		// serialHash set, so every other unlinked field is reset.
		LicenseData data = new LicenseData();
		licenseStore.saveLicenseData(data, false);
		data.serialHash = newHash;
		licenseStore.saveLicenseData(data, false);
	}

	private JSONObject buildRequestJson(LicenseProdActivator$EVENT_TYPE eventType, final String[] serials, boolean isValidation)
	{
		JSONObject eventData = null;
		LicenseProdActivator$EVENT_TYPE currEvent = eventType;

		//assemble the referral parameter
		String ref = AppSettings.getInstance().getReferrer();

		// The event sent to the server is remapped: LINK goes out as CHECK, LOGOUT as UNLINK and
		// LOGIN as NEW_SERIAL. The original eventType is still used below to tell LINK apart.
		if(LicenseProdActivator$EVENT_TYPE.LINK == eventType)
		{
			currEvent = LicenseProdActivator$EVENT_TYPE.CHECK;
		}
		else if(LicenseProdActivator$EVENT_TYPE.LOGOUT == eventType)
		{
			currEvent = LicenseProdActivator$EVENT_TYPE.UNLINK;
		}
		else if(LicenseProdActivator$EVENT_TYPE.LOGIN == eventType)
		{
			currEvent = LicenseProdActivator$EVENT_TYPE.NEW_SERIAL;
		}

		// Fill in the request parameters.
		try
		{
			eventData = new JSONObject();
			eventData.put("event", currEvent);
			eventData.put("hwid", BDUtils.getDeviceIDMD5(context, false));
			eventData.put("oslang", BDUtils.getLocaleDevice());
			eventData.put("product_id", productId);
			eventData.put("name", BDUtils.getDeviceName());
			eventData.put("os", "Android OS " + Build.VERSION.RELEASE);
			eventData.put("prodver", appVersion);
			// Credentials go into the request only when both are non-empty.
			if(login != null && token != null && login.length()>0 && token.length()>0)
			{
				eventData.put("login", login);
				eventData.put("token", token);
			}
			if(partnerIds != null && partnerIds.length > 0)
			{
				eventData.put("partner_id", partnerIds[0]);
			}
			
			// add "ref" parameter in request
			if (ref != null)
			{
				eventData.put("ref", ref);
			}

			JSONArray modules = new JSONArray();
			// LINK has to be detected through the original eventType because currEvent is already
			// CHECK; UNLINK and LOGOUT both reach this test as UNLINK.
			if(LicenseProdActivator$EVENT_TYPE.LINK == eventType || LicenseProdActivator$EVENT_TYPE.UNLINK == currEvent)
			{
				modules.put(tsmdModule);
			}
			else
			{
				modules.put(moduleId);
			}
			eventData.putOpt("used_modules", modules);
			LicenseData ld = licenseStore.getLicenseData(isLinked());

			// only a check (not a link) of a non-trial license with time left, or a validation, skips fetching a new license
			if(this.fetchDisabled)
			{
				eventData.put("fetch_new", 0);
			}
			else
			{
				boolean fetchNewLicense = false;
				// Examples: an original CHECK on a non-trial license with 5 days left sends 0; the
				// same CHECK on a trial license sends 1; LINK always sends 1; LOGIN becomes
				// NEW_SERIAL and sends 1.
				if(LicenseProdActivator$EVENT_TYPE.CHECK == currEvent && ((GetTimeLeft() > 0) || isValidation) && eventType != LicenseProdActivator$EVENT_TYPE.LINK
					&& !ld.licenseType.equals("trial"))
				{
					fetchNewLicense = false;
				}
				else
				{
					fetchNewLicense = true;
				}
				eventData.put("fetch_new", fetchNewLicense ? 1 : 0);
			}
			
			JSONArray sn = new JSONArray();
			// NEW_SERIAL and LOGIN send every non-null hashed serial; CHECK, UNLINK and LOGOUT
			// send only the stored serialHash; LINK sends an empty array.
			if(LicenseProdActivator$EVENT_TYPE.NEW_SERIAL == currEvent)
			{
				for(String serial : serials)
				{
					if(serial != null)
					{
						sn.put(serial);
					}
				}
			}
			else
			{
				if(eventType != LicenseProdActivator$EVENT_TYPE.LINK)
				{
					sn.put(ld.serialHash);
				}
			}
			eventData.put("serials", sn);
		}
		catch (Exception e)
		{
			// Any exception while filling the body, such as a stored record with a null
			// licenseType, discards the whole body, and performRequest then reports -201.
			eventData = null;
		}
		return eventData;
	}
	
	private void broadcastStatus(String intentName, boolean isPending)
	{
		// Nothing is broadcast without a login or a context; receivers get the login as "username"
		// and the flag as "pending".
		if (null == this.login || null == this.context)
		{
			return;
		}

		Intent intent = new Intent(intentName);
		intent.putExtra("username", this.login);
		intent.putExtra("pending", isPending);
		
		context.sendBroadcast(intent);
	}

	private boolean containsPartner(int partnerId, int[] partnerIds)
	{
		// Safe to index because partnerIds is set to a non-null copy during construction.
		for(int i = 0; i < partnerIds.length; i++)
		{
			if(partnerIds[i] == partnerId) return true;
		}
		return false;
	}

	private boolean containsSerial(String[] serials, String serial)
	{
		// Null serial lists, null lookups and null entries never match.
		if(serials == null || serial == null) return false;

		for(String localSerial : serials)
		{
			if(localSerial != null && localSerial.equals(serial)) return true;
		}
		return false;
	}

	private int evaluateLicense(LicenseData loginInfo, String[] serialPrivate)
	{
		// check for license validity
		if(this.containsPartner(loginInfo.partnerId, partnerIds) && loginInfo.status.equals("valid"))
		{
			return 200;
		}

		return 201;
	}

	// Receives JSON response data as String and parses it
	private int parseResponse(String responseJson, String[] serialPrivate, LicenseProdActivator$EVENT_TYPE eventType)
	{
		try
		{
			LicenseResponseParser parser = new LicenseResponseParser(responseJson, moduleId, tsmdModule).build(context);

			// Parser failures are returned as is before any broadcast or store update happens.
			if(parser.getParseError() != 200) return parser.getParseError();

			// broadcast status change
			if (!this.fetchDisabled && this.login != null && this.token != null)
			{
				JSONObject accountdData = parser.getAccountdData();
				if (null == accountdData)
				{
					this.broadcastStatus("com.bd.android.shared.WRONG_LOGIN", false);
				}
				else if (accountdData.has("pending") && accountdData.getString("pending").equals("true"))
				{
					this.broadcastStatus("com.bd.android.shared.PENDING_ACCOUNT", true);
				}
				else
				{
					this.broadcastStatus("com.bd.android.shared.PENDING_ACCOUNT", false);
				}
			}

			// Every event type returns from its own branch, and LOGOUT and UNLINK share one.
			switch (eventType)
			{
			case LINK:
				
				// If this is a suite, find the TSMD part if any. Validate through it.
				return applyLinkResult(serialPrivate, parser);

			case LOGOUT:
			case UNLINK:
				return applyUnlinkResult();

			case LOGIN:
				return applyLoginResult(serialPrivate, parser);

			case NEW_SERIAL:
				return applyNewSerialResult(serialPrivate, parser);

			case CHECK:
				return applyCheckResult(serialPrivate, parser);
			}
		}
		catch (Exception e)
		{
			// Any exception in parsing or in an apply method, for example a null status, becomes
			// -202.
			BDLogging.Log_ERROR("Error while parsing license in LicenseProdActivator");
			return -202;
		}
		return -1000;
	}

	private int applyLoginResult(String[] serialPrivate, LicenseResponseParser parser)
	{
		String bmsSerial = null;
		LicenseData loginInfo = null;

		// When a TSMD part is present, the BMS data is stored in the unlinked record only if
		// serials were sent, and 204 is returned either way. bmsSerial stays null when there is no
		// BMS part, so the lookup is then made with null.
		if(parser.hasTSMD())
		{
			if(parser.hasBMS())
			{
				bmsSerial = parser.getBMSSerial();
			}
			if(serialPrivate != null)
			{
				loginInfo = parser.getLicenseData(bmsSerial);
				if(loginInfo == null) return -202;
				if(200 != loginInfo.resultCode)
				{
					return loginInfo.resultCode;
				}
				licenseStore.saveLicenseData(loginInfo, false);
			}
			return 204;
		}

		// Without a TSMD part, a BMS part is stored and evaluated; a reply with neither part gives
		// 200.
		if(parser.hasBMS())
		{
			bmsSerial = parser.getBMSSerial();
			loginInfo = parser.getLicenseData(bmsSerial);
			if(loginInfo == null) return -202;
			if(200 != loginInfo.resultCode)
			{
				return loginInfo.resultCode;
			}
			licenseStore.saveLicenseData(loginInfo, false);
			return evaluateLicense(loginInfo, serialPrivate);
		}
		return 200;
	}

	private int applyUnlinkResult()
	{
		// get rid of the TSMD part
		LicenseData loginInfo = new LicenseData();
		// Only the linked record is cleared; the unlinked record is left as it was, and the result
		// is always 203.
		licenseStore.saveLicenseData(loginInfo, true);
		setLinked(false);
		return 203;
	}

	private int applyLinkResult(String[] serialPrivate, LicenseResponseParser parser)
	{
		LicenseData loginInfo = null;
		// -205 covers every failure here: no TSMD part, no TSMD serial or no data for it. A
		// non-200 resultCode is returned as is.
		if(parser.hasTSMD())
		{
			// Find the TSMD part if any
			String tsmdSerial = parser.getTSMDSerial();
			if(tsmdSerial != null)
			{
				loginInfo = parser.getLicenseData(tsmdSerial);
				if(loginInfo == null) return -205;
				if(200 != loginInfo.resultCode)
				{
					return loginInfo.resultCode;
				}
				// The linked record is saved before evaluation, so a 201 result leaves it stored
				// while the linked flag keeps its previous value.
				licenseStore.saveLicenseData(loginInfo, true);
				int validity = evaluateLicense(loginInfo, serialPrivate);
				if(201 == validity) return 201;
				setLinked(true);
				return 200;
			}
		}
		return -205;
	}

	private int applyCheckResult(String[] serialPrivate, LicenseResponseParser parser)
	{
		LicenseData loginInfo = null;

		// Linked devices validate through the TSMD entry and save into the linked record; unlinked
		// ones save the BMS entry into the unlinked record. Any missing piece ends in -202.
		if(this.isLinked())
		{
			if(parser.hasTSMD())
			{
				// Find the TSMD part if any
				String tsmdSerial = parser.getTSMDSerial();
				if(tsmdSerial != null)
				{
					loginInfo = parser.getLicenseData(tsmdSerial);
					if(loginInfo == null) return -202;
					if(200 != loginInfo.resultCode)
					{
						return loginInfo.resultCode;
					}
					licenseStore.saveLicenseData(loginInfo, true);
					return evaluateLicense(loginInfo, serialPrivate);
				}
			}
		}
		else
		{
			//only a TSMD serial was returned
			if(parser.hasTSMD() && !parser.hasBMS())
			{
				// Returned when the device is unlinked and the reply carries only a TSMD entry, so
				// nothing is stored.
				return 205;
			}
			else
			{
				// then by all means assume a normal serial
				String bmsSerial = parser.getBMSSerial();
				if(bmsSerial != null)
				{	
					loginInfo = parser.getLicenseData(bmsSerial);
					if(loginInfo == null) return -202;
					if(200 != loginInfo.resultCode)
					{
						return loginInfo.resultCode;
					}
					licenseStore.saveLicenseData(loginInfo, false);
					return evaluateLicense(loginInfo, serialPrivate);
				}
			}
		}
		return -202;
	}

	private int applyNewSerialResult(String[] serialPrivate, LicenseResponseParser parser)
	{
		// Needs a non-null first serial, because serialPrivate[0] is also compared below; a stored
		// entry for it with any status other than "valid" ends the check with 201.
		LicenseData loginInfo = parser.getLicenseData(serialPrivate[0]);
		
		if(loginInfo != null && !loginInfo.status.equals("valid"))
		{
			return 201;
		}
		
		if(parser.hasTSMD())
		{ 
			// Find the TSMD part if any
			String tsmdSerial = parser.getTSMDSerial();
			// Submitting the TSMD serial itself as a new serial is rejected with -206.
			if(tsmdSerial != null && tsmdSerial.equals(serialPrivate[0]))
			{
				return -206;
			}
		}

		// then all in all , assume a normal serial
		String bmsSerial = parser.getBMSSerial();
		if(bmsSerial != null)
		{
			loginInfo = parser.getLicenseData(bmsSerial);
			if(loginInfo == null) return -202;
			if(200 != loginInfo.resultCode)
			{
				return loginInfo.resultCode;
			}
			licenseStore.saveLicenseData(loginInfo, false);
			return evaluateLicense(loginInfo, serialPrivate);
		}
		else
		{
			return -202;
		}
	}
	
	void startFetch(String fetchParam)
	{
		// Testing and setting fetchRunning inside the same lock keeps two callers from both
		// starting a FetchLicenseTask.
		synchronized (this.fetchLock)
		{			
			if(!this.fetchRunning)
			{
				new FetchLicenseTask(this).execute(fetchParam);
				this.fetchRunning = true;
			}
		}
	}
	
	public int getPartnerID()
	{
		return licenseStore.getLicenseData(isLinked()).partnerId;
	}
	
	public void setTSMDModule(int module)
	{
		this.tsmdModule = module;
	}
	
	public boolean isLinked()
	{
		// The linked flag lives in AppSettings, not in this object, and selects which LicenseData
		// record every getter reads.
		return licenseStore.isLinked();
	}
	
	void setLinked(boolean arg)
	{
		licenseStore.setLinked(arg);
	}
}
