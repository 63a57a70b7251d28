/*
 * Holds the PRIV string from the CERT object of an identification response; getPriv returns null
 * when that key is absent.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.annotations.SerializedName;

public class IdentResponse$Answer$Cert {
    @SerializedName("PRIV")
    String privKey;

    public String getPriv() {
        return privKey;
    }
}
