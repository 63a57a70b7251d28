/*
 * The REQUESTS body of the identification message, with SUBTYPE 3, a fixed FLAVOR string and a
 * CERT map that IdentRequest fills entry by entry. Values are typed as Object, so numeric
 * identifiers serialize as JSON numbers and text serializes as JSON strings.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class IdentRequest$Request {

    @SerializedName("SUBTYPE")
    private int subtype = 3;
    @SerializedName("FLAVOR")
    private String flavor = "ms2UpdateFromMS1";
    @SerializedName("CERT")
    private Map<String, Object> cert = new HashMap<String, Object>();

    public IdentRequest$Request() {
    }

    public Map<String, Object> getCert() {
        return cert;
    }
}
