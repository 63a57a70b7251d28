package de.melteza.webportal.android;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import de.melteza.mobilesecurity.database.core.DatabaseHelper;
import de.melteza.mobilesecurity.mms.ProfileSelector;
import de.melteza.mobilesecurity.mms.json.CommonReportPutRequest;
import de.melteza.mobilesecurity.mms.json.CommonSettingsPutRequest;
import de.melteza.mobilesecurity.mms.json.FileScanReportPutRequest;
import de.melteza.mobilesecurity.mms.json.base.commonsettings.ClientInfo;
import de.melteza.mobilesecurity.mms.json.base.filescanreport.Item;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.AntiTheft;
import de.melteza.mobilesecurity.mms.json.base.mdmsettings.Profile;
import de.melteza.mobilesecurity.mms.json.settings.AntiTheftProxy;
import de.melteza.mobilesecurity.mms.json.settings.ProfileProxy;
import de.melteza.mobilesecurity.network.HttpStatusResponse;
import de.melteza.mobilesecurity.network.RestClient;
import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.GDataTrustManager;
import de.melteza.mobilesecurity.util.GcmUtilities;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;
import de.melteza.webportal.android.dto.AntiTheftDto;
import de.melteza.webportal.android.dto.ClientStatus;
import de.melteza.webportal.android.dto.CommonSettingsDto$Item$Scan;
import de.melteza.webportal.android.dto.CommonSettingsDto$Item$Update;
import de.melteza.webportal.android.dto.CommonSettingsDto$Item$Web;
import de.melteza.webportal.android.dto.MdmSettingsDto;
import de.melteza.webportal.android.dto.ProfileDto;
import de.melteza.webportal.common.dto.json.AuthRequestDto;
import de.melteza.webportal.devicemanager.dto.client.json.ClientInfoDto;
import de.melteza.webportal.devicemanager.dto.json.CommonSettingsDto;
import de.melteza.webportal.devicemanager.dto.json.MdmSettingRequestDto;
import de.melteza.webportal.devicemanager.dto.report.json.FileScanReportParam;
import de.melteza.webportal.devicemanager.dto.report.json.FileScanRequestDto;
import de.melteza.webportal.devicemanager.dto.report.json.ReportParam;
import de.melteza.webportal.devicemanager.dto.report.json.ReportRequestDto;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import org.apache.http.Header;
import org.apache.http.HttpStatus;
import org.apache.http.message.BasicHeader;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Handle communication with the Device Manager. Handled tasks:
 * <ul>
 * <li>Registration.</li>
 * <li>Uploading collected data.</li>
 * <li>Download configuration.</li>
 * </ul>
 */
public class WebPortalClient {
  /** Path of the server info service. */
  public static final String SERVERINFO = "serverinfo";

  /**
   * Token returned by the server at successful authentication.
   */
  private static String accessToken = "";

  /** Trust manager used for all requests. */
  static X509TrustManager trustManager = new GDataTrustManager();

  /** Object mapper for JSON encoding of data. */
  private ObjectMapper objectMapper = new ObjectMapper();

  public WebPortalClient(Context context) {
    this.context = context;
    webPortalPreferences = new Preferences(context);
    mobileSecurityPreferences = new MobileSecurityPreferences(context);
    objectMapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
  }

  /** Application context. */
  private Context context;
  /** Helper to access Web Portal preferences. */
  private Preferences webPortalPreferences;
  /** Helper to access Mobile Security preferences. */
  private MobileSecurityPreferences mobileSecurityPreferences;

  /**
   * Authenticate stored. (Authenticate at the server with the stored/previously set up credentials.)
   * 
   * @return the registration info returned by the authentication Web Service.
   */
  private RegistrationInfo authenticateStored() {
    AuthRequestDto authInfo = new AuthRequestDto();
    authInfo.setMachineName(Trial.getMMSId(context));
    authInfo.setAccessKey(webPortalPreferences.getWebPortalAccessKey());

    return authenticate(authInfo);
  }

  /**
   * Register with the web portal using the given device token.
   * 
   * @param deviceToken
   * @return the registration info returned by the server.
   */
  public RegistrationInfo register(String deviceToken) {
    AuthRequestDto authInfo = new AuthRequestDto();
    MyLog.d("MachineName: " + Trial.getMMSId(context));
    MyLog.d("DeviceName: " + Trial.getMMSId(context));
    authInfo.setMachineName(Trial.getMMSId(context));
    authInfo.setDeviceToken(deviceToken);

    return authenticate(authInfo);
  }

  /**
   * Authenticate at the Device Manager with the specified authentication information. The extracted registration info is returned.
   * 
   * @param authInfo
   * @return the registration info, or null if a successful response could not be read.
   */
  private RegistrationInfo authenticate(AuthRequestDto authInfo) {
    RegistrationInfo info = null;
    HttpStatusResponse response = null;
    URL url = buildUrl("auth");

    try {
      RestClient client = new RestClient(url, 1, trustManager);

      String username = webPortalPreferences.getWebPortalUsername();
      String password = webPortalPreferences.getWebPortalPassword();
      if (password.length() < 8) {
        // passwords shorter than 8 characters are sent in uppercase
        password = password.toUpperCase();
      }
      client.setCredentials(username, password);
      String authAsString = objectMapper.writeValueAsString(authInfo);
      client.setEntity(authAsString, false);
      response = client.execute();
    } catch (Exception e) {
      response = new HttpStatusResponse();
      response.setStatus(HttpStatus.SC_SERVICE_UNAVAILABLE);
    }

    if (response.getStatus() != HttpStatus.SC_OK) {
      info = new RegistrationInfo();
      info.setError(true);
      info.setStatusCode(response.getStatus());
      info.setErrorMessage(response.getStatusMessage());

      switch (info.getStatusCode()) {
        case HttpStatus.SC_UNAUTHORIZED:
        case HttpStatus.SC_GONE:
          webPortalPreferences.setWebPortalAccesskey("");
          webPortalPreferences.setWebPortalEnabled(false);
          break;
        default:
          break;
      }

    } else {
      try {
        info = objectMapper.readValue(response.getStatusMessage(), RegistrationInfo.class);
        info.setStatusCode(response.getStatus());
        accessToken = info.getToken();
      } catch (IOException e) {
        info = null;
      }
    }

    return info;
  }

  /**
   * Fetch the server info.
   * 
   * @return the server info or null
   */
  private ServerInfo fetchServerInfo() {
    HttpStatusResponse response = requestSimple(SERVERINFO, 3);

    ServerInfo serverInfo;
    if (response == null) {
      serverInfo = null;
    } else {
      try {
        serverInfo = objectMapper.readValue(response.getStatusMessage(), ServerInfo.class);
      } catch (IOException e) {
        serverInfo = null;
      }
    }

    return serverInfo;
  }

  /**
   * Verify whether this client is able to communicate with the web portal.
   * 
   * @return <code>true</code> if client is already able to communicate, <code>false</code> otherwise: no previous registration.
   */
  public boolean isAlreadyRegistered() {
    RegistrationInfo info = authenticateStored();
    if (info != null)
      MyLog.d("SYNC " + info.getErrorMessage() + " - " + info.toString());
    if ((info != null && ("" + info.getErrorMessage()).equals(("null"))))
      return true;

    return false;
  }

  /**
   * Fetch the server info, authenticate via the saved credentials and send the client status. Return true on success.
   * 
   * @return <code>true</code> if the status has been sent successfully.
   */
  public boolean updateClientStatus(ClientStatus clientStatus) {
    boolean success = false;
    if (fetchServerInfo() != null) {
      RegistrationInfo info = authenticateStored();
      if (info != null && !info.isError()) {
        accessToken = info.getToken();
        HttpStatusResponse response = requestWithBody("status", 2, clientStatus);
        success = response != null && response.isOk();
      }
    }
    return success;
  }

  /**
   * Upload changed local settings, then fetch the common settings from "commonSettings" and apply them.
   * 
   * @return <code>true</code> on success, <code>false</code> otherwise.
   */
  public boolean updateSettings() {
    if (fetchServerInfo() == null) {
      return false;
    }

    RegistrationInfo info = authenticateStored();
    if (info == null || info.isError()) {
      return false;
    }
    accessToken = info.getToken();

    // prepare common settings
    CommonSettingsDto res = null;
    CommonSettingsDto settingsDto = new CommonSettingsDto();

    String etag = mobileSecurityPreferences.getMMSCommonSettingsETag();

    if (uploadSettingsIfChanged()) {
      etag = mobileSecurityPreferences.getMMSCommonSettingsETag();
    }

    HttpStatusResponse response = sendRequest("commonSettings", 1, settingsDto, etagHeaders(etag));
    if (response == null) {
      return false;
    }
    if (!response.getETag().equalsIgnoreCase(etag)) {
      try {
        res = objectMapper.readValue(response.getStatusMessage(), CommonSettingsDto.class);
      } catch (IOException e) {
        MyLog.e(e);
        return false;
      }
      mobileSecurityPreferences.setMMSName(res.getName());
      mobileSecurityPreferences.setMMSCommonSettingsETag(response.getETag());
      MyLog.d("DeviceName updateSettings " + mobileSecurityPreferences.getMMSName());

      // build hash code from settings
      String settingsAsString;
      try {
        settingsAsString = objectMapper.writeValueAsString(buildCommonSettings());
      } catch (JsonProcessingException e) {
        return false;
      } catch (IOException e) {
        return false;
      }
      String md5 = MyUtil.md5(settingsAsString);
      mobileSecurityPreferences.setMMSCommonSettingsHash(md5);
    }

    // Handle commonSettings
    getNewCommonSettings();
    return true;
  }

  /**
   * Create a standard list of headers containing a single 'ETag' header with the provided value.
   * 
   * @param etag
   *          the ETag header value
   * @return a list containing a single ETag header.
   */
  private List<Header> etagHeaders(String etag) {
    LinkedList<Header> headers = new LinkedList<Header>();
    headers.add(new BasicHeader("ETag", etag));
    return headers;
  }

  /**
   * Send a request to the Device Manager server without any attached data.
   * 
   * @param method
   *          request method passed to the rest client.
   * @param function
   *          function to send the request to; it is appended to the configured server address.
   * @return returns a standard response from the webportal server, or null on failure.
   */
  private HttpStatusResponse requestSimple(String function, int method) {
    HttpStatusResponse response;

    response = sendRequest(function, method, null, new ArrayList<Header>(0));
    return response;
  }

  /**
   * Send a request with an attached object to the Device Manager server.
   * 
   * @param method
   *          request method passed to the rest client.
   * @param function
   *          function to send the request to; it is appended to the configured server address.
   * @param requestObject
   *          Any object to send along with the request.
   * @return returns a standard response from the webportal server, or null on failure.
   */
  private HttpStatusResponse requestWithBody(String function, int method, Object requestObject) {
    HttpStatusResponse response;

    response = sendRequest(function, method, requestObject, new ArrayList<Header>(0));
    return response;
  }

  /**
   * Send a request to the Device Manager server.
   * 
   * @param method
   *          request method passed to the rest client.
   * @param function
   *          function to send the request to; it is appended to the configured server address.
   * @param requestObject
   *          Any object to send along with the request.
   * @param headers
   *          any headers to add to the request
   * @return returns a standard response from the webportal server, or null on failure.
   */
  private HttpStatusResponse sendRequest(String function, int method, Object requestObject, List<Header> headers) {
    HttpStatusResponse response;
    URL serverUrl = buildUrl(function);

    try {
      RestClient client = new RestClient(serverUrl, method, trustManager);
      if (accessToken != null && accessToken.length() > 0) {
        client.addHeader("X-App-Token", accessToken);
      }
      for (Header header : headers) {
        client.addHeader(header.getName(), header.getValue());
      }
      if (requestObject != null) {
        client.setEntity(objectMapper.writeValueAsString(requestObject), false);
      }
      response = client.execute();
    } catch (Exception e) {
      MyLog.e(e);
      response = null;
    }
    return response;
  }

  /**
   * Append <code>function</code> to the configured servers path and return the new URL.
   * 
   * @param function
   *          function to send the request to.
   * @return the URL, or null if the configured address is malformed.
   */

  private URL buildUrl(String function) {
    URL serverUrl;
    try {
      serverUrl = new URL(webPortalPreferences.getWebPortalAddress());
      Uri.Builder uriBuilder = new Uri.Builder();
      Uri uri = uriBuilder.authority(serverUrl.getAuthority())
              .path(serverUrl.getPath())
              .appendEncodedPath(function)
              .scheme(serverUrl.getProtocol())
              .build();
      serverUrl = new URL(uri.toString().replace("//", "/").replace(":/", "://"));
    } catch (MalformedURLException e) {
      e.printStackTrace();
      serverUrl = null;
    }
    return serverUrl;
  }

  /**
   * Push local settings collection to webportal if it changed.
   * 
   * @return <code>false</code> if the settings could not be serialized or the upload failed.
   */
  private boolean uploadSettingsIfChanged() {
    boolean reportSent = true;

    // make sure profile settings are up to date when sending commonSettings
    SQLiteDatabase db = DatabaseHelper.getDatabase(context, "WebPortalClient");
    new ProfileSelector(context).storePreferencesInProfile(db, 1);
    DatabaseHelper.close("WebPortalClient");

    CommonSettingsDto settingsDto = buildCommonSettings();

    String settingsAsString;
    try {
      settingsAsString = objectMapper.writeValueAsString(settingsDto);
    } catch (JsonProcessingException e) {
      return false;
    } catch (IOException e) {
      return false;
    }
    String md5 = MyUtil.md5(settingsAsString);

    if (!mobileSecurityPreferences.getMMSCommonSettingsHash().equals(md5)) {
      HttpStatusResponse response = requestWithBody("commonSettings", 2, settingsDto);

      if (response == null || response.getStatus() != HttpStatus.SC_OK) {
        reportSent = false;
      } else {
        mobileSecurityPreferences.setMMSCommonSettingsHash(md5);
        mobileSecurityPreferences.setMMSCommonSettingsETag(response.getETag());
      }
    }
    return reportSent;
  }

  /**
   * Build the universal WebPortal settings from the various MobileSecurity settings.
   * 
   * @return settings dto object
   */
  private CommonSettingsDto buildCommonSettings() {
    CommonSettingsDto settings = new CommonSettingsDto();

    // Client infos.
    ClientInfo ci = new CommonSettingsPutRequest(context, mobileSecurityPreferences).getClientInfo();
    ClientInfoDto clientInfo = new ClientInfoDto();
    clientInfo.setEngineDate(ci.getEngineDate());
    clientInfo.setEngineType(ci.getEngineType());
    clientInfo.setEngineVersion(ci.getEngineVersion());
    clientInfo.setProgramVersion(ci.getProgramVersion());
    settings.setClientInfo(clientInfo);

    settings.setName(mobileSecurityPreferences.getMMSName());
    settings.setGcmSenderId(ensureGcmRegistrationId());
    return settings;
  }

  /**
   * Gets the registration id from GCM. Will register with GCM if necessary.
   * 
   * @return The gcm registration id.
   */
  private String ensureGcmRegistrationId(
          ) {
    if (TextUtils.isEmpty(mobileSecurityPreferences.getGcmSenderId())) {
      mobileSecurityPreferences.setGcmSenderId("GCM_SENDER_ID");
    }
    if (TextUtils.isEmpty(mobileSecurityPreferences.getGcmRegistrationId())) {
      new GcmUtilities().register(context);
    }
    return mobileSecurityPreferences.getGcmRegistrationId();
  }

  /**
   * Sending reports to the web portal.
   * 
   * @return <code>true</code> on success, <code>false</code> otherwise.
   */
  public boolean sendReports() {
    FileScanReportPutRequest.flagItemsToSend(context, mobileSecurityPreferences);

    boolean reportSent = sendFileScanReport() && sendCommonReports();

    if (reportSent) {
      FileScanReportPutRequest.flagSuccess(context, mobileSecurityPreferences);
    }

    return reportSent;
  }

  /**
   * Send a file scan report if necessary.
   * 
   * @return <code>true</code> on success or no report to upload.
   */
  private boolean sendFileScanReport() {
    FileScanReportParam fsReport = new FileScanReportParam();

    boolean ok;
    List<FileScanRequestDto> items = collectFileScanItems();
    if (items.size() == 0) {
      ok = true;
    } else {
      fsReport.setItems(items);
      HttpStatusResponse response = requestWithBody("fileScanReport", 2, fsReport);
      ok = isSuccessResponse(response);
    }
    return ok;
  }

  /**
   * Collect the file scan report items which are to be transmitted to the Device Manager.
   * 
   * @return List of items ready for transmission. Can be empty, will never be null.
   */
  private List<FileScanRequestDto> collectFileScanItems() {
    FileScanReportPutRequest request = new FileScanReportPutRequest(context, mobileSecurityPreferences);
    List<FileScanRequestDto> items = new LinkedList<FileScanRequestDto>();

    for (Item item : request.getItems()) {
      FileScanRequestDto fsItem = new FileScanRequestDto();
      fsItem.setDate(item.getDate());
      fsItem.setFileName(item.getFileName());
      fsItem.setVirusName(item.getVirusName());
      items.add(fsItem);
    }

    return items;
  }

  /**
   * Send any common report items to the web portal.
   * 
   * @return <code>true</code> on success or no report to upload, otherwise false.
   */
  private boolean sendCommonReports() {
    ReportParam commonParam = new ReportParam();

    boolean ok;
    List<ReportRequestDto> items = collectCommonReportItems();
    if (items.size() == 0) {
      ok = true;
    } else {
      commonParam.setItems(items);
      HttpStatusResponse response = requestWithBody("commonReports", 2, commonParam);
      ok = isSuccessResponse(response);
    }
    return ok;
  }

  /**
   * Determine if the response code contains a success HTTP code.
   * 
   * @param response
   *          the response.
   * @return <code>true</code>if the response code is a success code.
   */
  private boolean isSuccessResponse(HttpStatusResponse response) {
    return response != null && (response.getStatus() == HttpStatus.SC_OK || response.getStatus() == HttpStatus.SC_NO_CONTENT);
  }

  /**
   * Collect any common report items which are to be transmitted to the Device Manager.
   * 
   * @return List of items ready for transmission. Can be empty, will never be null.
   */
  private List<ReportRequestDto> collectCommonReportItems() {
    CommonReportPutRequest request = new CommonReportPutRequest(context, mobileSecurityPreferences);
    List<ReportRequestDto> items = new LinkedList<ReportRequestDto>();

    for (de.melteza.mobilesecurity.mms.json.base.commonreport.Item item : request.getItems()) {
      ReportRequestDto crItem = new ReportRequestDto();
      crItem.setDate(item.getDate());
      crItem.setMessageData(item.getMessageData());
      crItem.setMessageId(item.getMessageId());
      items.add(crItem);
    }

    return items;
  }

  /**
   * Fetch the scan, update and web guard settings from the web portal and store them in the preferences.
   */
  public boolean getNewCommonSettings() {
    HttpStatusResponse response = requestSimple("commonSettings", 1);

    if (response == null) {
      return false;
    }

    // read response
    de.melteza.webportal.android.dto.CommonSettingsDto commonSettings;
    try {
      commonSettings = objectMapper.readValue(response.getStatusMessage(), de.melteza.webportal.android.dto.CommonSettingsDto.class);
    } catch (IOException e) {
      MyLog.e(e);
      return false;
    }

    if (commonSettings != null && commonSettings.items != null && commonSettings.items.length > 0) {
      CommonSettingsDto$Item$Scan commonSettingsScan = commonSettings.items[0].scan;
      CommonSettingsDto$Item$Update commonSettingsUpdate = commonSettings.items[0].update;
      CommonSettingsDto$Item$Web commonSettingsWeb = commonSettings.items[0].web;

      // scan
      mobileSecurityPreferences.setPeriodicScan(commonSettingsScan.periodicScan);
      mobileSecurityPreferences.setScanAppOnInstall(commonSettingsScan.autoScan);
      mobileSecurityPreferences.setPeriodicScanInterval("" + (commonSettingsScan.scanInterval / 24), context);
      mobileSecurityPreferences.setSkipOnBatteryLow(!commonSettingsScan.scanOnLowBattery);
      mobileSecurityPreferences.setScanOnPowerConnected(commonSettingsScan.scanOnCharging);
      mobileSecurityPreferences.setPeriodicScanType((int) commonSettingsScan.scanType);
      // update server
      mobileSecurityPreferences.setPeriodicUpdate(commonSettingsUpdate.autoUpdate);
      mobileSecurityPreferences.setPeriodicUpdateWifiOnly(commonSettingsUpdate.autoUpdateOnlyWlan);
      mobileSecurityPreferences.setPeriodicUpdateInterval("" + (commonSettingsUpdate.interval / 24));
      // web guard
      mobileSecurityPreferences.setWebshieldActivated(commonSettingsWeb.enableGuard);
      mobileSecurityPreferences.setWebshieldOnlyWlan(commonSettingsWeb.enableGuardOnlyWlan);
    }
    return true;
  }

  /**
   * update mdmSettings on device
   */
  public boolean updateMDMSettings(int deviceType) {
    MdmSettingRequestDto settingsDto = new MdmSettingRequestDto();
    settingsDto.setType(deviceType);

    // push the local anti-theft settings to the webportal if they changed
    if (!mobileSecurityPreferences.getUiOptionBus()) {
      int commonAction = 0;
      if (mobileSecurityPreferences.getAllowDevicePasswordSet())
        commonAction |= AntiTheft.CommonActions.SET_PASSWORD.intValue();
      if (mobileSecurityPreferences.getAllowRemoteLock())
        commonAction |= AntiTheft.CommonActions.LOCK.intValue();
      if (mobileSecurityPreferences.getAllowRemoteMute())
        commonAction |= AntiTheft.CommonActions.MUTE.intValue();
      if (mobileSecurityPreferences.getAllowRemoteRing())
        commonAction |= AntiTheft.CommonActions.ALARM.intValue();
      if (mobileSecurityPreferences.getAllowRemoteWipe())
        commonAction |= AntiTheft.CommonActions.WIPE.intValue();
      if (mobileSecurityPreferences.getAllowRemoteLocate())
        commonAction |= AntiTheft.CommonActions.LOCATE.intValue();
      String email = mobileSecurityPreferences.getEmailForLocation();
      int simChangeAction = 0;
      if (mobileSecurityPreferences.lockOnSimChange())
        simChangeAction |= AntiTheft.SimChangeActions.LOCK.intValue();
      if (mobileSecurityPreferences.locateOnSimChange())
        simChangeAction |= AntiTheft.SimChangeActions.LOCATE.intValue();
      String password = mobileSecurityPreferences.getSMSCommandPassword();
      String phone = mobileSecurityPreferences.getRemotePasswordResetSender();

      String md5 = MyUtil.md5(commonAction + "," + email + "," + simChangeAction + "," + password + "," + phone);

      if (!md5.equalsIgnoreCase(mobileSecurityPreferences.getAntitheftMd5())) {
        AntiTheftDto dto = new AntiTheftDto();
        dto.setCommonAction(commonAction);
        dto.setEMail(email);
        dto.setPassword(password);
        dto.setPhone(phone);
        dto.setSimChangeAction(simChangeAction);

        HttpStatusResponse statusResponse = requestWithBody("/mdmSettings/antitheft", 2, dto);
        if (statusResponse == null || !statusResponse.isOk()) {
          MyLog.e("failed to update antiTheft settings");
        } else {
          mobileSecurityPreferences.setAntitheftMd5(md5);
        }
      }
    }

    // send settingsDto and retrieve mdmSettings profiles information
    HttpStatusResponse response = sendRequest("mdmSettings", 1, settingsDto, new ArrayList<Header>(0));
    if (response == null) {
      return false;
    }

    // read response
    MdmSettingsDto remoteSettings;
    try {
      remoteSettings = objectMapper.readValue(response.getStatusMessage(), MdmSettingsDto.class);
      if (remoteSettings == null)
        return false;
    } catch (IOException e) {
      MyLog.e(e);
      return false;
    }

    // profiles and anti-theft settings are written through the proxies
    if (mobileSecurityPreferences.getUiOptionBus()) {
      if (remoteSettings.getProfile() != null && remoteSettings.getProfile().size() > 0) {
        new ProfileProxy(this.context, convertProfiles(remoteSettings.getProfile())).write();
      }

      for (AntiTheftDto remoteAntiTheft : remoteSettings.getAntiTheft()) {
        AntiTheft antiTheft = convertAntiTheft(remoteAntiTheft);
        new AntiTheftProxy(this.context, antiTheft).write();
      }
    }
    // otherwise the anti-theft settings are stored in the preferences
    else {
      for (AntiTheftDto remoteAntiTheft : remoteSettings.getAntiTheft()) {
        int commonAction = remoteAntiTheft.getCommonAction();

        mobileSecurityPreferences.setAllowDevicePasswordSet((commonAction & AntiTheft.CommonActions.SET_PASSWORD.intValue()) != 0);
        mobileSecurityPreferences.setAllowRemoteLock((commonAction & AntiTheft.CommonActions.LOCK.intValue()) != 0);
        mobileSecurityPreferences.setAllowRemoteMute((commonAction & AntiTheft.CommonActions.MUTE.intValue()) != 0);
        mobileSecurityPreferences.setAllowRemoteRing((commonAction & AntiTheft.CommonActions.ALARM.intValue()) != 0);
        mobileSecurityPreferences.setAllowRemoteWipe((commonAction & AntiTheft.CommonActions.WIPE.intValue()) != 0);
        mobileSecurityPreferences.setAllowRemoteLocate((commonAction & AntiTheft.CommonActions.LOCATE.intValue()) != 0);
        mobileSecurityPreferences.setEmailForLocation(remoteAntiTheft.getEMail() == null ? null : remoteAntiTheft.getEMail().trim());
        Integer remoteSimChangeAction = remoteAntiTheft.getSimChangeAction();
        mobileSecurityPreferences.setLockOnSimChange((remoteSimChangeAction & AntiTheft.SimChangeActions.LOCK.intValue()) != 0);
        mobileSecurityPreferences.setLocateOnSimChange((remoteSimChangeAction & AntiTheft.SimChangeActions.LOCATE.intValue()) != 0);
        mobileSecurityPreferences.setSMSCommandPassword(context, remoteAntiTheft.getPassword());
        mobileSecurityPreferences.setRemotePasswordResetSender(remoteAntiTheft.getPhone());
      }
    }

    return true;
  }

  /**
   * Convert from ProfileDto to Profile for saving on device.
   */
  private List<Profile> convertProfiles(List<ProfileDto> profileDtoList) {
    List<Profile> profiles = new ArrayList<Profile>(profileDtoList.size());
    for (ProfileDto profileDto : profileDtoList) {
      Profile profile = new Profile();
      profile.setEnabled(profileDto.isEnabled());
      profile.setId(profileDto.getId());
      profile.setName(profileDto.getName());
      profile.setType(profileDto.getType());
      profiles.add(profile);

    }
    return profiles;
  }

  /**
   * Convert from AntiTheftDto to AntiTheft for saving on device.
   */
  private AntiTheft convertAntiTheft(AntiTheftDto antiTheftDto) {
    AntiTheft antiTheft = new AntiTheft();
    antiTheft.setCommonAction(antiTheftDto.getCommonAction());
    antiTheft.setMail(antiTheftDto.getEMail());
    antiTheft.setPassword(new RC4Coding().Encode(antiTheftDto.getPassword(), -1603027033));
    antiTheft.setPhone(antiTheftDto.getPhone());
    antiTheft.setProfileId(antiTheftDto.getProfileId() <= Integer.MAX_VALUE ? 0 : -1);
    antiTheft.setSimChangeAction(antiTheftDto.getSimChangeAction());

    return antiTheft;
  }

  public static class RegistrationInfo {
    @JsonIgnore
    int mStatusCode;

    public int getStatusCode() {
      return mStatusCode;
    }

    public void setStatusCode(int statusCode) {
      mStatusCode = statusCode;
    }

    @JsonProperty("token")
    String mToken;

    @JsonProperty("accessKey")
    String mAccessKey;

    @JsonProperty("errorMessage")
    String mErrorMessage;

    @JsonProperty("error")
    boolean mError;

    public String getToken() {
      return mToken;
    }

    public void setToken(String token) {
      mToken = token;
    }

    public String getAccessKey() {
      return mAccessKey;
    }

    public void setAccessKey(String accessKey) {
      mAccessKey = accessKey;
    }

    public String getErrorMessage() {
      return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage) {
      mErrorMessage = errorMessage;
    }

    public boolean isError() {
      return mError;
    }

    public void setError(boolean error) {
      mError = error;
    }

  }
}
