/*
 * Holds an installed app's label, package name, version and tsdk. The string setters store null as
 * an empty string.
 */
package de.melteza.mobilesecurity.statistics;

public class InstalledApp {
	private String label = "";
	private String pkgName = "";
	private String version = "";
	/**
	 * Stays -1 until setTsdk is called.
	 */
	private int tsdk = -1;

	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label == null ? "" : label;
	}
	public String getPkgName() {
		return pkgName;
	}
	public void setPkgName(String pkgName) {
		this.pkgName = pkgName == null ? "" : pkgName;
	}
	public String getVersion() {
		return version;
	}
	public void setVersion(String version) {
		this.version = version == null ? "" : version;
	}
	public int getTsdk() {
		return tsdk;
	}
	public void setTsdk(int tsdk) {
		this.tsdk = tsdk;
	}
}
