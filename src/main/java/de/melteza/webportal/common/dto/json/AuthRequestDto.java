package de.melteza.webportal.common.dto.json;

/**
 * What the device sends to the web portal's authentication: its machine name with either
 * the access key of an earlier registration or the token of a new one.
 */
public class AuthRequestDto {
    private String machineName;
    private String accessKey;
    private String deviceToken;

    public String getMachineName() {
        return machineName;
    }

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }
}
