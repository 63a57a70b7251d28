/*
 * Holds the fields of one malware detection for a statistics report. Every string setter turns
 * null into an empty string, and every string starts empty, so the getters never return null.
 * Protocol.getXml relies on this when it substitutes these values into a detect element.
 */
package de.melteza.mobilesecurity.statistics;

public class Detection {
	/**
	 * The three names fill the enginea, engineb and enginec elements of a detect entry.
	 */
	private String malwareNameA = "";
	private String malwareNameB = "";
	private String malwareNameC = "";
	private String timestamp = "";
	/**
	 * Starts false and, unlike the string fields, has no null case to guard.
	 */
	private boolean deleted = false;
	/**
	 * These three values go into the sigapp, sigmd5 and md5 elements inside the hash element.
	 */
	private String sigApp = "";
	private String sigMd5 = "";
	private String fileMd5 = "";
	/**
	 * The provider code and its country code fill the op and country elements of ctelco.
	 */
	private String providerCode = "";
	private String providerCountryCode = "";
	private String market = "";

	public String getMalwareNameA() {
		return malwareNameA;
	}
	public void setMalwareNameA(String malwareNameA) {
		this.malwareNameA = malwareNameA == null ? "" : malwareNameA;
	}
	public String getMalwareNameB() {
		return malwareNameB;
	}
	public void setMalwareNameB(String malwareNameB) {
		this.malwareNameB = malwareNameB == null ? "" : malwareNameB;
	}
	public String getMalwareNameC() {
		return malwareNameC;
	}
	public void setMalwareNameC(String malwareNameC) {
		this.malwareNameC = malwareNameC == null ? "" : malwareNameC;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp == null ? "" : timestamp;
	}
	public boolean isDeleted() {
		return deleted;
	}
	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}
	public String getSigApp() {
		return sigApp;
	}
	public void setSigApp(String sigApp) {
		this.sigApp = sigApp == null ? "" : sigApp;
	}
	public String getSigMd5() {
		return sigMd5;
	}
	public void setSigMd5(String sigMd5) {
		this.sigMd5 = sigMd5 == null ? "" : sigMd5;
	}
	public String getFileMd5() {
		return fileMd5;
	}
	public void setFileMd5(String fileMd5) {
		this.fileMd5 = fileMd5 == null ? "" : fileMd5;
	}
	public String getMarket() {
		return market;
	}

	public void setMarket(String market) {
		this.market = market == null ? "" : market;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode == null ? "" : providerCode;
	}

	public String getProviderCountryCode() {
		return providerCountryCode;
	}

	public void setProviderCountryCode(String providerCountryCode) {
		this.providerCountryCode = providerCountryCode == null ? "" : providerCountryCode;
	}
}
