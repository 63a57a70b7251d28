/*
 * Holds scan settings and converts them between server JSON, the app preferences and built-in
 * defaults. JSON ScanInterval is in hours, while the field and preferences hold days, so reading
 * divides by 24 and writing multiplies by 24. ScanOnLowBattery is the inverse of the
 * skipOnBatteryLow preference in both directions.
 */
package de.melteza.mobilesecurity.mms.json;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import org.json.JSONObject;

public class Scan {

	private boolean autoScan = true;
	private boolean periodicScan = true;
	private Number scanInterval = 7;
	private boolean scanOnCharging = false;
	private boolean scanOnLowBattery = false;
	private Number scanType = 2; // 2 ~ system scan, 1 otherwise

	public Scan() {
	}

	/**
	 * AutoScan is optional. The other keys are read in order, and the first missing or mistyped
	 * key stops parsing, so that field and all later ones keep their defaults.
	 */
	public Scan(JSONObject scanSettingsJSONObject) {
		try {
			if (scanSettingsJSONObject.has("AutoScan"))
				setAutoScan(scanSettingsJSONObject.getBoolean("AutoScan"));
			setPeriodicScan(scanSettingsJSONObject.getBoolean("PeriodicScan"));
			// Integer division truncates: 36 hours gives 1 day, and 12 hours gives 0.
			setScanInterval(scanSettingsJSONObject.getInt("ScanInterval") / 24);
			setScanOnCharging(scanSettingsJSONObject.getBoolean("ScanOnCharging"));
			setScanOnLowBattery(scanSettingsJSONObject.getBoolean("ScanOnLowBattery"));
			setScanType(scanSettingsJSONObject.getInt("ScanType"));
		} catch (Exception e) {
			// problems with parsing json, ignore
		}
	}

	public Scan(MobileSecurityPreferences prefs) {
		setScanOnLowBattery(!prefs.skipOnBatteryLow());
		setScanOnCharging(prefs.scanOnPowerConnected());
		setAutoScan(prefs.isScanAppOnInstall());
		setPeriodicScan(prefs.isPeriodicScan());
		setScanInterval(prefs.getPeriodicScanIntervalDays());
		// A system scan maps to type 2, and anything else to 1.
		setScanType(prefs.getPeriodicScanIsSystemScan() ? 2 : 1);
	}

	public void writeTo(MobileSecurityPreferences prefs) {
		prefs.setSkipOnBatteryLow(!getScanOnLowBattery());
		prefs.setScanOnPowerConnected(getScanOnCharging());
		prefs.setScanAppOnInstall(getAutoScan());
		// The interval is stored as a string of whole days, e.g. "7".
		prefs.setPeriodicScanInterval(String.valueOf(getScanInterval().intValue()));
		prefs.setPeriodicScan(getPeriodicScan());
		prefs.setPeriodicScanType(getScanType().intValue());
	}

	public JSONObject toJSONObject() {
		JSONObject scanSettingsJSONObject = new JSONObject();
		try {
			scanSettingsJSONObject.put("AutoScan", getAutoScan());
			scanSettingsJSONObject.put("PeriodicScan", getPeriodicScan());
			// Seven days are sent as 168 hours.
			scanSettingsJSONObject.put("ScanInterval", getScanInterval().intValue() * 24);
			scanSettingsJSONObject.put("ScanOnCharging", getScanOnCharging());
			scanSettingsJSONObject.put("ScanOnLowBattery", getScanOnLowBattery());
			scanSettingsJSONObject.put("ScanType", getScanType());
		} catch (Exception e) {
			// ignore
		}
		return scanSettingsJSONObject;
	}

	public boolean getAutoScan() {
		return autoScan;
	}

	public void setAutoScan(boolean autoScan) {
		this.autoScan = autoScan;
	}

	public boolean getPeriodicScan() {
		return periodicScan;
	}

	public void setPeriodicScan(boolean periodicScan) {
		this.periodicScan = periodicScan;
	}

	public Number getScanInterval() {
		return scanInterval;
	}

	public void setScanInterval(Number scanInterval) {
		this.scanInterval = scanInterval;
	}

	public boolean getScanOnCharging() {
		return scanOnCharging;
	}

	public void setScanOnCharging(boolean scanOnCharging) {
		this.scanOnCharging = scanOnCharging;
	}

	public boolean getScanOnLowBattery() {
		return scanOnLowBattery;
	}

	public void setScanOnLowBattery(boolean scanOnLowBattery) {
		this.scanOnLowBattery = scanOnLowBattery;
	}

	public Number getScanType() {
		return scanType;
	}

	public void setScanType(Number scanType) {
		this.scanType = scanType;
	}

}
