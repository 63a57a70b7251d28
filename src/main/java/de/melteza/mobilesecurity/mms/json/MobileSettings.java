/*
 * Holds one device's security settings: four sections (common, scan, update, web), a machine name
 * and a name. It converts them between JSON and the app's preferences. One constructor parses JSON
 * and the other reads preferences. writeTo stores the settings into preferences, and toJSONObject
 * serialises them, adding device network details only if setDeviceInfo was called first.
 */
package de.melteza.mobilesecurity.mms.json;

import de.melteza.mobilesecurity.util.DeviceInfo;
import de.melteza.mobilesecurity.util.MobileSecurityPreferences;
import de.melteza.mobilesecurity.util.MyLog;

import org.json.JSONObject;

public class MobileSettings {

	private String machineName = "";
	private String name = "";
	private Common common = null;
	private Scan scan = null;
	private Update update = null;
	private Web web = null;
    private DeviceInfo deviceInfo = null;


	/**
	 * Every key is optional, so a missing section stays null. Any parse error silently stops
	 * reading at that point, keeping only the fields already set.
	 */
	public MobileSettings(JSONObject json) {
		try {
			if (json.has("MachineName")) {
				setMachineName(json.getString("MachineName"));
			}

			if (json.has("Name")) {
				setName(json.getString("Name"));
			}

			if (json.has("Common")) {
				setCommon(new Common(json.getJSONObject("Common")));
			}

			if (json.has("Scan")) {
				setScan(new Scan(json.getJSONObject("Scan")));
			}

			if (json.has("Web")) {
				setWeb(new Web(json.getJSONObject("Web")));
			}

			if (json.has("Update")) {
				setUpdate(new Update(json.getJSONObject("Update")));
			}

		} catch (Exception e) {
		}
	}
	
	/**
	 * This fills all four sections and both names, so writeTo and toJSONObject can use the result
	 * without null sections.
	 */
	public MobileSettings(MobileSecurityPreferences preferences, String machineName) {
		
		setCommon(new Common(preferences));
		setScan(new Scan(preferences));
		setUpdate(new Update(preferences));
		setWeb(new Web(preferences));
		setMachineName(machineName);
		setName(preferences.getMMSName());
	}

	/**
	 * All four sections must be non-null; an object parsed from JSON that lacked one of them
	 * throws NullPointerException here.
	 */
	public void writeTo(MobileSecurityPreferences preferences) {

		common.writeTo(preferences);
		scan.writeTo(preferences);
		update.writeTo(preferences);
		web.writeTo(preferences);
		preferences.setMMSName(getName());
	}

    public JSONObject toJSONObject() {

        JSONObject settings = new JSONObject();
        // If any section is null, the NullPointerException is caught and logged, and the partly
        // filled object is still returned without the later keys.
        try {
            settings.put("MachineName", getMachineName());
            settings.put("Name", getName());
            settings.put("Scan", getScan().toJSONObject());
            settings.put("Web", getWeb().toJSONObject());
            settings.put("Update", getUpdate().toJSONObject());
            settings.put("Common", getCommon().toJSONObject());

            // Device details are added only when setDeviceInfo supplied a non-null DeviceInfo
            // before this call.
            if (deviceInfo != null) {
                JSONObject device = new JSONObject();
                device.put("PlatformId", deviceInfo.getPlatformId());
                device.put("SystemVersion", deviceInfo.getSystemVersion());
                device.put("Ipv4", deviceInfo.getLocalIpAddress());
                device.put("MacAddress", deviceInfo.getMacAddress());
                device.put("NetMask", deviceInfo.getNetMask());
                device.put("DnsServer", deviceInfo.getDNSServer());
                device.put("DhcpServer", deviceInfo.getDhcpServer());

                settings.put("Device", device);
            }

        } catch (Exception e) {

            MyLog.e(e);
        }
        return settings;
    }

	public Common getCommon() {
		return common;
	}

	public void setCommon(Common common) {
		this.common = common;
	}

	public String getMachineName() {
		return machineName;
	}

	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Scan getScan() {
		return scan;
	}

	public void setScan(Scan scan) {
		this.scan = scan;
	}

	public Update getUpdate() {
		return update;
	}

	public void setUpdate(Update update) {
		this.update = update;
	}

	public Web getWeb() {
		return web;
	}

	public void setWeb(Web web) {
		this.web = web;
	}

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
