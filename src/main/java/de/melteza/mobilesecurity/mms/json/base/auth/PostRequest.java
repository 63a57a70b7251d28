/*
 * Auth POST body holding a machine name and an access key. Each with method sets its field and
 * returns this, so the calls can be chained.
 */
package de.melteza.mobilesecurity.mms.json.base.auth;

public class PostRequest {
    private String machineName;
    private String accessKey;

    public void setMachineName(String machineName) {
        this.machineName = machineName;
    }

    public String getMachineName() {
        return machineName;
    }

    public PostRequest withMachineName(String machineName) {
        this.machineName = machineName;
        return this;
    }

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public PostRequest withAccessKey(String accessKey) {
        this.accessKey = accessKey;
        return this;
    }

}
