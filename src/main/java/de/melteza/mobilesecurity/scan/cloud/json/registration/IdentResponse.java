/*
 * Parses the server's reply to an IdentRequest and exposes the CERT object from its answer.
 * Malformed JSON yields an empty response whose answer is null.
 */
package de.melteza.mobilesecurity.scan.cloud.json.registration;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import de.melteza.mobilesecurity.scan.cloud.json.CloudResponse;

public class IdentResponse extends CloudResponse<IdentResponse, IdentResponse$Answer> {

    public IdentResponse() {
        //No-Arg constructor needed for GSON.fromJson()
    }

    public IdentResponse$Answer$Cert getCert() {
        // Throws NullPointerException when ANSWER was absent or parsing failed, because getAnswer
        // then returns null.
        return getAnswer().cert;
    }

    /**
     * Deserialize an IdentResponse from JSON.
     */
    public static IdentResponse fromJson(String json) {
        IdentResponse response;
        Gson resGson = getGson();

        try {
            response = resGson.fromJson(json, IdentResponse.class);
        } catch (JsonSyntaxException e) {
            response = new IdentResponse();
        }

        return response;
    }
}
