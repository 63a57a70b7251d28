/*
 * Client for the remote management server. Each public method builds a JSON request object and
 * serialises it with a Gson from createGson. It sends the JSON through sendRequestWithETag over
 * HTTPS to port 7183 under basePath, then parses the reply into a response object that persists or
 * processes itself. The static registering flag selects the authentication mode: either
 * HMAC-signed headers from the keys stored by register, or basic credentials or an app token plus
 * Date and Expires headers. Only updateCommonSettings recovers from authorisation errors, by
 * retrying, authenticating and registering. Progress text builds up in the static logMessage.
 */
package de.melteza.mobilesecurity.mms;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.database.core.dao.Eula;
import de.melteza.mobilesecurity.database.core.dao.Reports;
import de.melteza.mobilesecurity.mms.json.AppPutRequest;
import de.melteza.mobilesecurity.mms.json.AppPutResponse;
import de.melteza.mobilesecurity.mms.json.AuthPostRequest;
import de.melteza.mobilesecurity.mms.json.AuthPostResponse;
import de.melteza.mobilesecurity.mms.json.CommonReportPutRequest;
import de.melteza.mobilesecurity.mms.json.CommonReportPutResponse;
import de.melteza.mobilesecurity.mms.json.CommonSettingsPostRequest;
import de.melteza.mobilesecurity.mms.json.CommonSettingsPostResponse;
import de.melteza.mobilesecurity.mms.json.CommonSettingsPutRequest;
import de.melteza.mobilesecurity.mms.json.CommonSettingsPutResponse;
import de.melteza.mobilesecurity.mms.json.EulaPostRequest;
import de.melteza.mobilesecurity.mms.json.EulaPostResponse;
import de.melteza.mobilesecurity.mms.json.FileScanReportPutRequest;
import de.melteza.mobilesecurity.mms.json.FileScanReportPutResponse;
import de.melteza.mobilesecurity.mms.json.MdmSettingsPostRequest;
import de.melteza.mobilesecurity.mms.json.MdmSettingsPostResponse;
import de.melteza.mobilesecurity.mms.json.RegisterPostRequest;
import de.melteza.mobilesecurity.mms.json.RegisterPostResponse;
import de.melteza.mobilesecurity.mms.json.UnblockAppRequest;
import de.melteza.mobilesecurity.mms.json.UnblockAppResponse;
import de.melteza.mobilesecurity.mms.json.UnblockCallRequest;
import de.melteza.mobilesecurity.mms.json.UnblockCallResponse;
import de.melteza.mobilesecurity.mms.json.base.MSNetDateTimeAdapter;
import de.melteza.mobilesecurity.network.ETag;
import de.melteza.mobilesecurity.network.HttpStatusResponse;
import de.melteza.mobilesecurity.network.RestClient;
import de.melteza.mobilesecurity.scan.LogEntry;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpStatus;
import org.apache.http.conn.ConnectTimeoutException;

public class RemoteManagementServer {
	/**
	 * Static and shared by every instance; each constructor overwrites it and every step appends
	 * to it, so getLogMessage returns the trail since the last construction.
	 */
	private static String logMessage = null;

	String serverName;
	final String clientName = "Mobile";
	final String protocol = "https";
	final String basePath = "/gdata/mms/client/mobile/";
	final int port = 7183;
	String appToken;
	/**
	 * Set to true when the MDM settings or EULA request gets any reply other than 304; read back
	 * through isDataModified.
	 */
	private boolean dataModified = false;
	/**
	 * Static, so once set it switches every later request of every instance to signed headers. The
	 * shown code resets it to false only on the failure paths in updateCommonSettings and
	 * register.
	 */
	static boolean registering = false;
	MobileSecurityPreferences preferences;
	Context context;

	public RemoteManagementServer(Context context) {
		appToken = "";
		preferences = new MobileSecurityPreferences(context);
		this.context = context;
		dataModified = false;
		logMessage = "Server: " + serverName + "\n";
	}

	private URL buildUrl(String action) throws MalformedURLException {
		// The host is read from preferences on each call, so a changed server address applies to
		// the next request.
		return new URL(protocol, preferences.getMMSServer(), port, basePath
				+ action);
	}

	public String getLogMessage() {
		return logMessage;
	}

	/**
	 * checks for updates in the common settings
	 */
	public boolean updateCommonSettings() {
		// Recovery runs in three stages: plain request, one retry in signing mode, then
		// authenticate and, if needed, register with a final retry.
		logMessage = logMessage + "Updating common settings ....\n";

		CommonSettingsPostRequest commonSettings = new CommonSettingsPostRequest(
				context, preferences);
		Gson decoder = createGson(null);

		HttpStatusResponse response = null;

		// send request (method 1 = POST)
		String data = decoder.toJson(commonSettings, commonSettings.getClass());
		if (data != null) {

			// Method 1 is POST. The stored ETag lets the server answer 304 when the settings are
			// unchanged.
			response = sendRequestWithETag(data, 1,
					"commonsettings", preferences.getMMSCommonSettingsETag());

			// not registered or not authorized
			if (!registering && isErrorStatus(response)) {
				// When not yet in signing mode, the first error switches to signed headers and
				// retries once with the same ETag. If that also fails, the flag goes back off so
				// authenticate starts from credential mode.
				registering = true;
				// try once again
				response = sendRequestWithETag(data, 1,
						"commonsettings",
						preferences.getMMSCommonSettingsETag());

				if (isErrorStatus(response)) {
					registering = false;
				}
			}

			// still failing
			if (isErrorStatus(response)) {
				// authenticate may call register, which sets registering again, so the final retry
				// is signed. Its empty ETag forces the server to send the full settings.
				logMessage = logMessage
						+ "Authorization failed. Try registering ...\n";

				// authenticate (and register if necessary)
				if (!authenticate())
					return false;

				// With no stored ETag the local settings are pushed first; clearing the hash
				// guarantees putCommonSettings sends them, because an MD5 hex string never equals
				// "".
				if (TextUtils.isEmpty(preferences.getMMSCommonSettingsETag())) {
					preferences.setMMSCommonSettingsHash("");
					putCommonSettings(true);
				}

				// try once again
				response = sendRequestWithETag(data, 1,
						"commonsettings", "");

				if (isErrorStatus(response))
					return false;
			}

			// True means local preferences are the data to upload. It stays true on 304 and
			// becomes false once server settings have been persisted.
			boolean currentHash_is_server_hash = true;

			// server delivered new settings
			if (response.getStatus() != HttpStatus.SC_NOT_MODIFIED) {

				// parse response
				decoder = createGson(response.getStatusMessage());
				CommonSettingsPostResponse commonSettingsPostResponse = decoder
						.fromJson(response.getStatusMessage(),
								CommonSettingsPostResponse.class);

				// response was malformed
				if (commonSettingsPostResponse == null)
					return false;

				// save processed response
				commonSettingsPostResponse.setETag(response.getETag());
				commonSettingsPostResponse.persist(context, preferences);
				// False makes putCommonSettings skip copying preferences into profile 1, so the
				// settings just received are not overwritten before upload.
				currentHash_is_server_hash = false;

			}
			return putCommonSettings(currentHash_is_server_hash);
		}
		return false;
	}

	private boolean isErrorStatus(HttpStatusResponse response) {
		// -1 is what sendRequestWithETag sets after an IOException. 400, 401, 404 and -1 are the
		// statuses treated as needing re-authentication.
		return response.getStatus() == HttpStatus.SC_UNAUTHORIZED
				|| response.getStatus() == HttpStatus.SC_BAD_REQUEST
				|| response.getStatus() == -1
				|| response.getStatus() == HttpStatus.SC_NOT_FOUND;
	}

	private boolean putCommonSettings(boolean currentHash_is_server_hash) {
		logMessage = logMessage + "Putting common settings ....\n";

		// prepare request
		if (currentHash_is_server_hash) {
			SQLiteDatabase db = DatabaseHelper.getDatabase(context,
					"putCommonSettings");
			ProfileSelector profileSelector = new ProfileSelector(context);
			// Copies the current preferences into stored profile 1 before the PUT request is built
			// from them.
			profileSelector.storePreferencesInProfile(db, 1);
			DatabaseHelper.close("putCommonSettings");
		}

		CommonSettingsPutRequest request = new CommonSettingsPutRequest(
				context, preferences);
		Gson decoder = createGson(null);
		String data = decoder.toJson(request, request.getClass());

		// do we have something to send?
		if (data == null)
			return false;

		// is our data different than the last data we sent?
		String hash = MyUtil.md5(data);

		// The MD5 of the JSON is compared with the hash of the last payload sent. An identical
		// payload skips the network and returns true.
		if (!preferences.getMMSCommonSettingsHash().equals(hash)) {

			// send to server (method 2 = PUT)
			HttpStatusResponse response = sendRequestWithETag(data,
					2, "commonsettings", "");

			// parse response
			decoder = createGson(response.getStatusMessage());
			CommonSettingsPutResponse commonSettingsPutResponse = decoder
					.fromJson(response.getStatusMessage(),
							CommonSettingsPutResponse.class);

			// did we get something back?
			if (commonSettingsPutResponse == null
					|| commonSettingsPutResponse.getResult() == null)
				return false;

			commonSettingsPutResponse.setETag(response.getETag());
			commonSettingsPutResponse.persist(context, preferences);
			// The hash is stored whenever the server returns a result, even false. A null response
			// leaves the old hash, so the same data is sent again next time.
			preferences.setMMSCommonSettingsHash(hash);
			return commonSettingsPutResponse.getResult();

		}
		return true;
	}

	private Gson createGson(String etag) {

		// A new Gson is built on every call; callers pass null when encoding and the response body
		// when decoding. Date fields go through MSNetDateTimeAdapter.
		return new GsonBuilder().setFieldNamingStrategy(
				new ServerFieldNamingStrategy(this, etag)).registerTypeAdapter(
				Date.class, new MSNetDateTimeAdapter()).create();

	}

	/**
	 * authenticates against the server to receive an app token; registers
	 * the device if the login fails for any reason other than access denied
	 * 
	 * @return true on success
	 */
	private boolean authenticate() {
		boolean success = false;
		AuthPostRequest authPostRequest = new AuthPostRequest(context);
		Gson decoder = createGson(null);

		String jsonData = decoder.toJson(authPostRequest,
				authPostRequest.getClass());

		if (jsonData != null && jsonData.length() != 0) {
			// A null ETag makes addAuthHeaders fall back to basic credentials if signing mode is
			// on.
			HttpStatusResponse resp = sendRequestWithETag(jsonData,
					1, "authlogin", null);

			if (resp.getStatus() != HttpStatus.SC_OK) {
				// 403 records warning report 15 and fails without registering; any other non-200
				// status falls through to register.
				if (resp.getStatus() == HttpStatus.SC_FORBIDDEN) {
					LogEntry entry = new LogEntry(context);
					entry.setMessageID(15);
					entry.setMessageExtra("");
					entry.setWarning();
					long rowId = Reports.insert(context, entry);
					if (rowId == -1L) {
						MyLog.e("Failed to add entry 15");
					}
				} else {
					success = register();
				}
			} else {
				AuthPostResponse serverResponse = createGson(
						resp.getStatusMessage()).fromJson(
						resp.getStatusMessage(), AuthPostResponse.class);
				// When registering is off, later requests send this token as X-App-Token instead
				// of basic credentials.
				appToken = serverResponse.getToken();
				success = true;
			}
		}

		return success;
	}

	/**
	 * registers the device to the server. Therefore the device specific data is
	 * send to the server which replies with an AccessKey and a SecretAccessKey
	 * which can be used for future communication
	 * 
	 * @return true, if we are registered to the server
	 */
	private boolean register() {
		boolean success = false;
		// Set before sending so this request and later ones go through addAuthHeaders. The null
		// ETag below means this request itself carries only basic credentials.
		registering = true;
		RegisterPostRequest registerPostRequest = new RegisterPostRequest(
				context, preferences);
		Gson decoder = createGson(null);

		String jsonData = decoder.toJson(registerPostRequest,
				registerPostRequest.getClass());

		if (jsonData != null && jsonData.length() != 0) {
			HttpStatusResponse resp = sendRequestWithETag(jsonData,
					1, "register", null);

			if (resp.getStatus() != HttpStatus.SC_OK) {
				if (resp.getStatus() == HttpStatus.SC_FORBIDDEN) {
					LogEntry entry = new LogEntry(context);
					entry.setMessageID(15);
					entry.setMessageExtra("");
					entry.setWarning();
					if (Reports.insert(context, entry) == -1L) {
						MyLog.e("Failed to add entry 15");
					}
				}
				logMessage = logMessage + "Registration failed :( +["
						+ resp.getStatus() + "]\n";
				// Any failure, including 403, leaves signing mode so later calls use credentials
				// again.
				registering = false;
			} else {
				RegisterPostResponse serverResponse = createGson(
						resp.getStatusMessage()).fromJson(
						resp.getStatusMessage(), RegisterPostResponse.class);
				preferences.setMMSAccessKey(serverResponse.getAccessKey());
				String secretAccessKey = serverResponse.getSecretAccessKey();
				RC4Coding rc4Coding = new RC4Coding();
				// The access key is stored as received. The secret is decoded with RC4Coding
				// first, and computeSignature later keys its HMAC with the decoded value.
				String decodedSecretAccessKey = rc4Coding.Decode(
						secretAccessKey, -1603027033);
				logMessage = logMessage + "Registration successful :)\n";
				preferences.setMMSSecretAccessKey(decodedSecretAccessKey);
				success = true;
			}
		}
		return success;
	}

	/**
	 * creates an SHA-Hash used for authentication
	 * 
	 * @return the SHA-Hash used to authenticate against the server
	 */
	@SuppressLint("NewApi")
	private String computeSignature(String url, String dateString,
			String hashedBody) {
		String sha = "";
		try {
			// Getting an instance of secretkey class for the specified
			// secretkey byte array and algorithm
			byte[] secretKeyByteArray = preferences.getMMSSecretAccessKey()
					.getBytes("UTF-8");
			// HMAC-SHA1 keyed with the UTF-8 bytes of the stored secret, over the URL, the second
			// argument and the body hash, joined by newlines. The result is Base64 without line
			// breaks.
			SecretKeySpec signingKey = new SecretKeySpec(secretKeyByteArray,
					"HmacSHA1");

			// getting an instance of Mac object implementing HmacSHA1 algorithm
			Mac mac = Mac.getInstance("HmacSHA1");

			// initializing the Mac object with secretkey
			mac.init(signingKey);

			// computing the HMAC on string
			byte[] rawHmac = mac.doFinal((url + "\n" + dateString + "\n"
					+ hashedBody).getBytes("UTF-8"));
			sha = new String(Base64.encode(rawHmac, Base64.NO_WRAP));
		} catch (Exception e) {
			MyLog.d("Failed to compute sha of SecretAccessKey");
			// Any failure yields an empty signature; the request is still sent with it.
			sha = "";
		}
		return sha;
	}

	public boolean updateMDMSettings(int etagValue) {
		logMessage = logMessage + "Updating MDM settings ....\n";
		MdmSettingsPostRequest mdmSettingsRequest = new MdmSettingsPostRequest(
				context, etagValue);
		Gson decoder = createGson(null);

		String data = decoder.toJson(mdmSettingsRequest,
				mdmSettingsRequest.getClass());

		// send to server
		if (data == null)
			return false;

		// The If-None-Match value comes from ETag.buildCustomETag for etagValue and the context,
		// not from a stored ETag.
		HttpStatusResponse response = sendRequestWithETag(data, 1,
				"mdmsettings", ETag.buildCustomETag(etagValue, context));

		// did he have something new for us?
		if (response.getStatus() != HttpStatus.SC_NOT_MODIFIED) {

			// yes...
			decoder = createGson(response.getStatusMessage());
			MdmSettingsPostResponse mdmSettingsPostResponse = decoder
					.fromJson(response.getStatusMessage(),
							MdmSettingsPostResponse.class);
			// Set for any non-304 reply, before it is known whether the body parsed.
			dataModified = true;

			// response was malformed
			if (mdmSettingsPostResponse == null)
				return false;

			// save processed response
			mdmSettingsPostResponse.setETag(response.getETag());
			mdmSettingsPostResponse.persist(context);

		}
		return true;
	}

	public boolean provideAppList() {
		// everything up-to-date?
		if (!preferences.isAppListDirty()) {
			logMessage = logMessage + "App list didn't change. Stop.\n";
			return true;
		}

		logMessage = logMessage + "Providing app list ....\n";

		// send to server
		AppPutRequest appPutRequest = new AppPutRequest(context);
		Gson decoder = createGson(null);
		String data = decoder.toJson(appPutRequest, appPutRequest.getClass());
		if (data == null)
			return false;

		HttpStatusResponse response = sendRequestWithETag(data, 2,
				"app", "");
		decoder = createGson(response.getStatusMessage());
		AppPutResponse putResponse = decoder.fromJson(
				response.getStatusMessage(), AppPutResponse.class);

		// did we get something back?
		if (putResponse != null) {
			putResponse.setETag(response.getETag());
			putResponse.process(context);
			preferences.setAppListDirty(false);
			return true;
		} else
			logMessage += "Response is null. Status: " + response.getStatus()
					+ "\n";
		return false;
	}

	/**
	 * This method is responsable for requesting the permission for the blocked
	 * apps and / or the deblocking process of the apps.<br />
	 * 
	 * @return the result of the operation
	 */
	public boolean requestUnblockApps() {
		// gather pending requests
		UnblockAppRequest unblockAppRequest = new UnblockAppRequest(context);

		// No pending items means nothing to ask for, so the network is skipped and the step counts
		// as successful.
		if (unblockAppRequest.getItems().size() == 0)
			return true;

		logMessage += "Requesting app access ["
				+ unblockAppRequest.getItems().size() + "] ...\n";

		// send to server
		Gson decoder = createGson(null);
		String data = decoder.toJson(unblockAppRequest,
				unblockAppRequest.getClass());
		if (data == null)
			return false;

		HttpStatusResponse response = sendRequestWithETag(data, 2,
				"requestunblockapp", "");

		decoder = createGson(response.getStatusMessage());
		UnblockAppResponse putResponse = decoder.fromJson(
				response.getStatusMessage(), UnblockAppResponse.class);

		// did we get something back?
		if (putResponse != null) {
			putResponse.setETag(response.getETag());
			putResponse.process(context);
			return true;
		}
		return false;
	}

	/**
	 * This method is responsable for requesting the permission for the blocked
	 * calls and / or the deblocking process of the calls.<br />
	 * 
	 * @return the result of the operation
	 */
	public boolean requestUnblockCalls() {
		// gather pending requests
		UnblockCallRequest unblockCallRequest = new UnblockCallRequest(context);

		// Same early success as for apps when no call requests are pending.
		if (unblockCallRequest.getItems().size() == 0)
			return true;

		logMessage = logMessage + "Requesting call access ["
				+ unblockCallRequest.getItems().size() + "] ...\n";

		// send to server
		Gson decoder = createGson(null);
		String data = decoder.toJson(unblockCallRequest,
				unblockCallRequest.getClass());

		if (data == null)
			return false;

		HttpStatusResponse response = sendRequestWithETag(data, 2,
				"requestunblockcall", "");
		decoder = createGson(response.getStatusMessage());
		UnblockCallResponse putResponse = decoder.fromJson(
				response.getStatusMessage(), UnblockCallResponse.class);

		// did we get something back?
		if (putResponse != null) {
			putResponse.setETag(response.getETag());
			putResponse.process(context);
			return true;
		}
		return false;
	}

	/**
	 * fetches the EULA from the server
	 */
	public boolean updateEula() {
		logMessage = logMessage + "Updating Eula ....\n";
		String etag = "";
		MobileSecurityPreferences preferences = new MobileSecurityPreferences(
				context);
		etag = preferences.getEulaETag();

		EulaPostRequest eulaPostRequest = new EulaPostRequest(context);
		Gson decoder = createGson(null);
		String data = decoder.toJson(eulaPostRequest, eulaPostRequest.getClass());

		// send to server
		if (data == null)
			return false;
		HttpStatusResponse response = sendRequestWithETag(data, 1,
				"eula", etag);

		// did he have something new for us?
		if (response.getStatus() != HttpStatus.SC_NOT_MODIFIED) {

			// yes...
			decoder = createGson(response.getStatusMessage());
			EulaPostResponse eulaPostResponse = decoder.fromJson(
					response.getStatusMessage(), EulaPostResponse.class);
			dataModified = true;

			// no EULA delivered: drop all on "no content", else fail
			if (eulaPostResponse == null) {
				// A 204 reply with no parsable body means the server has no EULA, so all stored
				// EULAs are deleted; any other unparsable reply is a failure.
				if (response.getStatus() == HttpStatus.SC_NO_CONTENT) {
					Eula.deleteAllEULAs(context);
				} else {
					return false;
				}
			} else {
				// save processed response
				eulaPostResponse.setETag(response.getETag());
				eulaPostResponse.persist(context);
			}

		}
		return true;
	}

	private HttpStatusResponse sendRequest(String data, int method,
			String action) {
		// An empty ETag sends an empty If-None-Match header in signing mode and is ignored
		// otherwise.
		return sendRequestWithETag(data, method, action, "");
	}

	private HttpStatusResponse sendRequestWithETag(String data, int method,
			String action, String etag) {

		HttpStatusResponse response = new HttpStatusResponse();
		// connect and send
		logMessage += "    " + data.length() + " bytes of data to send.\n";
		try {

			URL url = buildUrl(action);
			RestClient client = new RestClient(url, method,
					"YOUR_CLIENT_KEY");
			client.setEntity(data, false);
			// Signing mode goes through addAuthHeaders. Otherwise the request uses basic
			// credentials until authenticate has stored a token, then the token, together with
			// Date and an Expires five minutes later.
			if (registering) {
				addAuthHeaders(data, etag, url, client);
			} else {
				if (TextUtils.isEmpty(appToken)) {
					client.setCredentials(clientName,
							preferences.getMMSPassword());
				} else {
					client.addHeader("X-App-Token", appToken);
				}

				// date headers
				Calendar calendar = Calendar.getInstance(TimeZone
						.getTimeZone("GMT"));
				Date now = calendar.getTime();
				calendar.add(Calendar.MINUTE, 5);
				Date expires = calendar.getTime();
				SimpleDateFormat dateFormat = httpDateFormat();
				// The GMT calendar makes the z field print GMT. The replace call strips a "+00:00"
				// suffix, so a value reads like "Fri, 31 Dec 1999 23:59:59 GMT".
				dateFormat.setCalendar(calendar);
				client.addHeader("Date",
						dateFormat.format(now).replace("+00:00", ""));
				client.addHeader("Expires",
						dateFormat.format(expires).replace("+00:00", ""));
			}
			response = client.execute();
		} catch (UnknownHostException e) {
			handleConnectionException();
			logMessage = logMessage + "    UnknownHostException: "
					+ e.getMessage() + "\n";
		} catch (ConnectTimeoutException e) {
			handleConnectionException();
			logMessage = logMessage + "    ConnectTimeoutException: "
					+ e.getMessage() + "\n";
		} catch (IllegalArgumentException e) {
			handleConnectionException();
			logMessage = logMessage + "    IllegalArgumentException: "
					+ e.getMessage() + "\n";
		} catch (IOException e) {
			handleConnectionException();
			logMessage = logMessage + "    IOException: " + e.getMessage()
					+ "\n";
			// Only this branch sets -1. UnknownHostException and ConnectTimeoutException are
			// IOExceptions caught above, and they leave the status the response was created with.
			response.setStatus(-1);
		} catch (Exception e) {
			logMessage = logMessage + "    Exception: " + e.getMessage() + "\n";
			// Other exceptions are only logged; no connection warning is raised.
			MyLog.e(e);
		}
		return response;
	}

	private void addAuthHeaders(String data, String useETag, URL url,
			RestClient client) {
		// A null ETag, used by authlogin and register, means basic credentials only, with no
		// signature headers.
		if (useETag == null) {
			client.setCredentials(clientName, preferences.getMMSPassword());
		} else {
			// set etag
			client.addHeader("If-None-Match", useETag);

			// send date
			SimpleDateFormat dateFormat = httpDateFormat();

			Calendar calendar = Calendar.getInstance(TimeZone
					.getTimeZone("GMT"));
			dateFormat.setCalendar(calendar);
			String dateNow = dateFormat.format(calendar.getTime()).replace(
					"+00:00", "");

			// set expires 15 minutes into the future
			calendar.add(Calendar.MINUTE, 15);
			String expires = dateFormat.format(calendar.getTime()).replace(
					"+00:00", "");

			// A fresh random UUID per request is signed in place of the date and also sent as
			// X-GD-Nonce.
			String nonce = UUID.randomUUID().toString();

			String sha1 = computeSignature(url.toString(), nonce,
					MyUtil.md5(data));
			// The value is GDS, then the access key, a colon and the Base64 HMAC computed above.
			client.addHeader("Authorization", "GDS "
					+ preferences.getMMSAccessKey() + ":" + sha1);
			client.addHeader("X-GD-Date", dateNow);
			client.addHeader("Expires", expires);
			client.addHeader("X-GD-Nonce", nonce);
		}
	}

	private SimpleDateFormat httpDateFormat() {
		// "Fri, 31 Dec 1999 23:59:59 GMT"

		return new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.US);
	}

	public void handleConnectionException() {
		// Warning 47 is recorded only when the last connect did not succeed. The flag set at the
		// end suppresses repeats while it stays set.
		if (!preferences.didMMSLastConnectSucceed() && !preferences.isMMSNotFoundWarningShown()) {
			LogEntry entry = new LogEntry(context);
			entry.setMessageID(47);
			entry.setMessageExtra("");
			entry.setWarning();
			long rowId = Reports.insert(context, entry);
			if (rowId == -1L) {
				MyLog.e("Failed to add entry 47");
			}
			DatabaseHelper.close("handleConnectionException");
			preferences.setMMSNotFoundWarningShown(true);
		}

	}

	public boolean sendFileScanReports() {
		logMessage = logMessage + "Sending scan reports ....\n";

		FileScanReportPutRequest request = new FileScanReportPutRequest(
				context, preferences);
		Gson decoder;
		// A null or empty list counts as success without contacting the server.
		if (request.getItems() == null || request.getItems().isEmpty())
			return true;
		else {
			decoder = createGson(null);
			String data = decoder.toJson(request, request.getClass());
			if (data == null)
				return false;
			else {
				// Sent without an ETag through sendRequest, with method 2 (PUT).
				HttpStatusResponse response = sendRequest(data,
						2, "filescanreport");
				decoder = createGson(response.getStatusMessage());
				FileScanReportPutResponse putResponse = decoder.fromJson(
						response.getStatusMessage(),
						FileScanReportPutResponse.class);
				// True only when the server returned a non-null result that is true. A missing
				// response or result counts as failure.
				return putResponse != null && putResponse.getResult() != null ? putResponse
						.getResult() : false;
			}
		}
	}

	public boolean sendCommonReports() {
		logMessage = logMessage + "Sending common reports ....\n";

		CommonReportPutRequest request = new CommonReportPutRequest(context,
				preferences);
		Gson decoder;
		// Same empty-list shortcut as for file scan reports.
		if (request.getItems() == null || request.getItems().isEmpty())
			return true;
		else {
			decoder = createGson(null);
			String data = decoder.toJson(request, request.getClass());
			if (data == null)
				return false;
			else {
				HttpStatusResponse response = sendRequest(data,
						2, "commonreport");
				decoder = createGson(response.getStatusMessage());
				CommonReportPutResponse putResponse = decoder.fromJson(
						response.getStatusMessage(),
						CommonReportPutResponse.class);
				// Same result rule as for file scan reports: a missing response or result means
				// false.
				return putResponse != null && putResponse.getResult() != null ? putResponse
						.getResult() : false;
			}
		}
	}

	public boolean isDataModified() {
		return dataModified;
	}
}
