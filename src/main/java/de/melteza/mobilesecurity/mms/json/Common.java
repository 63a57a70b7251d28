/*
 * Holds the common settings values: mail, phone, a settings-changed flag value and two sync
 * intervals. An instance can be built empty with defaults, from preferences (intervals only) or
 * from JSON (only the keys present). It can be written back to preferences (intervals only) or to
 * a JSONObject under the same key names.
 */
package de.melteza.mobilesecurity.mms.json;

import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import org.json.JSONObject;

public class Common {
	private String	mail;
	private String	phone;
	/**
	 * Defaults hold until a setter or constructor replaces them: flags 0 and both intervals 24.
	 */
	private Number	settingsChangedFlags	= 0;
	private Number	syncInterval			= 24;
	private Number	syncIntervalWlan		= 24;

	public Common() {

	}

	public Common(final MobileSecurityPreferences preferences) {
		setSyncInterval(preferences.getSyncInterval());
		setSyncIntervalWlan(preferences.getSyncIntervalWlan());
	}

	/**
	 * The keys are read in order, and one exception ends parsing. A non-numeric SyncInterval, for
	 * example, leaves SyncIntervalWlan at 24 even when it is present.
	 */
	public Common(final JSONObject pJSONObject) {
		try {
			if (pJSONObject.has("Mail")) {
				setMail(pJSONObject.getString("Mail"));
			}
			if (pJSONObject.has("Phone")) {
				setPhone(pJSONObject.getString("Phone"));
			}
			if (pJSONObject.has("SettingsChangedFlags")) {
				setSettingsChangedFlags(pJSONObject.getInt("SettingsChangedFlags"));
			}
			if (pJSONObject.has("SyncInterval")) {
				setSyncInterval(pJSONObject.getInt("SyncInterval"));
			}
			if (pJSONObject.has("SyncIntervalWlan")) {
				setSyncIntervalWlan(pJSONObject.getInt("SyncIntervalWlan"));
			}
		} catch (Exception ignored) {
		}
	}

	public void writeTo(final MobileSecurityPreferences preferences) {
		preferences.setSyncInterval(getSyncInterval().intValue());
		preferences.setSyncIntervalWlan(getSyncIntervalWlan().intValue());
	}

	public JSONObject toJSONObject() {
		JSONObject pJSONObject = new JSONObject();
		try {
			// JSONObject.put with a null value removes the key, so an unset mail or phone is left
			// out of the output.
			pJSONObject.put("Mail", getMail());
			pJSONObject.put("Phone", getPhone());
			pJSONObject.put("SettingsChangedFlags", getSettingsChangedFlags());
			pJSONObject.put("SyncInterval", getSyncInterval());
			pJSONObject.put("SyncIntervalWlan", getSyncIntervalWlan());
		} catch (Exception e) {
			MyLog.e(e);
		}
		return pJSONObject;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public Number getSettingsChangedFlags() {
		return settingsChangedFlags;
	}

	/**
	 * Any nonzero value counts as changed, whatever bits are set.
	 */
	public boolean isSettingsChanged() {
		return settingsChangedFlags.intValue() != 0;
	}

	public void setSettingsChangedFlags(Number settingsChangedFlags) {
		this.settingsChangedFlags = settingsChangedFlags;
	}

	public Number getSyncInterval() {
		return syncInterval;
	}

	public void setSyncInterval(Number syncInterval) {
		this.syncInterval = syncInterval;
	}

	public Number getSyncIntervalWlan() {
		return syncIntervalWlan;
	}

	public void setSyncIntervalWlan(Number syncIntervalWlan) {
		this.syncIntervalWlan = syncIntervalWlan;
	}

	/**
	 * Collapses the flags to exactly 1 or 0.
	 */
	public void setSettingsChanged(boolean value) {
		setSettingsChangedFlags((value ? 1 : 0));
	}
}
