/*
 * The ANSWER body of an identification response, wrapping the CERT object. The field is
 * package-private, so IdentResponse reads it directly.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.annotations.SerializedName;

public class IdentResponse$Answer {
    @SerializedName("CERT")
    IdentResponse$Answer$Cert cert;
}
