/*
 * Holds the ANSWER of a challenge response: a SUBTYPE and the CERT map. IdentRequest reads only
 * the map's values, treating each one as the name of a field it must supply.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ChallengeResponse$Answer {

    @SerializedName("SUBTYPE")
    private int subtype;

    /**
     * Starts empty so getCert returns a map when no CERT is present; Gson replaces it when the key
     * is present.
     */
    @SerializedName("CERT")
    private Map<String, String> cert = new HashMap<String, String>();

    public int getSubtype() {
        return subtype;
    }

    public Map<String, String> getCert() {
        return cert;
    }

}
