/*
 * Has no setter, so every instance serializes the same fixed SUBTYPE.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.annotations.SerializedName;

/**
 * The registration request body: "REQUESTS": {"SUBTYPE": 0x01}
 */
public class RegistrationRequest$Request {

    @SerializedName("SUBTYPE")
    private int subtype = 1;

    public int getSubtype() {
        return subtype;
    }
}
