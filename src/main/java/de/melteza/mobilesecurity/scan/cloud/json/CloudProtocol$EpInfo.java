/*
 * Holds the endpoint GUID that Gson writes and reads under the key GUID inside the EPINFO object
 * of every cloud message.
 */
package de.melteza.mobilesecurity.scan.cloud.json;

import com.google.gson.annotations.SerializedName;

public class CloudProtocol$EpInfo {

    @SerializedName("GUID")
    private String guid;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

}
