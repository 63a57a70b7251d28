/*
 * Gathers product, device, OS and SIM details once in the constructor, keeps a list of Detection
 * entries, and renders both as one XML report in getXml. The constructor only computes values and
 * hands them to setters, which store null as an empty string, so getXml can substitute every field
 * without null checks. Detections can be added, cleared or read through the live Vector between
 * calls to getXml, and each call reflects the list's current contents.
 */
package de.melteza.mobilesecurity.statistics;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import de.melteza.mobilesecurity.sigfile.SignatureDb;
import de.melteza.mobilesecurity.util.BasePreferences;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;
import de.melteza.mobilesecurity.util.MyPackageManagerUtil;
import de.melteza.mobilesecurity.util.MyUtil;
import de.melteza.mobilesecurity.util.Trial;

import java.util.Locale;
import java.util.Vector;

public class Protocol {
	public static final String PROTOCOL = "1";

	private String protocolVersion = "";
	private String productVersion = "";
	private String signaturesVersion = "";
	private int debugMode = 0;

	private String locale = "";
	private String globalIdentifier = "";

	private String osName = "";
	private String osVersion = "";
	private int osSdk = -1;

	private String deviceProduct = "";
	private String deviceModel = "";
	private String deviceInfo = "";
	private String deviceVendor = "";

	private String simOperator = "";
	private String simOperatorCountryCode = "";

	/**
	 * Insertion order is the order of the detect elements in the XML.
	 */
	private Vector<Detection> detections = new Vector<Detection>();

	public Protocol(Context context) {
		new BasePreferences(context);
		MobileSecurityPreferences msPrefs = new MobileSecurityPreferences(context);

		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

		String productVersion = MyPackageManagerUtil.getI(context).getVersionName();
		// The product version is "F" for the free edition or "M" otherwise, then the trial state,
		// an underscore, and the version name without "MSAPGM_". For example, "MSAPGM_3.5.1" in
		// the free edition with trial state 2 becomes "F2_3.5.1".
		if(MyUtil.isAntiVirusFree(context)) {
			productVersion = "F" + Trial.getI(context).getTrialState() + "_" + productVersion.replace("MSAPGM_", "");
		} else {
			productVersion = "M" + Trial.getI(context).getTrialState() + "_" + productVersion.replace("MSAPGM_", "");
		}

		// Capped at 20 characters: "M1_" plus an 18-character version is 21 long and loses its
		// last character.
		if(productVersion.length() > 20) {
			productVersion = productVersion.substring(0,  20);
		}

		String globalIdentifier = Trial.getMMSId(context);

		// Null and empty identifiers get two different fixed markers, so the guid element is never
		// empty and the two cases stay distinguishable.
		if(globalIdentifier == null) {
			globalIdentifier = "EEEEE_NullGUID_EEEEE";
		} else if("".equals(globalIdentifier)) {
			globalIdentifier = "EEEEE_EmptyGUID_EEEE";
		}

		// For example, WHL version "4 2" and codename "REL" give "1:42:REL"; the result is capped
		// at 32 characters.
		String osName = "1:" + msPrefs.getWHLVersion().replace(" ", "") + ":" + TextUtils.htmlEncode(Build.VERSION.CODENAME);  // 1:whl:codename
		if(osName.length() > 32) {
			osName = osName.substring(0, 32);
		}

		// The value set here is what the protocol element carries.
		setProtocolVersion("2");
		setProductVersion(productVersion);
		// Concatenating with "" turns the signature version into a string.
		setSignaturesVersion(new SignatureDb(context).getSignatureVersion(context) + "");
		// Stored as 1 or 0 and written as that digit in the debug element.
		setDebugMode(MyUtil.isDebugMode(context) ? 1 : 0);

		setLocale(Locale.getDefault().toString());
		setGlobalIdentifier(globalIdentifier);

		setOsName(osName);
		// Strings taken from the system are HTML-escaped, so characters such as < or & do not
		// break the XML that getXml builds.
		setOsVersion(TextUtils.htmlEncode(Build.VERSION.RELEASE));
		setOsSdk(Build.VERSION.SDK_INT);

		setSimOperator(TextUtils.htmlEncode(tm.getSimOperatorName()));
		setSimOperatorCountryCode(TextUtils.htmlEncode(tm.getNetworkCountryIso()));

		setDeviceProduct(TextUtils.htmlEncode(Build.PRODUCT));
		setDeviceModel(TextUtils.htmlEncode(Build.MODEL));
		setDeviceInfo(TextUtils.htmlEncode(Build.DEVICE));
		setDeviceVendor(TextUtils.htmlEncode(Build.MANUFACTURER));
	}

	/**
	 * Builds the report by replacing #name# placeholders in fixed string templates with the stored
	 * values.
	 */
	public String getXml() {
		// Detections accumulate behind a marker: each pass replaces #detection# with a filled
		// detect element followed by a new #detection#, so elements append in list order. The
		// replace after the loop drops the marker, and an empty list gives an empty string.
		String detections = "#detection#";

		for(Detection detection : this.detections) {
			detections = detections.replace("#detection#", ("<detect><enginea>#enginea#</enginea><engineb>#engineb#</engineb><enginec>#enginec#</enginec><time>#time#</time>" +
					"<hash><sigapp>#sigapp#</sigapp><sigmd5>#sigmd5#</sigmd5><md5>#md5#</md5></hash>" +
					"<ctelco><op>#networkOp#</op><country>#networkOpCountry#</country></ctelco></detect>")
					.replace("#enginea#", detection.getMalwareNameA())
					.replace("#enginec#", detection.getMalwareNameC())
					.replace("#engineb#", detection.getMalwareNameB())
					.replace("#time#", detection.getTimestamp())
					.replace("#sigapp#", detection.getSigApp())
					.replace("#sigmd5#", detection.getSigMd5())
					.replace("#md5#", detection.getFileMd5())
					.replace("#networkOp#", detection.getProviderCode())
					.replace("#networkOpCountry#", detection.getProviderCountryCode())
					.replace("#market#", detection.getMarket()) + "#detection#");
		}

		detections = detections.replace("#detection#", "");

		String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><MM>" + "<head>" +
				"<gversion><protocol>#protocol#</protocol><product>#product#" +
				"</product><sig>#signaturesVersion#</sig><debug>#debug#" +
				"</debug></gversion><dev><locale>#locale#</locale>" +
				"<guid>#guid#</guid><os><codename>" +
				"#codename#</codename><release>#release#</release><sdk>#sdk#</sdk>" +
				"</os><htelco><op>#simOp#</op><country>#simOpCountry#</country>" +
				"</htelco><hw><product>#deviceProduct#</product><model>#deviceModel#" +
				"</model><device>#device#</device><vendor>#deviceVendor#</vendor>" +
				"</hw></dev></head><body><detections>#detections#</detections></body></MM>";

		// #detections# is replaced last, so placeholder-like text inside detection values is not
		// rewritten by the header substitutions.
		xml = xml.replace("#protocol#", getProtocolVersion())
				.replace("#product#", getProductVersion())
				.replace("#signaturesVersion#", getSignaturesVersion())
				.replace("#debug#", "" + this.debugMode)
				.replace("#locale#", getLocale())
				.replace("#guid#", getGlobalIdentifier())
				.replace("#codename#", getOsName())
				.replace("#release#", getOsVersion())
				.replace("#sdk#", "" + getOsSdk())
				.replace("#simOp#", getSimOperator())
				.replace("#simOpCountry#", getSimOperatorCountryCode())
				.replace("#deviceProduct#", getDeviceProduct())
				.replace("#deviceModel#", getDeviceModel())
				.replace("#device#", getDeviceInfo())
				.replace("#deviceVendor#", getDeviceVendor())
				.replace("#detections#", detections);

		// The whole report, identifier included, is written to the debug log before it is
		// returned.
		MyLog.d("XML: " + xml);
		return xml;
	}

	public String getProtocolVersion() {
		return protocolVersion;
	}

	public void setProtocolVersion(String protocolVersion) {
		this.protocolVersion = protocolVersion == null ? "" : protocolVersion;
	}

	public String getProductVersion() {
		return productVersion;
	}

	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion == null ? "" : productVersion;
	}

	public String getSignaturesVersion() {
		return signaturesVersion;
	}

	public void setSignaturesVersion(String signaturesVersion) {
		this.signaturesVersion = signaturesVersion == null ? "" : signaturesVersion;
	}

	public int getDebugMode() {
		return debugMode;
	}

	public void setDebugMode(int debugMode) {
		this.debugMode = debugMode;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale == null ? "" : locale;
	}

	public String getGlobalIdentifier() {
		return globalIdentifier;
	}

	public void setGlobalIdentifier(String globalIdentifier) {
		this.globalIdentifier = globalIdentifier == null ? "" : globalIdentifier;
	}

	public String getOsName() {
		return osName;
	}

	public void setOsName(String osName) {
		this.osName = osName == null ? "" : osName;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public void setOsVersion(String osVersion) {
		this.osVersion = osVersion == null ? "" : osVersion;
	}

	public int getOsSdk() {
		return osSdk;
	}

	public void setOsSdk(int osSdk) {
		this.osSdk = osSdk;
	}

	public String getDeviceProduct() {
		return deviceProduct;
	}

	public void setDeviceProduct(String deviceProduct) {
		this.deviceProduct = deviceProduct == null ? "" : deviceProduct;
	}

	public String getDeviceModel() {
		return deviceModel;
	}

	public void setDeviceModel(String deviceModel) {
		this.deviceModel = deviceModel == null ? "" : deviceModel;
	}

	public String getDeviceInfo() {
		return deviceInfo;
	}

	public void setDeviceInfo(String deviceInfo) {
		this.deviceInfo = deviceInfo == null ? "" : deviceInfo;
	}

	public String getDeviceVendor() {
		return deviceVendor;
	}

	public void setDeviceVendor(String deviceVendor) {
		this.deviceVendor = deviceVendor == null ? "" : deviceVendor;
	}

	public String getSimOperator() {
		return simOperator;
	}

	public void setSimOperator(String simOperator) {
		this.simOperator = simOperator == null ? "" : simOperator;
	}

	public String getSimOperatorCountryCode() {
		return simOperatorCountryCode;
	}

	public void setSimOperatorCountryCode(String simOperatorCountryCode) {
		this.simOperatorCountryCode = simOperatorCountryCode == null ? "" : simOperatorCountryCode;
	}

	/**
	 * Empties the list so the same Protocol can report a new batch of detections.
	 */
	public void clearDetections() {
		this.detections.clear();
	}

	public void addDetection(Detection detection) {
		this.detections.add(detection);
	}

	/**
	 * Returns the list itself, so changes made through it show up in later getXml output.
	 */
	public Vector<Detection> getDetections() {
		return this.detections;
	}
}
