/*
 * Holds automatic-update settings and moves them between the preference store and a JSON object.
 * An instance is built from preferences or from JSON, and written back out with toJSONObject or
 * writeTo. User and password are kept in plain form in the fields. They are RC4Coding-encoded only
 * at the JSON boundary, decoded on read and encoded on write with the same fixed key. The interval
 * is kept in days here, while the JSON carries hours.
 */
package de.melteza.mobilesecurity.mms.json;

import de.melteza.mobilesecurity.updateserver.util.RC4Coding;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;

import java.util.Date;

import org.json.JSONObject;

public class Update {

    /**
     * Defaults to true and stays so when no constructor sets it, as with the no-arg constructor or
     * JSON lacking the key.
     */
    private boolean autoUpdate = true;

    private boolean autoUpdateOnlyWlan = true;

    /**
     * Neither constructor fills this, so it stays null unless setEngineDate is called.
     */
    private Date engineDate;

    private String engineVersion;

    /**
     * Interval in days, defaulting to 1; the JSON side uses hours, hence the divide and multiply
     * by 24.
     */
    private Number interval = 1;

    private String password;

    private String programVersion;

    private String user;

    public Update() {
    }

    /**
     * engineVersion and engineDate stay unset here. The credentials come already decrypted from
     * the preferences, so no decrypt step is applied.
     */
    public Update(MobileSecurityPreferences preferences) {
        setAutoUpdate(
                preferences.isPeriodicUpdate());

        setAutoUpdateOnlyWlan(
                preferences.isPeriodicUpdateWifiOnly());

        setInterval(
                preferences.getPeriodicUpdateIntervalDays());

        setPassword(
                preferences.getDecryptedPassword());

        setUser(
                preferences.getDecryptedUsername());

        setProgramVersion(preferences.getVersionName());
    }

    /**
     * Every key is optional; a missing key leaves that field at its default.
     */
    public Update(JSONObject jsonObject) {
        try {
            if (jsonObject.has("AutoUpdate"))
                this.setAutoUpdate(jsonObject.getBoolean("AutoUpdate"));

            if (jsonObject.has("AutoUpdateOnlyWlan"))
                this.setAutoUpdateOnlyWlan(jsonObject.getBoolean("AutoUpdateOnlyWlan"));

            if (jsonObject.has("EngineVersion"))
                this.setEngineVersion(jsonObject.getString("EngineVersion"));

            if (jsonObject.has("Interval"))
                this.setInterval((jsonObject.getInt("Interval") / 24));

            // Password and User arrive encoded with the same key that encrypt uses, so decrypt
            // reverses what toJSONObject writes.
            if (jsonObject.has("Password"))
                this.setPassword(decrypt(jsonObject.getString("Password")));

            if (jsonObject.has("ProgramVersion"))
                this.setProgramVersion(jsonObject.getString("ProgramVersion"));

            if (jsonObject.has("User"))
                this.setUser(decrypt(jsonObject.getString("User")));
        } catch (Exception e) {
            // TODO handle
        }
    }

    private String encrypt(String user) {
        RC4Coding rc4 = new RC4Coding();
        return rc4.Encode(user, -1603027033);
    }

    private String decrypt(String user) {
        RC4Coding rc4 = new RC4Coding();
        return rc4.Decode(user, -1603027033);
    }

    public boolean getAutoUpdate() {
        return autoUpdate;
    }

    public void setAutoUpdate(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public boolean getAutoUpdateOnlyWlan() {
        return autoUpdateOnlyWlan;
    }

    public void setAutoUpdateOnlyWlan(boolean autoUpdateOnlyWlan) {
        this.autoUpdateOnlyWlan = autoUpdateOnlyWlan;
    }

    public Date getEngineDate() {
        return engineDate;
    }

    public void setEngineDate(Date engineDate) {
        this.engineDate = engineDate;
    }

    /**
     * Formats epoch milliseconds as "/Date( ms )/"; a null date becomes "/Date( 0 )/", so the key
     * is always written.
     */
    public String getEngineDateString() {
        return getEngineDate() == null ? "/Date( 0 )/" : String.format("/Date( %d )/", getEngineDate().getTime());
    }

    public String getEngineVersion() {
        return engineVersion;
    }

    public void setEngineVersion(String engineVersion) {
        this.engineVersion = engineVersion;
    }

    public Number getInterval() {
        return interval;
    }

    public void setInterval(Number interval) {
        this.interval = interval;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProgramVersion() {
        return programVersion;
    }

    public void setProgramVersion(String programVersion) {
        this.programVersion = programVersion;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public JSONObject toJSONObject() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AutoUpdate", this.getAutoUpdate());
            jsonObject.put("AutoUpdateOnlyWlan", this.getAutoUpdateOnlyWlan());
            // The JSON constructor never reads EngineDate back.
            jsonObject.put("EngineDate", this.getEngineDateString()); // readonly
            jsonObject.put("EngineVersion", this.getEngineVersion());
            // Days to hours, e.g. 2 becomes 48; intValue drops any fraction of a non-integer
            // Number.
            jsonObject.put("Interval", this.getInterval().intValue() * 24);
            jsonObject.put("Password", this.encrypt(this.getPassword()));
            jsonObject.put("ProgramVersion", this.getProgramVersion());
            jsonObject.put("User", this.encrypt(this.getUser()));
        } catch (Exception e) {
            // TODO handle
        }
        return jsonObject;
    }

    public void writeTo(MobileSecurityPreferences preferences) {
        preferences.setPeriodicUpdate(this.getAutoUpdate());
        preferences.setPeriodicUpdateWifiOnly(this.getAutoUpdateOnlyWlan());
        // Stored as a string of whole days, e.g. "2".
        preferences.setPeriodicUpdateInterval(String.valueOf(this.getInterval().intValue()));
        // Plain user and password are handed to the preferences call that pairs with the
        // getDecrypted reads in the preferences constructor.
        preferences.setAndEncryptUsernameAndPassword(this.getUser(), this.getPassword());
    }
}
