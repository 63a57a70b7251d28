package de.melteza.mobilesecurity.mms.json;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import org.json.JSONObject;

/**
 * The web protection part of MobileSettings, as Common, Scan and Update hold theirs: read from
 * the server's JSON or the preferences, written to the preferences or to JSON.
 */
public class Web {
	private boolean enableGuard = true;
	private boolean enableGuardOnlyWlan = false;

	public Web() {
	}

	public Web(JSONObject webSettingsJSONObject) {
		try {
			if (webSettingsJSONObject.has("EnableGuard"))
				setEnableGuard(webSettingsJSONObject.getBoolean("EnableGuard"));
			if (webSettingsJSONObject.has("EnableGuardOnlyWlan"))
				setEnableGuardOnlyWlan(webSettingsJSONObject.getBoolean("EnableGuardOnlyWlan"));
		} catch (Exception e) {
			// problems with parsing json, ignore
		}
	}

	public Web(MobileSecurityPreferences prefs) {
		setEnableGuard(prefs.isWebshieldActivated());
		setEnableGuardOnlyWlan(prefs.isWebshieldOnlyWlan());
	}

	public void writeTo(MobileSecurityPreferences prefs) {
		prefs.setWebshieldActivated(getEnableGuard());
		prefs.setWebshieldOnlyWlan(getEnableGuardOnlyWlan());
	}

	public JSONObject toJSONObject() {
		JSONObject webSettingsJSONObject = new JSONObject();
		try {
			webSettingsJSONObject.put("EnableGuard", getEnableGuard());
			webSettingsJSONObject.put("EnableGuardOnlyWlan", getEnableGuardOnlyWlan());
		} catch (Exception e) {
			// ignore
		}
		return webSettingsJSONObject;
	}

	public boolean getEnableGuard() {
		return enableGuard;
	}

	public void setEnableGuard(boolean enableGuard) {
		this.enableGuard = enableGuard;
	}

	public boolean getEnableGuardOnlyWlan() {
		return enableGuardOnlyWlan;
	}

	public void setEnableGuardOnlyWlan(boolean enableGuardOnlyWlan) {
		this.enableGuardOnlyWlan = enableGuardOnlyWlan;
	}
}
